/*
 * Declares the binding type for the activity_reset_phone layout. It keeps final references to the
 * included toolbar binding and seven views, plus three bindable ModelInput slots: old phone, new
 * phone and code. Their setters are abstract, so a subclass decides how setting one updates the
 * views, and the getters return the stored field, null until set. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_reset_phone, and every bind overload ends
 * in ViewDataBinding.bind. When the caller gives no component, the default component is used.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class ActivityResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextInputLayout oldLayout;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final Button sure;

  /**
   * Protected so the subclass setters can store the models here; these fields are what the public
   * getters return.
   */
  @Bindable
  protected ModelInput mOldPhone;

  @Bindable
  protected ModelInput mPhone;

  @Bindable
  protected ModelInput mCode;

  /**
   * The subclass passes the number of observable slots it uses and the views, taken from its
   * mapped bindings array in this parameter order.
   */
  protected ActivityResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountLayout, LinearLayout bottom, LinearLayout center, EditText etCode,
      LayoutToolbarBinding include, TextInputLayout oldLayout, TextView sendBtn, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.bottom = bottom;
    this.center = center;
    this.etCode = etCode;
    this.include = include;
    this.oldLayout = oldLayout;
    this.sendBtn = sendBtn;
    this.sure = sure;
  }

  /**
   * A subclass supplies the behavior. getOldPhone only reads back mOldPhone, so it shows a new
   * value only if the subclass stores it there.
   */
  public abstract void setOldPhone(@Nullable ModelInput OldPhone);

  @Nullable
  public ModelInput getOldPhone() {
    return mOldPhone;
  }

  public abstract void setPhone(@Nullable ModelInput Phone);

  @Nullable
  public ModelInput getPhone() {
    return mPhone;
  }

  public abstract void setCode(@Nullable ModelInput Code);

  @Nullable
  public ModelInput getCode() {
    return mCode;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_phone and returns its binding; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ActivityResetPhoneBinding>inflateInternal(inflater, R.layout.activity_reset_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view; the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityResetPhoneBinding>inflateInternal(inflater, R.layout.activity_reset_phone, null, false, component);
  }

  public static ActivityResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id lets it
    // check that the view came from activity_reset_phone.
    return (ActivityResetPhoneBinding)bind(component, view, R.layout.activity_reset_phone);
  }
}
