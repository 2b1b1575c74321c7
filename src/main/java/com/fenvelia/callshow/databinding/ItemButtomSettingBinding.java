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

/**
 * Binding for one call-button style row: its hang-up and answer images and the selected background.
 */
public abstract class ItemButtomSettingBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel and stays null before the first call.
   */
  @Bindable
  protected CallshowViewItemViemModel mViewModel;

  /**
   * No view fields are exposed here, so callers reach the row's views only through the root.
   * _localFieldCount is how many observables the implementation can watch.
   */
  protected ItemButtomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CallshowViewItemViemModel viewModel);

  @Nullable
  public CallshowViewItemViemModel getViewModel() {
    return mViewModel;
  }

  /**
   * The row is added to root only when attachToRoot is true. Otherwise root only supplies the
   * layout params.
   */
  @NonNull
  public static ItemButtomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_buttom_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtomSettingBinding>inflateInternal(inflater, R.layout.item_buttom_setting, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the row's root are not applied.
   */
  @NonNull
  public static ItemButtomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_buttom_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtomSettingBinding>inflateInternal(inflater, R.layout.item_buttom_setting, null, false, component);
  }

  /**
   * The view must be the root of an item_buttom_setting layout. That layout id decides which
   * binding class is created for it.
   */
  public static ItemButtomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemButtomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemButtomSettingBinding)bind(component, view, R.layout.item_buttom_setting);
  }
}
