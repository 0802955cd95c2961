/*
 * Hilt entry point whose single method injects fields into WifiSettingMainFragment.
 */
package com.lanmeno.wuneng.ui.fragment;

public interface WifiSettingMainFragment_GeneratedInjector {
  void injectWifiSettingMainFragment(WifiSettingMainFragment wifiSettingMainFragment);
}
