/*
 * Dagger factory that produces LoginViewModel from a ServiceRepository provider and a
 * DataBaseRepository provider, which are passed in through create or the constructor.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.DataBaseRepository;
import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public LoginViewModel_Factory(Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get() pulls from both providers and constructs a fresh LoginViewModel; whether the
    // repositories are reused is decided by the providers' scoping, not here.
    return newInstance(serviceRepositoryProvider.get(), dataBaseRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    return new LoginViewModel_Factory(serviceRepositoryProvider, dataBaseRepositoryProvider);
  }

  /**
   * Direct construction path that takes ready repository instances instead of providers.
   */
  public static LoginViewModel newInstance(ServiceRepository serviceRepository,
      DataBaseRepository dataBaseRepository) {
    return new LoginViewModel(serviceRepository, dataBaseRepository);
  }
}
