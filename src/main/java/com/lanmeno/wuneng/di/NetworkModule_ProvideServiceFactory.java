package com.lanmeno.wuneng.di;

import com.lanmeno.wuneng.api.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideService on the module instance the component holds; the component
 * wraps this in its singleton scope.
 */
public final class NetworkModule_ProvideServiceFactory implements Factory<Service> {
  private final NetworkModule module;

  public NetworkModule_ProvideServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static NetworkModule_ProvideServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideServiceFactory(module);
  }

  public static Service provideService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
