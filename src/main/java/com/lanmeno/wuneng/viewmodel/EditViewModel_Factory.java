/*
 * Dagger factory that builds EditViewModel from a ServiceRepository provider and a
 * DataBaseRepository provider.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.DataBaseRepository;
import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<ServiceRepository> serviceProvider;

  private final Provider<DataBaseRepository> datarepoProvider;

  public EditViewModel_Factory(Provider<ServiceRepository> serviceProvider,
      Provider<DataBaseRepository> datarepoProvider) {
    this.serviceProvider = serviceProvider;
    this.datarepoProvider = datarepoProvider;
  }

  @Override
  public EditViewModel get() {
    // Each call asks both providers again and returns a new EditViewModel, so whether repositories
    // are shared depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), datarepoProvider.get());
  }

  public static EditViewModel_Factory create(Provider<ServiceRepository> serviceProvider,
      Provider<DataBaseRepository> datarepoProvider) {
    return new EditViewModel_Factory(serviceProvider, datarepoProvider);
  }

  /**
   * Constructs straight from ready instances, bypassing providers.
   */
  public static EditViewModel newInstance(ServiceRepository service, DataBaseRepository datarepo) {
    return new EditViewModel(service, datarepo);
  }
}
