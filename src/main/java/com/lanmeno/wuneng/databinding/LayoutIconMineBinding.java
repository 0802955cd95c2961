/*
 * Inflates or binds R.layout.layout_icon_mine and returns a binding that exposes no views beyond
 * the root. Each overload ends in ViewDataBinding. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which take the component as an
 * argument.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stand-in for the data-binding compiler's output for R.layout.layout_icon_mine.
 * A tab view of MainActivity, used only through getRoot().
 */
public abstract class LayoutIconMineBinding extends ViewDataBinding {
  /**
   * Invoked by the implementing class; the local field count sets how many observed fields can be
   * tracked.
   */
  protected LayoutIconMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIconMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false only borrows root's layout params.
    return ViewDataBinding.<LayoutIconMineBinding>inflateInternal(inflater, R.layout.layout_icon_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root element cannot be resolved against
    // anything.
    return ViewDataBinding.<LayoutIconMineBinding>inflateInternal(inflater, R.layout.layout_icon_mine, null, false, component);
  }

  public static LayoutIconMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout_icon_mine tree.
    return (LayoutIconMineBinding)bind(component, view, R.layout.layout_icon_mine);
  }
}
