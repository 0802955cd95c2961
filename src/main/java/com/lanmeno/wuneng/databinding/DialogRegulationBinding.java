/*
 * Typed view holder for the dialog_regulation layout, giving direct access to a title, a WebView
 * for the body, and agree and disagree buttons. Instances come either from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps an existing view. Overloads
 * without a component use the default binding component and hand the layout id to ViewDataBinding.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

@SuppressWarnings("unused")
public abstract class DialogRegulationBinding extends ViewDataBinding {
  @NonNull
  public final Button regulationAgree;

  @NonNull
  public final Button regulationDisagree;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive already found by the subclass. The count of observed fields is forwarded
   * unchanged to the base.
   */
  protected DialogRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button regulationAgree, Button regulationDisagree, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regulationAgree = regulationAgree;
    this.regulationDisagree = regulationDisagree;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static DialogRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned root to a parent itself, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogRegulationBinding>inflateInternal(inflater, R.layout.dialog_regulation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is used here, so the root view comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<DialogRegulationBinding>inflateInternal(inflater, R.layout.dialog_regulation, null, false, component);
  }

  public static DialogRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_regulation, because bind resolves the binding
    // class by that layout id.
    return (DialogRegulationBinding)bind(component, view, R.layout.dialog_regulation);
  }
}
