/*
 * Declares the binding type for item_dialog_bottom, exposing the row's TextView as item and no
 * variables. Its static inflate and bind overloads route to inflateInternal or the library's bind
 * with R.layout.item_dialog_bottom. The concrete class passes the mapped TextView to the
 * constructor.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stands in for the data-binding compiler's output for item_dialog_bottom: the text of one
 * bottom-menu row.
 */
public abstract class ItemDialogBottomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; nothing in the binding writes its text, so it changes only when
   * code sets it directly.
   */
  @NonNull
  public final TextView item;

  protected ItemDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemDialogBottomBinding>inflateInternal(inflater, R.layout.item_dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBottomBinding>inflateInternal(inflater, R.layout.item_dialog_bottom, null, false, component);
  }

  public static ItemDialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_dialog_bottom.
    return (ItemDialogBottomBinding)bind(component, view, R.layout.item_dialog_bottom);
  }
}
