/*
 * Gives typed access to activity_webview: final fields for the included toolbar binding and the
 * WebView, plus the bindable showTitle flag, whose setter the concrete binding supplies. The
 * getter returns the stored value directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_webview, and the bind overloads cast the
 * binding found for an existing view. Overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stand-in for the data-binding compiler's output for R.layout.activity_webview.
 * layout is the included toolbar; its frame shows only while showTitle is true.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected boolean mShowTitle;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.webView = webView;
  }

  /**
   * The concrete binding stores the value, sets dirty bit 0x2, notifies observers and queues a
   * rebind.
   */
  public abstract void setShowTitle(boolean ShowTitle);

  public boolean getShowTitle() {
    // Reads the field without a lock and returns false until a value is set.
    return mShowTitle;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
