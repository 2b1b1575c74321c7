/*
 * Declares the typed views and the bindable view model slot for the item_video_type layout, plus
 * static factories that inflate that layout or bind an existing view to it. Each overload without
 * a component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart passes R.layout.item_video_type to ViewDataBinding, which builds
 * the concrete binding. Subclasses provide setViewModel.
 */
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
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeMenuItenViewModel;

public abstract class ItemVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTpye;

  @Bindable
  protected TypeMenuItenViewModel mViewModel;

  /**
   * The views arrive already cast; _localFieldCount tells the base class how many observable
   * fields the subclass will register.
   */
  protected ItemVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivType, TextView tvTpye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivType = ivType;
    this.tvTpye = tvTpye;
  }

  public abstract void setViewModel(@Nullable TypeMenuItenViewModel viewModel);

  @Nullable
  public TypeMenuItenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTypeBinding>inflateInternal(inflater, R.layout.item_video_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemVideoTypeBinding>inflateInternal(inflater, R.layout.item_video_type, null, false, component);
  }

  @NonNull
  public static ItemVideoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base binding type, so the view passed in must be the root of an
    // item_video_type layout.
    return (ItemVideoTypeBinding)bind(component, view, R.layout.item_video_type);
  }
}
