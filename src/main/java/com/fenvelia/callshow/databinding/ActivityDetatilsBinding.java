/*
 * Exposes the single RelativeLayout of activity_detatils and supplies factories that inflate that
 * layout or wrap an existing tree. Every path reaches the library's inflateInternal or bind with
 * R.layout.activity_detatils, and the field is set once in the constructor.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

public abstract class ActivityDetatilsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fragement;

    /**
     * The one view is handed in by the subclass after it has looked up the tree; _localFieldCount
     * sets how many observable fields the superclass tracks.
     */
    protected ActivityDetatilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout fragement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragement = fragement;
    }

    /**
     * Default component; root gives layout params and receives the tree only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityDetatilsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetatilsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetatilsBinding>inflateInternal(inflater, R.layout.activity_detatils, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null root and no attachment.
     */
    @NonNull
    public static ActivityDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDetatilsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityDetatilsBinding>inflateInternal(inflater, R.layout.activity_detatils, null, false, component);
    }

    /**
     * The view must come from activity_detatils for the cast in the overload below to hold.
     */
    public static ActivityDetatilsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetatilsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetatilsBinding)bind(component, view, R.layout.activity_detatils);
    }
}
