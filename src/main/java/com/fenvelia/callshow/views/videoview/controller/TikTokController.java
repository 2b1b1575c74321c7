package com.fenvelia.callshow.views.videoview.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the video pager's single player. It has no views of its own: each page's
 * TikTokView is added as its control component when that page plays.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // 0: the controller inflates no layout of its own; the pages' TikTokViews supply what is
        // seen.
        return 0;
    }

    /**
     * The feed plays on any network, mobile data included, without asking.
     */
    @Override
    public boolean showNetWarning() {
        // No prompt is shown before playing over mobile data.
        return false;
    }
}
