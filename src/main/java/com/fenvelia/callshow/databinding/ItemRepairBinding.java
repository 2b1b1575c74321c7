/*
 * Gives typed access to the item_repair layout when it is bound to a RepairItemViewModel. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. The view model sits in a protected
 * field that getViewModel returns, and subclasses must implement setViewModel.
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
import com.fenvelia.callshow.moudel.usre.repair.RepairItemViewModel;

public abstract class ItemRepairBinding extends ViewDataBinding {
  @Bindable
  protected RepairItemViewModel mViewModel;

  protected ItemRepairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RepairItemViewModel viewModel);

  @Nullable
  public RepairItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters, and
    // the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairBinding>inflateInternal(inflater, R.layout.item_repair, null, false, component);
  }

  public static ItemRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_repair layout. The library's bind result is cast to
    // this type.
    return (ItemRepairBinding)bind(component, view, R.layout.item_repair);
  }
}
