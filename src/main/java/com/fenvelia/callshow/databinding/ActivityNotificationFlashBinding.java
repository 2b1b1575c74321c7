package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhenhui.mvvm.base.BaseViewModel;

import com.fenvelia.callshow.R;

/**
 * Binding for activity_notification_flash: the four switches for calls, messages, QQ and WeChat.
 */
public abstract class ActivityNotificationFlashBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchCallshow;
    @NonNull
    public final Switch switchQq;
    @NonNull
    public final Switch switchWechar;
    @NonNull
    public final Switch tvSwitchMsg;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The four switches arrive already looked up, so the subclass decides where each one comes
     * from. _localFieldCount is the number of observables the subclass watches.
     */
    protected ActivityNotificationFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch switchCallshow,
            Switch switchQq,
            Switch switchWechar,
            Switch tvSwitchMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCallshow = switchCallshow;
        this.switchQq = switchQq;
        this.switchWechar = switchWechar;
        this.tvSwitchMsg = tvSwitchMsg;
    }

    /**
     * The subclass decides whether setting the view model marks anything dirty or asks for a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view
        // itself.
        return ViewDataBinding.<ActivityNotificationFlashBinding>inflateInternal(inflater, R.layout.activity_notification_flash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationFlashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params cannot be resolved against a container.
        return ViewDataBinding.<ActivityNotificationFlashBinding>inflateInternal(inflater, R.layout.activity_notification_flash, null, false, component);
    }

    public static ActivityNotificationFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_notification_flash layout.
        return (ActivityNotificationFlashBinding)bind(component, view, R.layout.activity_notification_flash);
    }
}
