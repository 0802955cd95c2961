package com.lanmeno.wuneng.ui;

/**
 * Hilt's component implements this to fill EditActivity's injected fields.
 */
public interface EditActivity_GeneratedInjector {
  void injectEditActivity(EditActivity editActivity);
}
