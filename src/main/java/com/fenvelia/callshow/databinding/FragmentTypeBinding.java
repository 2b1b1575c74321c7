/*
 * Declares the binding for the fragment_type layout: typed references to a LottieAnimationView, a
 * root RelativeLayout, two RecyclerViews and a SmartRefreshLayout, plus a bindable TypeViewModel.
 * The abstract setViewModel leaves storing the view model and refreshing views to the subclass
 * returned by inflateInternal or bind, while getViewModel reads the protected field. Each inflate
 * and bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that passes this layout id to ViewDataBinding.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel;

public abstract class FragmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laAw;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final RecyclerView ryType;

  @NonNull
  public final RecyclerView ryVideos;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Null until the subclass's setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected TypeViewModel mViewModel;

  /**
   * Views arrive through the constructor and are kept as final fields, so each binding refers to
   * one fixed view tree; ryType and ryVideos are separate RecyclerView instances.
   */
  protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView laAw, RelativeLayout rootRl, RecyclerView ryType, RecyclerView ryVideos,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laAw = laAw;
    this.rootRl = rootRl;
    this.ryType = ryType;
    this.ryVideos = ryVideos;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setViewModel(@Nullable TypeViewModel viewModel);

  @Nullable
  public TypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, null, false, component);
  }

  public static FragmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast, relying on the layout
    // id to select the matching subclass.
    return (FragmentTypeBinding)bind(component, view, R.layout.fragment_type);
  }
}
