/*
 * Hilt entry point whose single method injects fields into WifiSettingConnectingFragment.
 */
package com.lanmeno.wuneng.ui.fragment;

public interface WifiSettingConnectingFragment_GeneratedInjector {
  void injectWifiSettingConnectingFragment(WifiSettingConnectingFragment wifiSettingConnectingFragment);
}
