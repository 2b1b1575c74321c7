/*
 * Gives typed access to the item_flashshow_layout layout when it is bound to a
 * FlashshowItemViewModel. The static inflate and bind methods create an instance or attach one to
 * an existing view through ViewDataBinding. The view model sits in a protected field that
 * getViewModel reads. A subclass supplies setViewModel, which stores it and schedules a refresh of
 * the views.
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
import com.fenvelia.callshow.moudel.flashshow.flashshow.FlashshowItemViewModel;

public abstract class ItemFlashshowLayoutBinding extends ViewDataBinding {
  /**
   * The view model the layout reads its entity and styling from. Subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected FlashshowItemViewModel mViewModel;

  protected ItemFlashshowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FlashshowItemViewModel viewModel);

  @Nullable
  public FlashshowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlashshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters,
    // and the caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashshowLayoutBinding>inflateInternal(inflater, R.layout.item_flashshow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashshowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlashshowLayoutBinding>inflateInternal(inflater, R.layout.item_flashshow_layout, null, false, component);
  }

  public static ItemFlashshowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashshowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_flashshow_layout layout. The library's bind result is
    // cast to this type.
    return (ItemFlashshowLayoutBinding)bind(component, view, R.layout.item_flashshow_layout);
  }
}
