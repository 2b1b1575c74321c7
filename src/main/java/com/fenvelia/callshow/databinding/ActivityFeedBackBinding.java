/*
 * Gives typed access to the text inputs, labels and toolbar views of activity_feed_back, with
 * factories that inflate that layout or wrap an existing tree built from it. Inflation always goes
 * through inflateInternal and wrapping through the superclass bind, keyed by
 * R.layout.activity_feed_back. The six view fields are final and set once by the constructor, and
 * no bindable variables are declared.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCont;
    @NonNull
    public final EditText etQq;
    @NonNull
    public final ImageView ivFinsh;
    @NonNull
    public final RelativeLayout rlToobar;
    @NonNull
    public final TextView suue;
    @NonNull
    public final TextView tvFeedback;

    /**
     * Views arrive in a fixed order that any subclass call must match; _localFieldCount is passed
     * through to the superclass unchanged.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText etCont, EditText etQq, ImageView ivFinsh, RelativeLayout rlToobar,
                                      TextView suue, TextView tvFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCont = etCont;
        this.etQq = etQq;
        this.ivFinsh = ivFinsh;
        this.rlToobar = rlToobar;
        this.suue = suue;
        this.tvFeedback = tvFeedback;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the explicit component, root and attach flag straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree comes back detached.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }

    /**
     * Wraps a tree that was inflated from activity_feed_back, using the default component.
     */
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the lookup is keyed by this layout id.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
