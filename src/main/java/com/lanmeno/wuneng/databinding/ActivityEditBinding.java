/*
 * Declares the binding type for the activity_edit layout. It keeps final references to the
 * included toolbar binding and three LinearLayout rows, plus a bindable ModelUserInfo that the
 * subclass's setModel stores. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit, and every bind overload ends in ViewDataBinding.bind. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used. Callers inflate or bind first
 * and then set the model so the views have data to show.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;
import com.lanmeno.wuneng.model.ModelUserInfo;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNickname;

  /**
   * Written by the subclass's setModel; getModel returns it as is, so it is null until a model has
   * been set.
   */
  @Bindable
  protected ModelUserInfo mModel;

  /**
   * _localFieldCount is the number of observable slots the parent tracks; the concrete edit
   * binding passes 2, one for the model and one for the toolbar include.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout llAvatar, LinearLayout llEmail,
      LinearLayout llNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llAvatar = llAvatar;
    this.llEmail = llEmail;
    this.llNickname = llNickname;
  }

  public abstract void setModel(@Nullable ModelUserInfo Model);

  @Nullable
  public ModelUserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id lets it
    // check that the view came from activity_edit.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
