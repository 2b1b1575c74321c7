/*
 * Exposes two named views of activity_call_show_button_setting and a bindable view model slot,
 * along with factories that inflate that layout or wrap an existing tree. Here the view model is
 * only read, through getViewModel. Writing it is left to the subclass's setViewModel, which the
 * implementation uses to mark bindings dirty and schedule a rebind. All factories resolve to the
 * library's inflateInternal or bind with the same layout id.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallShowButtonSettingViewModel;

public abstract class ActivityCallShowButtonSettingBinding extends ViewDataBinding {
    @Bindable
    protected CallShowButtonSettingViewModel mViewModel;
    @NonNull
    public final RelativeLayout rlToobar;
    @NonNull
    public final TextView tvAply;

    /**
     * Only the toolbar and apply views are passed in; the list view in this layout is held by the
     * implementation itself.
     */
    protected ActivityCallShowButtonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RelativeLayout rlToobar, TextView tvAply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlToobar = rlToobar;
        this.tvAply = tvAply;
    }

    /**
     * The implementation stores the model, flags it dirty, notifies property listeners and queues
     * a rebind.
     */
    public abstract void setViewModel(@Nullable CallShowButtonSettingViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a model, or after null is set.
     */
    @Nullable
    public CallShowButtonSettingViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static ActivityCallShowButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallShowButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed unchanged to inflateInternal along with the root and attach flag.
     */
    @Deprecated
    @NonNull
    public static ActivityCallShowButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCallShowButtonSettingBinding>inflateInternal(inflater, R.layout.activity_call_show_button_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCallShowButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityCallShowButtonSettingBinding>inflateInternal(inflater, R.layout.activity_call_show_button_setting, null, false, component);
    }

    /**
     * The view must come from activity_call_show_button_setting so that the cast in the overload
     * below holds.
     */
    public static ActivityCallShowButtonSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCallShowButtonSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCallShowButtonSettingBinding)bind(component, view, R.layout.activity_call_show_button_setting);
    }
}
