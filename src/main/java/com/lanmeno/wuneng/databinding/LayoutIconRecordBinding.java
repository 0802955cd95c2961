/*
 * Inflates or binds R.layout.layout_icon_record and returns a binding that exposes no views beyond
 * the root. All overloads end in ViewDataBinding. Those not deprecated insert DataBindingUtil's
 * default component and call the deprecated ones that accept the component directly.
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
 * Stand-in for the data-binding compiler's output for R.layout.layout_icon_record.
 * A tab view of MainActivity, used only through getRoot().
 */
public abstract class LayoutIconRecordBinding extends ViewDataBinding {
  /**
   * Reached from the implementing class; the local field count sizes the array of observed-field
   * listeners.
   */
  protected LayoutIconRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIconRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and does not receive the view.
    return ViewDataBinding.<LayoutIconRecordBinding>inflateInternal(inflater, R.layout.layout_icon_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIconRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not resolved
    // against one.
    return ViewDataBinding.<LayoutIconRecordBinding>inflateInternal(inflater, R.layout.layout_icon_record, null, false, component);
  }

  public static LayoutIconRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_icon_record tree.
    return (LayoutIconRecordBinding)bind(component, view, R.layout.layout_icon_record);
  }
}
