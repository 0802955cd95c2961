/*
 * Gives typed access to activity_terms: the included toolbar's own binding and the WebView, both
 * handed in by the concrete binding and then held as final fields. The inflate overloads route
 * through ViewDataBinding.inflateInternal with R.layout.activity_terms, and the bind overloads
 * cast the binding found for an existing view. Overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent(). No variables are declared.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stand-in for the data-binding compiler's output for R.layout.activity_terms.
 * layout is the included toolbar.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layout;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the two children; they are already built by the time this runs.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_* attributes are not applied.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked against the layout, so the view should be an activity_terms root.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
