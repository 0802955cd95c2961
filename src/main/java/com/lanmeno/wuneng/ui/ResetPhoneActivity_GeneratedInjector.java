package com.lanmeno.wuneng.ui;

/**
 * Hilt's component implements this to fill ResetPhoneActivity's injected fields.
 */
public interface ResetPhoneActivity_GeneratedInjector {
  void injectResetPhoneActivity(ResetPhoneActivity resetPhoneActivity);
}
