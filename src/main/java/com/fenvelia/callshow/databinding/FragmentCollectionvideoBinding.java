/*
 * Declares the binding type for fragment_collectionvideo, holding the RecyclerView and
 * SmartRefreshLayout from the layout plus a TypeViewModel variable, and offers static inflate and
 * bind entry points. FragmentCollectionvideoBindingImpl implements setViewModel, so callers obtain
 * the binding from these factories, hand it a TypeViewModel, and the subclass turns that model's
 * data into views.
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
import com.fenvelia.callshow.moudel.home.tabs.callshow.type.TypeViewModel;

public abstract class FragmentCollectionvideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryVideos;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Holds the model last passed to setViewModel; it stays null until then and getViewModel returns
   * it as stored.
   */
  @Bindable
  protected TypeViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped view array, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentCollectionvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryVideos, SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryVideos = ryVideos;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TypeViewModel viewModel);

  @Nullable
  public TypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectionvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionvideoBinding>inflateInternal(inflater, R.layout.fragment_collectionvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCollectionvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionvideoBinding>inflateInternal(inflater, R.layout.fragment_collectionvideo, null, false, component);
  }

  public static FragmentCollectionvideoBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_collectionvideo instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<FragmentCollectionvideoBinding>bind(view, component)
   */
  @Deprecated
  public static FragmentCollectionvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectionvideoBinding)bind(component, view, R.layout.fragment_collectionvideo);
  }
}
