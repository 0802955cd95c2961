/*
 * Registers MainViewModel with Hilt's ViewModel support: BindsModule puts it into the
 * HiltViewModelMap map of ViewModel, keyed by its class name, and KeyModule adds that same name to
 * the key set.
 */
package com.lanmeno.wuneng.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanmeno.wuneng.viewmodel.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same string as the @StringKey in BindsModule; the map entry and the key set
      // entry are paired by this name.
      return "com.lanmeno.wuneng.viewmodel.MainViewModel";
    }
  }
}
