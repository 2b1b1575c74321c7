package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.HomeViewModel;

/**
 * Binding for activity_home: the fragment container and the four bottom tabs, each a hidden LinearLayout with its icon and name.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivCallShow;
    @NonNull
    public final ImageView ivFlasoflight;
    @NonNull
    public final ImageView ivShowluck;
    @NonNull
    public final ImageView ivUser;
    /**
     * The four tabs each have an ll/iv/tv trio with the same suffix: call_show, flasoflight,
     * showluck and user.
     */
    @NonNull
    public final LinearLayout llCallShow;
    @NonNull
    public final LinearLayout llFlasoflight;
    @NonNull
    public final LinearLayout llShowluck;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView tvCallShow;
    @NonNull
    public final TextView tvFlasoflight;
    @NonNull
    public final TextView tvShowluck;
    @NonNull
    public final TextView tvUser;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Parameter order must match the casts in the implementation constructor. Swapping two views
     * of the same type still compiles but wires the wrong view to the field.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout,
            ImageView ivCallShow,
            ImageView ivFlasoflight,
            ImageView ivShowluck,
            ImageView ivUser,
            LinearLayout llCallShow,
            LinearLayout llFlasoflight,
            LinearLayout llShowluck,
            LinearLayout llUser,
            TextView tvCallShow,
            TextView tvFlasoflight,
            TextView tvShowluck,
            TextView tvUser) {
        // The implementation passes 0 here, so no observable in the view model is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivCallShow = ivCallShow;
        this.ivFlasoflight = ivFlasoflight;
        this.ivShowluck = ivShowluck;
        this.ivUser = ivUser;
        this.llCallShow = llCallShow;
        this.llFlasoflight = llFlasoflight;
        this.llShowluck = llShowluck;
        this.llUser = llUser;
        this.tvCallShow = tvCallShow;
        this.tvFlasoflight = tvFlasoflight;
        this.tvShowluck = tvShowluck;
        this.tvUser = tvUser;
    }

    /**
     * The implementation stores the model without marking anything dirty, so setting it updates no
     * view.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_home; with attachToRoot false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_home tree; the layout id selects this binding class.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
