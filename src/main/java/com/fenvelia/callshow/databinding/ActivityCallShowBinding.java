/*
 * Gives typed access to the nine views of the activity_call_show layout and supplies static
 * factories that inflate that layout or wrap an existing tree built from it. The views include a
 * Lottie animation view, a VideoView from the doikki player and a PullDoorView. Each factory
 * routes to the library's inflateInternal or bind with R.layout.activity_call_show. The class
 * declares no bindable variables, so it only exposes the views.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.views.PullDoorView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityCallShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOff;
    @NonNull
    public final ImageView ivOn;
    @NonNull
    public final LottieAnimationView laAw;
    @NonNull
    public final PullDoorView pulldoorview;
    @NonNull
    public final LinearLayout shimmerview;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSwldx;
    @NonNull
    public final VideoView videoview;

    /**
     * The parameter order differs from slot order: the implementation passes bindings[6], [9], [1]
     * and so on in exactly this sequence, so reordering here without changing that call would hand
     * views to the wrong fields.
     */
    protected ActivityCallShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivOff, ImageView ivOn, LottieAnimationView laAw, PullDoorView pulldoorview,
                                      LinearLayout shimmerview, TextView tvCity, TextView tvPhone, TextView tvSwldx,
                                      VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOff = ivOff;
        this.ivOn = ivOn;
        this.laAw = laAw;
        this.pulldoorview = pulldoorview;
        this.shimmerview = shimmerview;
        this.tvCity = tvCity;
        this.tvPhone = tvPhone;
        this.tvSwldx = tvSwldx;
        this.videoview = videoview;
    }

    /**
     * Default component; with attachToRoot true the inflated tree is added to root, otherwise root
     * only lends layout params.
     */
    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but with an explicit binding component that is handed straight to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCallShowBinding>inflateInternal(inflater, R.layout.activity_call_show, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout params come from a parent and nothing is attached.
     */
    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attaching, so the tree stays detached.
     */
    @Deprecated
    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityCallShowBinding>inflateInternal(inflater, R.layout.activity_call_show, null, false, component);
    }

    /**
     * Wraps a view tree that already came from activity_call_show, using the default component.
     */
    public static ActivityCallShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the lookup is keyed by this layout id.
     */
    @Deprecated
    public static ActivityCallShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCallShowBinding)bind(component, view, R.layout.activity_call_show);
    }
}
