/*
 * Hilt entry point whose single method injects fields into a MineFragment.
 */
package com.lanmeno.wuneng.ui.fragment;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
