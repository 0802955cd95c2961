/*
 * Hilt entry point whose single method injects fields into a WebViewFragment.
 */
package com.lanmeno.wuneng.ui.fragment;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
