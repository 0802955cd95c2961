package com.lanmeno.wuneng.ui;

/**
 * Hilt's component implements this to fill TermActivity's injected fields.
 */
public interface TermActivity_GeneratedInjector {
  void injectTermActivity(TermActivity termActivity);
}
