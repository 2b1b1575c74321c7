/*
 * Gives typed access to the toolbar, TabLayout and ViewPager of activity_collection, with
 * factories that inflate that layout or wrap an existing tree built from it. Each inflate overload
 * routes to inflateInternal and each bind overload to the superclass bind, both keyed by
 * R.layout.activity_collection. The views are fixed once in the constructor, and the class holds
 * no bindable variables.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenvelia.callshow.R;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlToobar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives the three views already found in the tree; _localFieldCount goes to the superclass
     * as the number of observable fields to track.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout rlToobar, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlToobar = rlToobar;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Default component; the tree joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    /**
     * No parent, so the tree is returned detached and without parent layout params.
     */
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }

    /**
     * Wraps a tree inflated from activity_collection with the default component.
     */
    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the lookup is keyed by this layout id.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
