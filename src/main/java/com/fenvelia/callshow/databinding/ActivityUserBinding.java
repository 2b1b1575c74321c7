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

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.usre.Info.UserInfoViewModel;

/**
 * Binding for activity_user: the close button, the avatar, the nickname and the id.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
    /**
     * The four view fields are assigned once in the constructor and never change. Their names
     * follow the layout ids as they stand.
     */
    @NonNull
    public final ImageView ivFinsh;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;

    @Bindable
    protected UserInfoViewModel mViewModel;

    /**
     * Parameter order is close, icon, id, name. The concrete class must pass its slots in this
     * order, which is not the slot numbering.
     */
    protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFinsh,
            ImageView ivIcon,
            TextView tvId,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFinsh = ivFinsh;
        this.ivIcon = ivIcon;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no parent layout params until it is added somewhere.
        return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
    }

    public static ActivityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class comes from this layout id, so the view must be the root of an inflated
        // activity_user.
        return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
    }
}
