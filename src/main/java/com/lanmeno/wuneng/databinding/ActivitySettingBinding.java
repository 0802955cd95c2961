/*
 * Exposes the settings screen's rows, logout button and included toolbar binding as final fields,
 * plus one String variable, version, whose setter is left to a subclass and whose getter reads
 * mVersion. The static inflate and bind overloads all resolve R.layout.activity_setting through
 * ViewDataBinding, the plain ones filling in DataBindingUtil's default component.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stand-in for the data-binding compiler's output for R.layout.activity_setting.
 * version is shown in the version row.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView tvBackup;

  /**
   * A plain String, not an observable, so only a setVersion call, never a change inside the value,
   * can update the row.
   */
  @Bindable
  protected String mVersion;

  /**
   * The subclass passes its resolved views in this order; its _localFieldCount is 1, for the
   * included toolbar.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView edit, LayoutToolbarBinding include, TextView logoff,
      Button logout, TextView privacy, TextView tvBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.edit = edit;
    this.include = include;
    this.logoff = logoff;
    this.logout = logout;
    this.privacy = privacy;
    this.tvBackup = tvBackup;
  }

  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in its
   * hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds an already inflated activity_setting tree, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
