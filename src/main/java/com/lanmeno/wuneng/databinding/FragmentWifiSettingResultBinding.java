/*
 * Declares the binding type for fragment_wifi_setting_result: it holds the sure button and a
 * boolean result, and offers the static inflate and bind entry points. Each inflate overload ends
 * in inflateInternal with this layout id, and each bind overload ends in the library's bind for
 * the same id. The concrete class supplies setResult and the view updates.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stands in for the data-binding compiler's output for fragment_wifi_setting_result: the sure
 * button and the result flag that picks the result image.
 */
public abstract class FragmentWifiSettingResultBinding extends ViewDataBinding {
  @NonNull
  public final Button sure;

  /**
   * False until setResult runs; getResult returns this field as is.
   */
  @Bindable
  protected boolean mResult;

  /**
   * The superclass takes the local field count; sure is handed in by the concrete class from its
   * mapped views.
   */
  protected FragmentWifiSettingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sure = sure;
  }

  public abstract void setResult(boolean Result);

  public boolean getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentWifiSettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentWifiSettingResultBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSettingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSettingResultBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_result, null, false, component);
  }

  public static FragmentWifiSettingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wifi_setting_result.
    return (FragmentWifiSettingResultBinding)bind(component, view, R.layout.fragment_wifi_setting_result);
  }
}
