/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding, and
 * answers the reverse lookups that data binding needs. A request passes through two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small internal id from 1 to 26, and a
 * switch on that id checks the root view's tag before building one binding class. Two lazily
 * loaded nested tables map tag strings back to resource ids and binding-variable ids to names. The
 * tag strings in the switch and in InnerLayoutIdLookup must stay identical, or a view's tag will
 * be rejected by one side while the other accepts it.
 */
package com.lanmeno.wuneng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmeno.wuneng.databinding.ActivityEditBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityLoginBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityMainBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityResetPhoneBindingImpl;
import com.lanmeno.wuneng.databinding.ActivitySettingBindingImpl;
import com.lanmeno.wuneng.databinding.ActivitySplashBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityTermsBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityWebviewBindingImpl;
import com.lanmeno.wuneng.databinding.ActivityWifiSettingBindingImpl;
import com.lanmeno.wuneng.databinding.DialogBottomMenuBindingImpl;
import com.lanmeno.wuneng.databinding.DialogInputBindingImpl;
import com.lanmeno.wuneng.databinding.DialogRegulationBindingImpl;
import com.lanmeno.wuneng.databinding.DialogSplashBindingImpl;
import com.lanmeno.wuneng.databinding.DialogTipBindingImpl;
import com.lanmeno.wuneng.databinding.FragmentMineBindingImpl;
import com.lanmeno.wuneng.databinding.FragmentWebviewBindingImpl;
import com.lanmeno.wuneng.databinding.FragmentWifiSettingConnectingBindingImpl;
import com.lanmeno.wuneng.databinding.FragmentWifiSettingMainBindingImpl;
import com.lanmeno.wuneng.databinding.FragmentWifiSettingResultBindingImpl;
import com.lanmeno.wuneng.databinding.ItemBannerBindingImpl;
import com.lanmeno.wuneng.databinding.ItemDialogBottomBindingImpl;
import com.lanmeno.wuneng.databinding.LayoutIconListBindingImpl;
import com.lanmeno.wuneng.databinding.LayoutIconManageBindingImpl;
import com.lanmeno.wuneng.databinding.LayoutIconMineBindingImpl;
import com.lanmeno.wuneng.databinding.LayoutIconRecordBindingImpl;
import com.lanmeno.wuneng.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not mine". A constant set to 0 or below would make its layout
   * unreachable. Each value must also be unique, or the switch in getDataBinder will not compile
   * because of duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRESETPHONE = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTERMS = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYWIFISETTING = 9;

  private static final int LAYOUT_DIALOGBOTTOMMENU = 10;

  private static final int LAYOUT_DIALOGINPUT = 11;

  private static final int LAYOUT_DIALOGREGULATION = 12;

  private static final int LAYOUT_DIALOGSPLASH = 13;

  private static final int LAYOUT_DIALOGTIP = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 16;

  private static final int LAYOUT_FRAGMENTWIFISETTINGCONNECTING = 17;

  private static final int LAYOUT_FRAGMENTWIFISETTINGMAIN = 18;

  private static final int LAYOUT_FRAGMENTWIFISETTINGRESULT = 19;

  private static final int LAYOUT_ITEMBANNER = 20;

  private static final int LAYOUT_ITEMDIALOGBOTTOM = 21;

  private static final int LAYOUT_LAYOUTICONLIST = 22;

  private static final int LAYOUT_LAYOUTICONMANAGE = 23;

  private static final int LAYOUT_LAYOUTICONMINE = 24;

  private static final int LAYOUT_LAYOUTICONRECORD = 25;

  private static final int LAYOUT_LAYOUTTOOLBAR = 26;

  /**
   * Maps an R.layout id to one of the internal constants above. The 26 is only the starting
   * capacity, so adding a layout does not require changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The static block runs once, when the class is first initialised, so the table is full before
    // any getDataBinder call reads it. Keys are resource ids, and a repeated key would overwrite
    // the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_phone, LAYOUT_ACTIVITYRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_setting, LAYOUT_ACTIVITYWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_menu, LAYOUT_DIALOGBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_regulation, LAYOUT_DIALOGREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting_connecting, LAYOUT_FRAGMENTWIFISETTINGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting_main, LAYOUT_FRAGMENTWIFISETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_setting_result, LAYOUT_FRAGMENTWIFISETTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bottom, LAYOUT_ITEMDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_list, LAYOUT_LAYOUTICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_manage, LAYOUT_LAYOUTICONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_mine, LAYOUT_LAYOUTICONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_record, LAYOUT_LAYOUTICONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Resolves the layout through INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to equal
   * that layout's "layout/<name>_0" string before building the binding. For example,
   * R.layout.dialog_tip maps to 14, the tag must be "layout/dialog_tip_0", and the result is a new
   * DialogTipBindingImpl. An unknown layout returns null without reading the tag. A known layout
   * with a missing tag or a different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the table, this reads 0, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with an unchecked exception, before any tag comparison runs.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag of another type simply fails to
        // match. That mismatch reaches the IllegalArgumentException, which includes the received
        // tag in its message.
        case  LAYOUT_ACTIVITYEDIT: {
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPHONE: {
          if("layout/activity_reset_phone_0".equals(tag)) {
            return new ActivityResetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISETTING: {
          if("layout/activity_wifi_setting_0".equals(tag)) {
            return new ActivityWifiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMMENU: {
          if("layout/dialog_bottom_menu_0".equals(tag)) {
            return new DialogBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGULATION: {
          if("layout/dialog_regulation_0".equals(tag)) {
            return new DialogRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTINGCONNECTING: {
          if("layout/fragment_wifi_setting_connecting_0".equals(tag)) {
            return new FragmentWifiSettingConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTINGMAIN: {
          if("layout/fragment_wifi_setting_main_0".equals(tag)) {
            return new FragmentWifiSettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFISETTINGRESULT: {
          if("layout/fragment_wifi_setting_result_0".equals(tag)) {
            return new FragmentWifiSettingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_setting_result is invalid. Received: " + tag);
        }
        // Item and layout entries follow the same one-tag rule as activities: the tag must end in
        // "_0", so a tag with any other suffix is rejected.
        case  LAYOUT_ITEMBANNER: {
          if("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGBOTTOM: {
          if("layout/item_dialog_bottom_0".equals(tag)) {
            return new ItemDialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONLIST: {
          if("layout/layout_icon_list_0".equals(tag)) {
            return new LayoutIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONMANAGE: {
          if("layout/layout_icon_manage_0".equals(tag)) {
            return new LayoutIconManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONMINE: {
          if("layout/layout_icon_mine_0".equals(tag)) {
            return new LayoutIconMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONRECORD: {
          if("layout/layout_icon_record_0".equals(tag)) {
            return new LayoutIconRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every
    // known id either returns a binding or throws.
    return null;
  }

  /**
   * Handles the case where a layout's root is made of several views. The same lookup and tag
   * presence check run here, but no layout has a case in this method, so any call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for its presence. Its value is not compared
      // with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string such as "layout/activity_main_0" back to its R.layout id. It
   * returns 0 for a null tag or a tag not in the table, which matches the "no entry" value used in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class. Its
    // HashMap is therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because HashMap.get returns null for absent keys, and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 14 gives "phone". An id
   * outside 0 to 24 yields null, because SparseArray.get returns null for keys it lacks. As with
   * getLayoutId, the first call is what loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on. The list holds one entry, and each call builds
   * a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the androidx base-adapters library is listed so its layouts and ids are also
    // available through this chain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable id to name table that convertBrIdToString reads. Ids are contiguous
   * from 0 to 24, with 0 reserved for "_all" and the rest in alphabetical order of name, so adding
   * a name in the middle would shift every later id.
   */
  private static class InnerBrLookup {
    /**
     * The 25 is the starting capacity and equals the entry count below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "code");
      sKeys.put(3, "content");
      sKeys.put(4, "createdAt");
      sKeys.put(5, "email");
      sKeys.put(6, "label");
      sKeys.put(7, "listener");
      sKeys.put(8, "message");
      sKeys.put(9, "model");
      sKeys.put(10, "negative");
      sKeys.put(11, "nickName");
      sKeys.put(12, "oldPhone");
      sKeys.put(13, "password");
      sKeys.put(14, "phone");
      sKeys.put(15, "positive");
      sKeys.put(16, "result");
      sKeys.put(17, "router");
      sKeys.put(18, "showTitle");
      sKeys.put(19, "text");
      sKeys.put(20, "title");
      sKeys.put(21, "url");
      sKeys.put(22, "userId");
      sKeys.put(23, "userName");
      sKeys.put(24, "version");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string that
   * getDataBinder accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps.
   * A layout added to one table but not the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Its 26 is only an initial capacity, not a
     * limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_edit_0", com.lanmeno.wuneng.R.layout.activity_edit);
      sKeys.put("layout/activity_login_0", com.lanmeno.wuneng.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lanmeno.wuneng.R.layout.activity_main);
      sKeys.put("layout/activity_reset_phone_0", com.lanmeno.wuneng.R.layout.activity_reset_phone);
      sKeys.put("layout/activity_setting_0", com.lanmeno.wuneng.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.lanmeno.wuneng.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", com.lanmeno.wuneng.R.layout.activity_terms);
      sKeys.put("layout/activity_webview_0", com.lanmeno.wuneng.R.layout.activity_webview);
      sKeys.put("layout/activity_wifi_setting_0", com.lanmeno.wuneng.R.layout.activity_wifi_setting);
      sKeys.put("layout/dialog_bottom_menu_0", com.lanmeno.wuneng.R.layout.dialog_bottom_menu);
      sKeys.put("layout/dialog_input_0", com.lanmeno.wuneng.R.layout.dialog_input);
      sKeys.put("layout/dialog_regulation_0", com.lanmeno.wuneng.R.layout.dialog_regulation);
      sKeys.put("layout/dialog_splash_0", com.lanmeno.wuneng.R.layout.dialog_splash);
      sKeys.put("layout/dialog_tip_0", com.lanmeno.wuneng.R.layout.dialog_tip);
      sKeys.put("layout/fragment_mine_0", com.lanmeno.wuneng.R.layout.fragment_mine);
      sKeys.put("layout/fragment_webview_0", com.lanmeno.wuneng.R.layout.fragment_webview);
      sKeys.put("layout/fragment_wifi_setting_connecting_0", com.lanmeno.wuneng.R.layout.fragment_wifi_setting_connecting);
      sKeys.put("layout/fragment_wifi_setting_main_0", com.lanmeno.wuneng.R.layout.fragment_wifi_setting_main);
      sKeys.put("layout/fragment_wifi_setting_result_0", com.lanmeno.wuneng.R.layout.fragment_wifi_setting_result);
      sKeys.put("layout/item_banner_0", com.lanmeno.wuneng.R.layout.item_banner);
      sKeys.put("layout/item_dialog_bottom_0", com.lanmeno.wuneng.R.layout.item_dialog_bottom);
      sKeys.put("layout/layout_icon_list_0", com.lanmeno.wuneng.R.layout.layout_icon_list);
      sKeys.put("layout/layout_icon_manage_0", com.lanmeno.wuneng.R.layout.layout_icon_manage);
      sKeys.put("layout/layout_icon_mine_0", com.lanmeno.wuneng.R.layout.layout_icon_mine);
      sKeys.put("layout/layout_icon_record_0", com.lanmeno.wuneng.R.layout.layout_icon_record);
      sKeys.put("layout/layout_toolbar_0", com.lanmeno.wuneng.R.layout.layout_toolbar);
    }
  }
}
