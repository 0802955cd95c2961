/*
 * Typed view holder for the dialog_splash layout, exposing a title, a tip text, and agree and
 * disagree buttons as final fields. The static inflate overloads build the view tree from the
 * layout, while bind attaches to a view that has already been inflated. Overloads without a
 * component argument use the default binding component, and the others delegate to ViewDataBinding
 * with the layout id.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.R;

@SuppressWarnings("unused")
public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final Button regulationAgree;

  @NonNull
  public final Button regulationDisagree;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass found. The local field count is forwarded to the base, which
   * tracks that many observed fields.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button regulationAgree, Button regulationDisagree, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regulationAgree = regulationAgree;
    this.regulationDisagree = regulationDisagree;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root immediately. Otherwise root, if
    // non-null, only supplies layout params.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view is returned detached, ready to be set as a
    // dialog's content.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, component);
  }

  public static DialogSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the dialog_splash layout id. The cast depends on view actually
    // coming from that layout.
    return (DialogSplashBinding)bind(component, view, R.layout.dialog_splash);
  }
}
