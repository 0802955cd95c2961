/*
 * Declares the bindable model for an input dialog. Five views are held as final fields, plus six
 * @Bindable values: title, label, prefilled content, positive and negative button texts, and one
 * shared click listener. Getters read the protected fields directly. The abstract setters are
 * implemented by a subclass, which is where view updates are triggered. Static inflate and bind
 * overloads create the binding from dialog_input, using the default binding component when none is
 * given.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

@SuppressWarnings("unused")
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView title;

  /**
   * Holds the input field's text. The subclass writes user edits back here through setContent, so
   * getContent reflects typing as well as values set in code.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPositive;

  /**
   * One listener serves the close, positive and negative buttons, so the handler has to tell them
   * apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mNegative;

  /**
   * Receives the views in the order the subclass casts them from its bindings array. The bindable
   * fields stay null until their setters run.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ImageButton close, EditText etInput,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.close = close;
    this.etInput = etInput;
    this.title = title;
  }

  public abstract void setContent(@Nullable String Content);

  /**
   * Getters return whatever is stored in the field without reading any view, so each one returns
   * null until a value is set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getNegative() {
    return mNegative;
  }

  @Nullable
  public String getPositive() {
    return mPositive;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable String Title);

  public abstract void setNegative(@Nullable String Negative);

  public abstract void setPositive(@Nullable String Positive);

  public abstract void setLabel(@Nullable String Label);

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog layout is added to root immediately. Otherwise
    // root only supplies layout params, if it is non-null.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
