/*
 * Declares the typed view holder for the login layout: the constructor receives views already
 * found in the inflated tree and stores them in final fields, and the static inflate and bind
 * methods create an instance through ViewDataBinding, resolving to a subclass that supplies the
 * abstract setters. Callers inflate or bind first, then assign phone and code through the setters;
 * the getters only read the protected fields those setters fill.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanmeno.wuneng.R;
import com.lanmeno.wuneng.model.ModelInput;

/**
 * Stand-in for the data-binding compiler's output for R.layout.activity_login.
 * phone and code are ModelInput values bound two ways to their EditTexts;
 * ActivityLoginBindingImpl implements the setters.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final EditText etCode;

  /**
   * The included toolbar layout's own binding, reached through this field rather than as a raw
   * view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final Button signinBtn;

  @NonNull
  public final TextView userTerms;

  /**
   * getCode returns this field directly, so it reads null before any code model is assigned.
   */
  @Bindable
  protected ModelInput mCode;

  @Bindable
  protected ModelInput mPhone;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountLayout, TextView appName, LinearLayout bottom, CheckBox cbAgree,
      LinearLayout center, EditText etCode, LayoutToolbarBinding include, ImageView logo,
      TextView sendBtn, Button signinBtn, TextView userTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.appName = appName;
    this.bottom = bottom;
    this.cbAgree = cbAgree;
    this.center = center;
    this.etCode = etCode;
    this.include = include;
    this.logo = logo;
    this.sendBtn = sendBtn;
    this.signinBtn = signinBtn;
    this.userTerms = userTerms;
  }

  public abstract void setCode(@Nullable ModelInput Code);

  @Nullable
  public ModelInput getCode() {
    return mCode;
  }

  public abstract void setPhone(@Nullable ModelInput Phone);

  @Nullable
  public ModelInput getPhone() {
    return mPhone;
  }

  /**
   * Uses the process-wide default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied and the view is not
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_login; the cast assumes the view really came
   * from that layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
