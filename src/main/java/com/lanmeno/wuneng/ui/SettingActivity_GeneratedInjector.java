package com.lanmeno.wuneng.ui;

/**
 * Hilt's component implements this to fill SettingActivity's injected fields.
 */
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
