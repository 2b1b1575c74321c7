package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvelia.callshow.R;

/**
 * Binding for the call-show fragment, exposing the tab strip and its pager.
 */
public abstract class FragmentCallShowBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCallShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Tabs and pager are both kept so callers can link the tab strip to the pager.
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component for globally registered adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay fragment_call_show for the cast to hold.
    return ViewDataBinding.<FragmentCallShowBinding>inflateInternal(inflater, R.layout.fragment_call_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; a fragment normally returns this root from its view creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallShowBinding>inflateInternal(inflater, R.layout.fragment_call_show, null, false, component);
  }

  public static FragmentCallShowBinding bind(@NonNull View view) {
    // The view must come from fragment_call_show or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<FragmentCallShowBinding>bind(view, component)
   */
  @Deprecated
  public static FragmentCallShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallShowBinding)bind(component, view, R.layout.fragment_call_show);
  }
}
