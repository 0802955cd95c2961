/*
 * Builds SplashViewModel instances for Dagger. It keeps providers for the service and database
 * repositories from construction, and each get() call takes one value from each provider and
 * passes both to the constructor through newInstance.
 */
package com.lanmeno.wuneng.viewmodel;

import com.lanmeno.wuneng.data.DataBaseRepository;
import com.lanmeno.wuneng.data.ServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ServiceRepository> repositoryProvider;

  private final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public SplashViewModel_Factory(Provider<ServiceRepository> repositoryProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are asked on each call rather than once, so whether repositories are fresh or
    // shared across view models depends on how each provider is bound.
    return newInstance(repositoryProvider.get(), dataBaseRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ServiceRepository> repositoryProvider,
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider, dataBaseRepositoryProvider);
  }

  public static SplashViewModel newInstance(ServiceRepository repository,
      DataBaseRepository dataBaseRepository) {
    return new SplashViewModel(repository, dataBaseRepository);
  }
}
