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
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingItemViewModel;

/**
 * Binding for one ringtone row: title and count from viewModel.entity, the action bar shown while
 * viewModel.isShow is true.
 */
public abstract class ItemRigingBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the implementation and returned as is by getViewModel. It is null
   * until the first set.
   */
  @Bindable
  protected RigingItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks;
   * ItemRigingBindingImpl passes 2.
   */
  protected ItemRigingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RigingItemViewModel viewModel);

  @Nullable
  public RigingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_riging, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRigingBinding>inflateInternal(inflater, R.layout.item_riging, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRigingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_riging, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRigingBinding>inflateInternal(inflater, R.layout.item_riging, null, false, component);
  }

  public static ItemRigingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRigingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_riging layout; the result is cast to this type.
    return (ItemRigingBinding)bind(component, view, R.layout.item_riging);
  }
}
