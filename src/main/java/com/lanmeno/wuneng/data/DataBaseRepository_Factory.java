/*
 * Supplies DataBaseRepository to Dagger: every get() pulls a DataBaseDao from the stored provider
 * and passes it to the constructor, returning a new repository each time. newInstance() lets a
 * caller that already holds a DAO skip the provider.
 */
package com.lanmeno.wuneng.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBaseRepository_Factory implements Factory<DataBaseRepository> {
  private final Provider<DataBaseDao> baseDaoProvider;

  public DataBaseRepository_Factory(Provider<DataBaseDao> baseDaoProvider) {
    this.baseDaoProvider = baseDaoProvider;
  }

  @Override
  public DataBaseRepository get() {
    return newInstance(baseDaoProvider.get());
  }

  public static DataBaseRepository_Factory create(Provider<DataBaseDao> baseDaoProvider) {
    return new DataBaseRepository_Factory(baseDaoProvider);
  }

  public static DataBaseRepository newInstance(DataBaseDao baseDao) {
    return new DataBaseRepository(baseDao);
  }
}
