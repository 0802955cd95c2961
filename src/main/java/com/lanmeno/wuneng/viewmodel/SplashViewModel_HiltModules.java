/*
 * Registers SplashViewModel with Hilt's view model lookup through two Dagger modules, one
 * supplying the instance binding and one supplying its key.
 */
package com.lanmeno.wuneng.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected SplashViewModel as a ViewModel map entry keyed by its fully qualified
     * class name, and this key must equal the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanmeno.wuneng.viewmodel.SplashViewModel")
    @HiltViewModelMap

    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lanmeno.wuneng.viewmodel.SplashViewModel";
    }
  }
}
