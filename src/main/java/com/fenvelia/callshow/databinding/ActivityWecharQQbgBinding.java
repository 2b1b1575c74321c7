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
 * Binding for a layout with no exposed views and no variables; it only wraps the root.
 */
public abstract class ActivityWecharQQbgBinding extends ViewDataBinding {
  protected ActivityWecharQQbgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWecharQQbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so adapters registered globally still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWecharQQbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties this binding to activity_wechar_q_qbg; another layout id would yield a
    // different binding class.
    return ViewDataBinding.<ActivityWecharQQbgBinding>inflateInternal(inflater, R.layout.activity_wechar_q_qbg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWecharQQbgBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWecharQQbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWecharQQbgBinding>inflateInternal(inflater, R.layout.activity_wechar_q_qbg, null, false, component);
  }

  public static ActivityWecharQQbgBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must come from activity_wechar_q_qbg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<ActivityWecharQQbgBinding>bind(view, component)
   */
  @Deprecated
  public static ActivityWecharQQbgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityWecharQQbgBinding)bind(component, view, R.layout.activity_wechar_q_qbg);
  }
}
