/*
 * Supplies ServiceRepository to Dagger: every get() takes a Service from the stored provider and
 * hands it to the constructor, so each call returns a new repository. create() wraps a provider;
 * newInstance() builds directly from a Service.
 */
package com.lanmeno.wuneng.data;

import com.lanmeno.wuneng.api.Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<Service> serviceProvider;

  public ServiceRepository_Factory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ServiceRepository_Factory create(Provider<Service> serviceProvider) {
    return new ServiceRepository_Factory(serviceProvider);
  }

  public static ServiceRepository newInstance(Service service) {
    return new ServiceRepository(service);
  }
}
