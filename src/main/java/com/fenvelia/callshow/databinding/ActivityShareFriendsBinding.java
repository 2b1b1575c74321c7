package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvelia.callshow.R;

/**
 * Binding for the share-friends layout; rlToobar is the one view with an id exposed to callers.
 */
public abstract class ActivityShareFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlToobar;

  protected ActivityShareFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlToobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlToobar = rlToobar;
  }

  @NonNull
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the class; inflateInternal casts the generated binding to this
    // type.
    return ViewDataBinding.<ActivityShareFriendsBinding>inflateInternal(inflater, R.layout.activity_share_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareFriendsBinding>inflateInternal(inflater, R.layout.activity_share_friends, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_share_friends layout, or the cast below
   * fails.
   */
  public static ActivityShareFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<ActivityShareFriendsBinding>bind(view, component)
   */
  @Deprecated
  public static ActivityShareFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that already has a binding returns that one rather than creating a second.
    return (ActivityShareFriendsBinding)bind(component, view, R.layout.activity_share_friends);
  }
}
