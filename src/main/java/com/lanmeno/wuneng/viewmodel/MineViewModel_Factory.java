/*
 * Dagger factory that builds MineViewModel from a ServiceRepository provider and a
 * DataBaseRepository provider.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.DataBaseRepository;
import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<ServiceRepository> serviceProvider;

  private final Provider<DataBaseRepository> datarepoProvider;

  public MineViewModel_Factory(Provider<ServiceRepository> serviceProvider,
      Provider<DataBaseRepository> datarepoProvider) {
    this.serviceProvider = serviceProvider;
    this.datarepoProvider = datarepoProvider;
  }

  @Override
  public MineViewModel get() {
    // Each call asks both providers again and returns a new MineViewModel, so whether repositories
    // are shared depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), datarepoProvider.get());
  }

  public static MineViewModel_Factory create(Provider<ServiceRepository> serviceProvider,
      Provider<DataBaseRepository> datarepoProvider) {
    return new MineViewModel_Factory(serviceProvider, datarepoProvider);
  }

  /**
   * Constructs straight from ready instances, bypassing providers.
   */
  public static MineViewModel newInstance(ServiceRepository service, DataBaseRepository datarepo) {
    return new MineViewModel(service, datarepo);
  }
}
