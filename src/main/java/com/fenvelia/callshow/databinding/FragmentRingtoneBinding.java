/*
 * Exposes typed handles to three views of the fragment_ringtone layout: a VideoView, a TabLayout
 * and a NoSlidableViewPage, so callers reach them without findViewById. The static inflate
 * overloads pass this layout id to inflateInternal, either attaching the new tree to a parent or
 * leaving it detached, while bind wraps a view tree that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component and calls the matching overload
 * that takes one, so every path ends in ViewDataBinding's own inflation or binding code. Because
 * the class is abstract, the object returned is always an instance of a subclass.
 */
package com.fenvelia.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.views.viewpage.NoSlidableViewPage;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class FragmentRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final VideoView mp3view;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoSlidableViewPage viewPager;

  /**
   * Stores the view references once; the fields are final, so a binding keeps pointing at the same
   * views for its whole life, and the NonNull marks assume the layout always contains them.
   */
  protected FragmentRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView mp3view, TabLayout tabs, NoSlidableViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mp3view = mp3view;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default binding component; attachToRoot true adds the new tree to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ringtone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, R.layout.fragment_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ringtone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, R.layout.fragment_ringtone, null, false, component);
  }

  public static FragmentRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingtoneBinding)bind(component, view, R.layout.fragment_ringtone);
  }
}
