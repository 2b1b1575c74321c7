/*
 * Gives typed access to the item_callshowbuttom_title layout when it is bound to a
 * CallshowViewItemViemModel. The static inflate and bind methods create an instance or attach one
 * to an existing view through ViewDataBinding. The view model sits in a protected field that
 * getViewModel reads. A subclass supplies setViewModel, which stores the field and schedules the
 * views to refresh. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.fenvelia.callshow.moudel.flashshow.callshowbotton.CallshowViewItemViemModel;

public abstract class ItemCallshowbuttomTitleBinding extends ViewDataBinding {
  @Bindable
  protected CallshowViewItemViemModel mViewModel;

  protected ItemCallshowbuttomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CallshowViewItemViemModel viewModel);

  @Nullable
  public CallshowViewItemViemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCallshowbuttomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. With attachToRoot false, root
    // only supplies layout parameters, and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowbuttomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowbuttomTitleBinding>inflateInternal(inflater, R.layout.item_callshowbuttom_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallshowbuttomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowbuttomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowbuttomTitleBinding>inflateInternal(inflater, R.layout.item_callshowbuttom_title, null, false, component);
  }

  public static ItemCallshowbuttomTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallshowbuttomTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_callshowbuttom_title layout. The library's bind result
    // is cast to this type.
    return (ItemCallshowbuttomTitleBinding)bind(component, view, R.layout.item_callshowbuttom_title);
  }
}
