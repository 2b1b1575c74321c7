/*
 * Incoming-call screen shown above the lock screen. It displays the caller's formatted number and
 * region, plays a looping muted background video and bobs a view up and down. Answer, hang-up and
 * back each post a CallShowEventBus message, and answer and hang-up also call PhoneCallUtil. The
 * activity subscribes to that same message and finishes on receiving it, so every such post closes
 * it while it is registered. It registers with EventBus in initData and unregisters in onDestroy.
 */
package com.fenvelia.callshow.moudel.callshow;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.maiya.call.phone.utils.MobileNumberUtils;
import com.maiya.call.phone.utils.PhoneCallUtil;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityCallShowBinding;
import com.fenvelia.callshow.entity.CallShowButtomEntity;
import com.fenvelia.callshow.entity.eventbus.CallShowEventBus;
import com.fenvelia.callshow.entity.eventbus.LuckEvent;
import com.fenvelia.callshow.views.PullDoorView;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.base.BaseViewModel;
import me.zhenhui.mvvm.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.VideoView;

@Route(path = "/callshow/phonecallshow")
public class CallShowActivity extends BaseActivity<ActivityCallShowBinding, BaseViewModel> {

    /**
     * initParam overwrites this default with the intent extra, which may be null, and from then on
     * null means no number was supplied.
     */
    private String phoneNumber = "未知手机号";
    private String city = "";
    private ValueAnimator translateAnimator;

    @Override
    public void initParam() {
        // initContentView adds this flag again, and both calls let the window appear over the
        // keyguard.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // getGeo is only called with a non-null number, and a missing number gives the region text
        // set in the else branch.
        if (phoneNumber != null) {
            city = MobileNumberUtils.getGeo(phoneNumber);
        } else {
            city = "未知";
        }
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        return R.layout.activity_call_show;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Registration must come before any CallShowEventBus post, because disconnect with a null
        // number closes the screen only through onAnswer.
        EventBus.getDefault().register(this);
        // LuckEvent type 1 is also posted from onStart and onResume, so subscribers receive it
        // several times on each launch.
        EventBus.getDefault().post(new LuckEvent(1));
        setButtom();
        binding.pulldoorview.setOntopListen(new PullDoorView.OnTopListen() {
            @Override
            public void onTop() {
                // Dragging the door view to the top acts like the answer button, and passing null
                // works because answer ignores its view.
                answer(null);
            }
        });

        // With a number, the formatted number replaces the default text and tvSwldx is hidden, and
        // without one both keep their layout state.
        if (phoneNumber != null) {

            binding.tvPhone.setText(getPhoneStyle(phoneNumber));
            binding.tvSwldx.setVisibility(View.GONE);
        }
        if (city != null) {
            binding.tvCity.setText(city);
        } else {
            binding.tvCity.setText("");
        }

        setTranslateAnimation(binding.shimmerview);
        initVideoView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rereads the saved bottom icons when the running activity receives a new intent.
        setButtom();

    }

    public void setButtom() {
        // An empty string means nothing is saved, and the layout's icons stay. Otherwise the JSON
        // becomes a CallShowButtomEntity whose offsrc and onsrc set the two images.
        String buttomdata = SPUtils.getInstance().getString("buttom_icon", "");
        if (!buttomdata.equals("")) {
            CallShowButtomEntity bean = new Gson().fromJson(buttomdata, CallShowButtomEntity.class);
            // The null checks let this run from onNewIntent even when views are not bound.
            if (binding != null && binding.ivOff != null && binding.ivOn != null) {
                binding.ivOff.setImageResource(bean.getOffsrc());
                binding.ivOn.setImageResource(bean.getOnsrc());
            }
        }

    }



    private void initVideoView() {
        // A fully transparent player background leaves whatever lies behind the video visible.
        binding.videoview.setPlayerBackgroundColor(Color.parseColor("#00000000"));
        //设置循环播放
        binding.videoview.setLooping(true);
        //设置开启静音
        binding.videoview.setMute(true);
        //设置全屏适配
        binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        //设置视频路径
        binding.videoview.setUrl(SPUtils.getInstance().getString("callshowbg_url"));
        //开始播放
        binding.videoview.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground, and onResume resumes it.
        binding.videoview.pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new LuckEvent(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoview.resume();
        EventBus.getDefault().post(new LuckEvent(1));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding.videoview.release();
        translateAnimator.cancel();
    }

    /**
     * 设置Y轴平移动画
     */
    private void setTranslateAnimation(View iv_chat_head) {
        // Moves the view 60 px up and back within each 700 ms cycle, and repeats this until the
        // screen is destroyed.
        translateAnimator = ValueAnimator.ofInt(0, -60, 0);
        // Each frame copies the animated integer into translationY.
        translateAnimator.addUpdateListener(animation -> {
            iv_chat_head.setTranslationY((Integer) animation.getAnimatedValue());
            iv_chat_head.requestLayout();
        });
        // RESTART causes no jump because each cycle of 0, -60, 0 ends where the next one begins.
        translateAnimator.setRepeatMode(ValueAnimator.RESTART);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimator.setDuration(700);
        translateAnimator.start();
    }

    /**
     * Adds spaces only to 11-character input. For 12345678901, inserting at 3 gives 123 45678901,
     * and inserting at index 8 of the longer string gives 123 4567 8901. Any other length comes
     * back unchanged.
     */
    public static String getPhoneStyle(String phone) {
        StringBuffer str = new StringBuffer(phone);
        if (str.length() == 11) {
            str.insert(3, " ");
            str.insert(8, " ");
            return str.toString();
        } else {
            return str.toString();
        }
    }

    public void back(View view) {
        // Posts false before finishing, and since this activity is subscribed, onAnswer calls
        // finish as well.
        EventBus.getDefault().post(new CallShowEventBus(false));
        finish();
    }

    public void disconnect(View view) {
        // Ends the call first. With a null number finish is skipped here, and the screen closes
        // only when the post below reaches onAnswer.
        PhoneCallUtil.INSTANCE.disconnect();
        if (phoneNumber != null) {
            finish();
        }

        EventBus.getDefault().post(new CallShowEventBus(false));

    }

    public void answer(View view) {
        // A main-thread post runs onAnswer, and so finish, before PhoneCallUtil.answer, and answer
        // still runs because finish only schedules the close.
        EventBus.getDefault().post(new CallShowEventBus(true));
        PhoneCallUtil.INSTANCE.answer();
        if (phoneNumber != null) {
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswer(CallShowEventBus bus) {
        Log.i(TAG, "dealWithCallAction: 其他方式接听电话了");
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // 来电界面屏蔽返回键
    }

}
