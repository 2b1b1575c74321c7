/*
 * Gives typed access to the views of the activity_about layout and supplies static factories that
 * either inflate that layout or wrap a view tree already built from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in the superclass bind,
 * always with R.layout.activity_about. The object returned is the subclass the data binding
 * library maps to that layout id. The view fields are final and are set once by the protected
 * constructor.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFinsh;
    @NonNull
    public final RelativeLayout llLxkf;
    @NonNull
    public final RelativeLayout llYhys;
    @NonNull
    public final RelativeLayout llYjfk;
    @NonNull
    public final RelativeLayout llYsxy;
    @NonNull
    public final RelativeLayout rlToobar;

    /**
     * Takes views the caller has already found in the inflated tree; _localFieldCount tells the
     * superclass how many observable fields it must track.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivFinsh, RelativeLayout llLxkf, RelativeLayout llYhys, RelativeLayout llYjfk,
                                   RelativeLayout llYsxy, RelativeLayout rlToobar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFinsh = ivFinsh;
        this.llLxkf = llLxkf;
        this.llYhys = llYhys;
        this.llYjfk = llYjfk;
        this.llYsxy = llYsxy;
        this.rlToobar = rlToobar;
    }

    /**
     * Uses the default component; when attachToRoot is true the new tree is added to root, and a
     * non-null root also supplies the layout params.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * The view must have been inflated from activity_about; the cast relies on the superclass
     * looking up the binding registered for that layout id.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
