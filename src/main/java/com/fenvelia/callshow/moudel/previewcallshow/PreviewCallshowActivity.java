package com.fenvelia.callshow.moudel.previewcallshow;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.databinding.ActivityPreviewCallshowBinding;
import com.fenvelia.callshow.entity.CallShowButtomEntity;

import me.zhenhui.mvvm.base.BaseActivity;
import me.zhenhui.mvvm.utils.SPUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 来电秀预览: the incoming-call screen as it would look with the video of the "url" extra and the
 * chosen answer / hang-up buttons. Either button closes the preview.
 */
@Route(path = "/callshow/preview")
public class PreviewCallshowActivity extends BaseActivity<ActivityPreviewCallshowBinding, PreviewCallshowViewModel> {

    private String url = "";

    @Override
    public void initParam() {
        super.initParam();
        // null when the extra is absent, which replaces the "" default.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        return R.layout.activity_preview_callshow;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        setButtom();
        binding.ivOff.setOnClickListener(view -> finish());
        binding.ivOn.setOnClickListener(view -> finish());
        initVideoView();
    }

    /**
     * The button style chosen in the button settings, as the call screen shows it.
     */
    private void setButtom() {
        String buttomdata = SPUtils.getInstance().getString("buttom_icon", "");
        // Nothing saved under "buttom_icon" leaves the layout's own icons in place.
        if (!buttomdata.equals("")) {
            // The saved JSON must hold drawable ids in offsrc and onsrc, since they go straight to
            // setImageResource.
            CallShowButtomEntity bean = new Gson().fromJson(buttomdata, CallShowButtomEntity.class);
            binding.ivOff.setImageResource(bean.getOffsrc());
            binding.ivOn.setImageResource(bean.getOnsrc());
        }
    }

    private void initVideoView() {
        // Fully transparent, so whatever lies beneath the player shows until the first frame.
        binding.videoview.setPlayerBackgroundColor(Color.parseColor("#00000000"));
        //设置循环播放
        binding.videoview.setLooping(true);
        //设置开启静音
        binding.videoview.setMute(true);
        //设置全屏适配
        binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        //设置视频路径
        binding.videoview.setUrl(url);
        //开始播放
        binding.videoview.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused and resumed with the activity, so the looping video does not keep playing while
        // hidden.
        binding.videoview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the activity is destroyed and is not used again.
        binding.videoview.release();
    }
}
