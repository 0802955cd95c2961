/*
 * Holds the views of the fragment_mine layout and the ModelUserInfo shown in it, and offers the
 * static factories that inflate or bind that layout. Callers reach the search field, scan button,
 * banner pager with its indicator and the row layouts through the public final fields. The model
 * goes through setModel, which a subclass implements to write its values into the views. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads that do.
 */
package com.lanmeno.wuneng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanmeno.wuneng.R;
import com.lanmeno.wuneng.model.ModelUserInfo;
import com.lanmeno.wuneng.ui.views.IndicatorView;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final ImageButton scan;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the current model, written by the subclass setter and read back by getModel; it stays
   * null until setModel is called.
   */
  @Bindable
  protected ModelUserInfo mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views arrive
   * already located and are stored unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager banner, EditText etSearch, IndicatorView indicator, LinearLayout llName,
      LinearLayout llOrder, LinearLayout llPhone, LinearLayout llQa, LinearLayout llSet,
      LinearLayout llUser, LinearLayout llWifi, ImageButton scan, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.llName = llName;
    this.llOrder = llOrder;
    this.llPhone = llPhone;
    this.llQa = llQa;
    this.llSet = llSet;
    this.llUser = llUser;
    this.llWifi = llWifi;
    this.scan = scan;
    this.tvSearch = tvSearch;
  }

  public abstract void setModel(@Nullable ModelUserInfo Model);

  @Nullable
  public ModelUserInfo getModel() {
    return mModel;
  }

  /**
   * attachToRoot follows LayoutInflater: with true the inflated layout is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an already inflated view of fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
