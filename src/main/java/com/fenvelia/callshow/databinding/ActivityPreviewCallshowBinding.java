package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.previewcallshow.PreviewCallshowViewModel;

/**
 * Binding for activity_preview_callshow: the call screen's look, with the video, the number and place texts and the two call buttons.
 */
public abstract class ActivityPreviewCallshowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOff;
    @NonNull
    public final ImageView ivOn;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final VideoView videoview;

    @Bindable
    protected PreviewCallshowViewModel mViewModel;

    /**
     * The five views arrive already looked up, and the subclass supplies them in its own slot
     * order.
     */
    protected ActivityPreviewCallshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOff,
            ImageView ivOn,
            TextView tvCity,
            TextView tvPhone,
            VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOff = ivOff;
        this.ivOn = ivOn;
        this.tvCity = tvCity;
        this.tvPhone = tvPhone;
        this.videoview = videoview;
    }

    /**
     * The subclass decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable PreviewCallshowViewModel viewModel);

    @Nullable
    public PreviewCallshowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPreviewCallshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewCallshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // itself.
        return ViewDataBinding.<ActivityPreviewCallshowBinding>inflateInternal(inflater, R.layout.activity_preview_callshow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviewCallshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewCallshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params cannot be resolved against a container.
        return ViewDataBinding.<ActivityPreviewCallshowBinding>inflateInternal(inflater, R.layout.activity_preview_callshow, null, false, component);
    }

    public static ActivityPreviewCallshowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewCallshowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_preview_callshow layout.
        return (ActivityPreviewCallshowBinding)bind(component, view, R.layout.activity_preview_callshow);
    }
}
