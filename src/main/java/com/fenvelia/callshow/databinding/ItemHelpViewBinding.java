/*
 * Gives typed access to the item_help_view layout when it is bound to a HelpItemViemModel. The
 * static inflate and bind methods go through ViewDataBinding. The view model sits in a protected
 * field that getViewModel returns. A subclass supplies setViewModel, which stores it and schedules
 * the views to refresh.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.help.HelpItemViemModel;

public abstract class ItemHelpViewBinding extends ViewDataBinding {
  /**
   * The view model that supplies the help entry and its open state. Subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected HelpItemViemModel mViewModel;

  protected ItemHelpViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HelpItemViemModel viewModel);

  @Nullable
  public HelpItemViemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters, and
    // the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpViewBinding>inflateInternal(inflater, R.layout.item_help_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpViewBinding>inflateInternal(inflater, R.layout.item_help_view, null, false, component);
  }

  public static ItemHelpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_help_view layout. The library's bind result is cast to
    // this type.
    return (ItemHelpViewBinding)bind(component, view, R.layout.item_help_view);
  }
}
