/*
 * Gives typed access to dialog_tip: four views held as final fields by the constructor, and five
 * bindable values (title, message, both button labels and a click listener). Each value has a
 * getter here and an abstract setter left to the concrete binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.dialog_tip, and the bind overloads cast
 * the binding found for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

/**
 * Stands in for the data-binding compiler's output for dialog_tip: title, message, two button
 * texts and one click listener shared by close and both buttons.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView title;

  /**
   * Null until setTitle runs; each bindable getter below returns its field as last stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPositive;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mNegative;

  @Bindable
  protected String mMessage;

  /**
   * Only stores the four views; every bindable value starts as null.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ImageButton close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.close = close;
    this.title = title;
  }

  /**
   * Each setter accepts null; what a null does to its view is left to the concrete binding.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPositive(@Nullable String Positive);

  @Nullable
  public String getPositive() {
    return mPositive;
  }

  /**
   * A single listener is held, so a second call replaces the first.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setNegative(@Nullable String Negative);

  @Nullable
  public String getNegative() {
    return mNegative;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    // Returns null until setMessage is called.
    return mMessage;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_* attributes are not applied.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated dialog_tip.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
