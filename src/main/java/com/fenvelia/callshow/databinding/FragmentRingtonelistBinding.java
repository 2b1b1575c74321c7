/*
 * Declares the binding contract for the fragment_ringtonelist layout: typed references to a
 * RecyclerView and a SmartRefreshLayout, plus a bindable RigingViewModel variable. setViewModel is
 * abstract, so the subclass that inflateInternal or bind returns decides how a new view model is
 * stored and which views it refreshes; getViewModel only reads back the protected field that the
 * setter writes. The inflate and bind overloads fill in the default component when none is given
 * and hand this layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.moudel.home.tabs.callshow.rigingtone.child.RigingViewModel;

public abstract class FragmentRingtonelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryVideos;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Written by the subclass's setViewModel and read during its binding pass; it starts null, so
   * getViewModel returns null until a view model is set.
   */
  @Bindable
  protected RigingViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass will
   * register for change tracking.
   */
  protected FragmentRingtonelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryVideos, SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryVideos = ryVideos;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setViewModel(@Nullable RigingViewModel viewModel);

  @Nullable
  public RigingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingtonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ringtonelist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRingtonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtonelistBinding>inflateInternal(inflater, R.layout.fragment_ringtonelist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentRingtonelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ringtonelist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRingtonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtonelistBinding>inflateInternal(inflater, R.layout.fragment_ringtonelist, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentRingtonelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRingtonelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingtonelistBinding)bind(component, view, R.layout.fragment_ringtonelist);
  }
}
