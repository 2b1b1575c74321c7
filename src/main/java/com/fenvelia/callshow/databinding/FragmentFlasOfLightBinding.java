/*
 * Declares the binding type for fragment_flas_of_light, holding direct references to six views: an
 * image, three linear layouts, a switch and a text view. It binds no variables, so callers use
 * only the static inflate or bind factories and then reach the views through these final fields.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

public abstract class FragmentFlasOfLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiqiu;

  @NonNull
  public final LinearLayout llGxldan;

  @NonNull
  public final LinearLayout llSgx;

  @NonNull
  public final LinearLayout llTzxgtx;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView tvSqyz;

  /**
   * Each view reference is set once here, so a field always points to the view found when the
   * binding was created.
   */
  protected FragmentFlasOfLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiqiu, LinearLayout llGxldan, LinearLayout llSgx, LinearLayout llTzxgtx,
      Switch switchFlash, TextView tvSqyz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiqiu = ivDiqiu;
    this.llGxldan = llGxldan;
    this.llSgx = llSgx;
    this.llTzxgtx = llTzxgtx;
    this.switchFlash = switchFlash;
    this.tvSqyz = tvSqyz;
  }

  @NonNull
  public static FragmentFlasOfLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFlasOfLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<FragmentFlasOfLightBinding>inflateInternal(inflater, R.layout.fragment_flas_of_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlasOfLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFlasOfLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlasOfLightBinding>inflateInternal(inflater, R.layout.fragment_flas_of_light, null, false, component);
  }

  public static FragmentFlasOfLightBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_flas_of_light, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<FragmentFlasOfLightBinding>bind(view, component)
   */
  @Deprecated
  public static FragmentFlasOfLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from fragment_flas_of_light; the layout id is passed so
    // the lookup matches that layout.
    return (FragmentFlasOfLightBinding)bind(component, view, R.layout.fragment_flas_of_light);
  }
}
