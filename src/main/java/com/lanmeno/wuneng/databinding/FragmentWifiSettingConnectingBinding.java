/*
 * Holds the four views of the fragment_wifi_setting_connecting layout: cancel button, indicator
 * row, progress bar and tip text. The layout has no bound variables, so callers set content
 * directly through the public fields. The static inflate and bind overloads create or attach the
 * binding, and those without a component supply DataBindingUtil's default component.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

public abstract class FragmentWifiSettingConnectingBinding extends ViewDataBinding {

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tip;

  /**
   * Only stores the located views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentWifiSettingConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, LinearLayout llIndicator, ProgressBar progressBar,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.llIndicator = llIndicator;
    this.progressBar = progressBar;
    this.tip = tip;
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWifiSettingConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSettingConnectingBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSettingConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentWifiSettingConnectingBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_connecting, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static FragmentWifiSettingConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWifiSettingConnectingBinding)bind(component, view, R.layout.fragment_wifi_setting_connecting);
  }
}
