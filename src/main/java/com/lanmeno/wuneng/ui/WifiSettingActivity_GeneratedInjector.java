package com.lanmeno.wuneng.ui;

/**
 * Hilt's component implements this to fill WifiSettingActivity's injected fields.
 */
public interface WifiSettingActivity_GeneratedInjector {
  void injectWifiSettingActivity(WifiSettingActivity wifiSettingActivity);
}
