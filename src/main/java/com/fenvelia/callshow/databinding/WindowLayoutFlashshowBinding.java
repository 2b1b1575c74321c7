/*
 * Wraps the window_layout_flashshow layout, exposing its FlowLightView as jiondongview, with
 * static methods that inflate the layout or bind an existing view to it. Overloads without a
 * component argument use DataBindingUtil's default component and forward to deprecated versions
 * that pass the layout id to ViewDataBinding.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;
import com.fenvelia.callshow.views.FlowLightView;

public abstract class WindowLayoutFlashshowBinding extends ViewDataBinding {
  @NonNull
  public final FlowLightView jiondongview;

  /**
   * Only the flow-light view is exposed; this class declares no bindable view model field.
   */
  protected WindowLayoutFlashshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLightView jiondongview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiondongview = jiondongview;
  }

  @NonNull
  public static WindowLayoutFlashshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLayoutFlashshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<WindowLayoutFlashshowBinding>inflateInternal(inflater, R.layout.window_layout_flashshow, root, attachToRoot, component);
  }

  @NonNull
  public static WindowLayoutFlashshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLayoutFlashshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WindowLayoutFlashshowBinding>inflateInternal(inflater, R.layout.window_layout_flashshow, null, false, component);
  }

  @NonNull
  public static WindowLayoutFlashshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowLayoutFlashshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base binding type, so the view must be the root of a
    // window_layout_flashshow layout.
    return (WindowLayoutFlashshowBinding)bind(component, view, R.layout.window_layout_flashshow);
  }
}
