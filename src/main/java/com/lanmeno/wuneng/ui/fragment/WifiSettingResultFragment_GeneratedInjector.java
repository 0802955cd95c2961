/*
 * Hilt entry point whose single method injects fields into WifiSettingResultFragment.
 */
package com.lanmeno.wuneng.ui.fragment;

public interface WifiSettingResultFragment_GeneratedInjector {
  void injectWifiSettingResultFragment(WifiSettingResultFragment wifiSettingResultFragment);
}
