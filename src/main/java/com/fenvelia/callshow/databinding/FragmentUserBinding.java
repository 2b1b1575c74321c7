package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.tabs.user.UserViewModel;

/**
 * Binding for the user tab: the user's avatar, name and id come from viewModel.user, and the logout
 * row shows only while viewModel.islogin is true.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced. llLoginout's visibility is rewritten on each
   * rebind, so a visibility set on it from code lasts only until the next islogin, view model or
   * full rebind.
   */
  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final ImageView ivUserseeting;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLoginout;

  @NonNull
  public final LinearLayout llRepair;

  /**
   * Holds the last value given to setViewModel and stays null before the first call. A null view
   * model leaves the name and id texts empty and the logout row hidden.
   */
  @Bindable
  protected UserViewModel mViewModel;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserinfo, ImageView ivUserseeting, LinearLayout llCollection,
      LinearLayout llHelp, LinearLayout llLoginout, LinearLayout llRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserinfo = clUserinfo;
    this.ivUserseeting = ivUserseeting;
    this.llCollection = llCollection;
    this.llHelp = llHelp;
    this.llLoginout = llLoginout;
    this.llRepair = llRepair;
  }

  /**
   * The implementation marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true. Otherwise root only supplies the
   * layout params for the layout's root view.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not applied, and the caller
   * must add the view itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * The view must be the root of a fragment_user layout. That layout id decides which binding
   * class is created for it.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
