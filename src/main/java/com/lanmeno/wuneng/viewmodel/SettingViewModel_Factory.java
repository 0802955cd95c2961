/*
 * Dagger factory that builds SettingViewModel from a single ServiceRepository provider, supplied
 * through create or the constructor.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public SettingViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call creates a new SettingViewModel, fetching the repository from the provider every
    // time, so sharing depends on that provider's scope.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new SettingViewModel_Factory(serviceRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository, without a provider.
   */
  public static SettingViewModel newInstance(ServiceRepository serviceRepository) {
    return new SettingViewModel(serviceRepository);
  }
}
