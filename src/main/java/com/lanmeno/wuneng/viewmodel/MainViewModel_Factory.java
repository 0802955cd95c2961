/*
 * Dagger factory that builds MainViewModel from a single ServiceRepository provider.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ServiceRepository> serviceProvider;

  public MainViewModel_Factory(Provider<ServiceRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call creates a new MainViewModel, fetching the repository from the provider every time.
    return newInstance(serviceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ServiceRepository> serviceProvider) {
    return new MainViewModel_Factory(serviceProvider);
  }

  /**
   * Builds directly from a ready repository.
   */
  public static MainViewModel newInstance(ServiceRepository service) {
    return new MainViewModel(service);
  }
}
