/*
 * Shows a full-screen lock-screen page that plays a muted, looping local video behind a clock that
 * refreshes once a second. initParam adds the show-when-locked window flag. initData registers
 * with EventBus and starts the video. onResume restarts playback and the clock loop, and onPause
 * stops both. Back presses, finish() and a LuckEvent all move the task to the background instead
 * of closing the activity.
 */
package com.fenvelia.callshow.moudel.lockphonewindow;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityLockWindowBinding;
import com.fenvelia.callshow.entity.eventbus.LuckEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

public class LockWindowActivity extends BaseActivity<ActivityLockWindowBinding, LockWindowViewModel> {
    private Runnable runnable;

    /**
     * Built on the thread that creates the activity, so the clock runnable and its removal run on
     * that thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Formats the month, day and weekday line shown in tvDaytime; the weekday text follows the
     * device's default locale.
     */
    SimpleDateFormat simpleDateFormat_E = new SimpleDateFormat("MM月dd日 E");
    SimpleDateFormat simpleDateFormat_H = new SimpleDateFormat("HH:mm");

    @Override
    public void initParam() {
        ImmersionBar.with(this).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.initParam();
    }

    boolean isshow = false;

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initVideo();
    }

    /**
     * Each call builds a new runnable that reposts itself every 1000 ms. onResume calls this every
     * time, so onPause must clear the handler first, or two loops would update the clock.
     */
    private void setData() {
        runnable = new Runnable() {
            //在里面更新UI即可--
            @Override
            public void run() {
                long timemillis = System.currentTimeMillis();
                Date d1 = new Date(timemillis);
                if (binding.tvTime != null) {
                    String day = simpleDateFormat_H.format(d1);
                    binding.tvTime.setText(day);
                }
                if (binding.tvDaytime != null) {
                    String day = simpleDateFormat_E.format(d1);
                    binding.tvDaytime.setText(day);
                }
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(runnable);
    }

    private void initVideo() {
        binding.videoview.setLooping(true);
        binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        binding.videoview.setMute(true);
        // The path is read from shared preferences under lockwindow_url and gets the file scheme
        // prepended, so the stored value must be an absolute file path.
        binding.videoview.setUrl("file://" + SPUtils.getInstance().getString("lockwindow_url"));
        binding.videoview.start();
    }

    protected void onPause() {
        super.onPause();
        if (null != runnable) {
            // Removes every pending callback and message on this handler, not only the clock
            // runnable.
            handler.removeCallbacksAndMessages(null);
        }
        binding.videoview.pause();
    }

    protected void onDestroy() {
        super.onDestroy();
        if (null != runnable) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    protected void onResume() {
        super.onResume();
        binding.videoview.start();
        setData();
    }

    @Override
    public void finish() {
        // Sends the whole task to the back instead of finishing, so this activity instance is kept
        // rather than destroyed.
        moveTaskToBack(true);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LuckEvent message) {
        Log.i(TAG, "onGetMessage: 锁屏主动隐藏");
        moveTaskToBack(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_window;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
