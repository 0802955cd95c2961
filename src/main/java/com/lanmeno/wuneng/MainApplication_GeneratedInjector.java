/*
 * Declares one method that takes a MainApplication instance to inject into.
 */
package com.lanmeno.wuneng;

public interface MainApplication_GeneratedInjector {

  void injectMainApplication(MainApplication application);
}
