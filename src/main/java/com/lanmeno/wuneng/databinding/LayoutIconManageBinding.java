/*
 * Inflates or binds R.layout.layout_icon_manage and returns its binding, which exposes no views
 * beyond the root. Every overload funnels into ViewDataBinding. The non-deprecated overloads
 * supply DataBindingUtil's default component and defer to the deprecated ones that take the
 * component explicitly.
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
 * Stand-in for the data-binding compiler's output for R.layout.layout_icon_manage.
 * A tab view of MainActivity, used only through getRoot().
 */
public abstract class LayoutIconManageBinding extends ViewDataBinding {
  /**
   * Called by the implementing class; the local field count sizes the table of observed fields.
   */
  protected LayoutIconManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIconManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is still given root's layout params but is not added to
    // root.
    return ViewDataBinding.<LayoutIconManageBinding>inflateInternal(inflater, R.layout.layout_icon_manage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root element have nothing to
    // be resolved against.
    return ViewDataBinding.<LayoutIconManageBinding>inflateInternal(inflater, R.layout.layout_icon_manage, null, false, component);
  }

  public static LayoutIconManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_icon_manage tree.
    return (LayoutIconManageBinding)bind(component, view, R.layout.layout_icon_manage);
  }
}
