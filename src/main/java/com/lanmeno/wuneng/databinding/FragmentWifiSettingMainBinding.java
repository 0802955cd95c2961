/*
 * Holds the views of the fragment_wifi_setting_main layout and two ModelInput variables, router
 * and password, bound into it. Callers set the variables through setRouter and setPassword, which
 * a subclass implements to fill the views. The getters return whatever was last stored in the
 * protected fields. The inflate and bind overloads create or attach the binding, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanmeno.wuneng.R;
import com.lanmeno.wuneng.model.ModelInput;

public abstract class FragmentWifiSettingMainBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final Button next;

  /**
   * Both fields stay null until their setters run, so getRouter and getPassword return null on a
   * fresh binding.
   */
  @Bindable
  protected ModelInput mRouter;

  @Bindable
  protected ModelInput mPassword;

  /**
   * The located views are stored unchanged; accountLayout is a material TextInputLayout and etPwd
   * a plain EditText.
   */
  protected FragmentWifiSettingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout accountLayout, EditText etPwd,
      LinearLayout llIndicator, LinearLayout llTip, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.etPwd = etPwd;
    this.llIndicator = llIndicator;
    this.llTip = llTip;
    this.next = next;
  }

  public abstract void setRouter(@Nullable ModelInput Router);

  @Nullable
  public ModelInput getRouter() {
    return mRouter;
  }

  public abstract void setPassword(@Nullable ModelInput Password);

  @Nullable
  public ModelInput getPassword() {
    return mPassword;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentWifiSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSettingMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentWifiSettingMainBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_main, null, false, component);
  }

  public static FragmentWifiSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of a fragment_wifi_setting_main layout.
   */
  @Deprecated
  public static FragmentWifiSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWifiSettingMainBinding)bind(component, view, R.layout.fragment_wifi_setting_main);
  }
}
