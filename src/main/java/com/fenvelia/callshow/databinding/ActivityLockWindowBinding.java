package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.lockphonewindow.LockWindowViewModel;

/**
 * Binding for activity_lock_window: the full-screen video and the clock texts.
 */
public abstract class ActivityLockWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDaytime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final VideoView videoview;

    /**
     * Stored for the layout only; no view is bound from it.
     */
    @Bindable
    protected LockWindowViewModel mViewModel;

    /**
     * Arrives from slots 3, 2 and 1 in that order. Keep it in step with the casts in the
     * implementation.
     */
    protected ActivityLockWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDaytime,
            TextView tvTime,
            VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDaytime = tvDaytime;
        this.tvTime = tvTime;
        this.videoview = videoview;
    }

    public abstract void setViewModel(@Nullable LockWindowViewModel viewModel);

    @Nullable
    public LockWindowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLockWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_lock_window; with attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityLockWindowBinding>inflateInternal(inflater, R.layout.activity_lock_window, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLockWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLockWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return ViewDataBinding.<ActivityLockWindowBinding>inflateInternal(inflater, R.layout.activity_lock_window, null, false, component);
    }

    public static ActivityLockWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLockWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_lock_window tree; the layout id selects this binding
        // class.
        return (ActivityLockWindowBinding)bind(component, view, R.layout.activity_lock_window);
    }
}
