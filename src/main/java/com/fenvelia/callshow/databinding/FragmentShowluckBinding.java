package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

/**
 * Binding for fragment_showluck; the layout has no variables and no id'd views, so only the root
 * is held.
 */
public abstract class FragmentShowluckBinding extends ViewDataBinding {
  protected FragmentShowluckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShowluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_showluck, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the root stays unattached.
    return ViewDataBinding.<FragmentShowluckBinding>inflateInternal(inflater, R.layout.fragment_showluck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowluckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_showluck, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowluckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowluckBinding>inflateInternal(inflater, R.layout.fragment_showluck, null, false, component);
  }

  public static FragmentShowluckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowluckBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws on cast if the view came from another layout.
    return (FragmentShowluckBinding)bind(component, view, R.layout.fragment_showluck);
  }
}
