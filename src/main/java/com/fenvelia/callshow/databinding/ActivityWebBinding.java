package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhenhui.mvvm.base.BaseViewModel;

import com.fenvelia.callshow.R;

/**
 * Binding for activity_web: the close button, the title and the LinearLayout that holds the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFinsh;
    /**
     * This is a LinearLayout from the layout named root. It is not the binding's root view that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as BaseViewModel, so any subclass of it can be set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Parameter order is close, root layout, title. The concrete class passes its slots in this
     * order.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFinsh,
            LinearLayout root,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFinsh = ivFinsh;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no parent layout params until it is added somewhere.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class comes from this layout id, so the view must be the root of an inflated
        // activity_web.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
