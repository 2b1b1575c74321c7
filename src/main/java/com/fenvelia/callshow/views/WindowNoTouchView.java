package com.fenvelia.callshow.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import me.zhenhui.mvvm.utils.SPUtils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Root of the WeChat/QQ background screen: plays the chosen background video (stored under
 * "lockwindow_url"), muted and looping, in a half-transparent window that takes no touch or focus,
 * so the app underneath keeps working through it.
 */
public class WindowNoTouchView extends FrameLayout {
    /**
     * Window opacity; at 0.8 or below Android lets touches pass on to another app's window.
     */
    private static final float WINDOW_ALPHA = 0.5f;

    private VideoView videoView;

    public WindowNoTouchView(Context context) {
        super(context);
    }

    public WindowNoTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowNoTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof Activity) {
            Window window = ((Activity) getContext()).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = WINDOW_ALPHA;
            window.setAttributes(params);
        }
        if (videoView == null) {
            videoView = new VideoView(getContext());
            videoView.setPlayerBackgroundColor(Color.TRANSPARENT);
            videoView.setLooping(true);
            videoView.setMute(true);
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            addView(videoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        videoView.setUrl("file://" + SPUtils.getInstance().getString("lockwindow_url"));
        videoView.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (videoView != null) {
            videoView.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 不拦截触摸: no touch is handled here or by the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
