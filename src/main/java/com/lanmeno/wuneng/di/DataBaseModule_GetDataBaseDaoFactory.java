/*
 * Supplies the database DAO to the dependency graph by asking the module to derive it from an
 * AppDatabase. The component either builds an instance through create and calls get, or calls the
 * static getDataBaseDao directly with a database it already holds.
 */
package com.lanmeno.wuneng.di;

import com.lanmeno.wuneng.data.AppDatabase;
import com.lanmeno.wuneng.data.DataBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: each get() asks the module for the DAO of the database the provider hands out.
 */
public final class DataBaseModule_GetDataBaseDaoFactory implements Factory<DataBaseDao> {
  private final DataBaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_GetDataBaseDaoFactory(DataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DataBaseDao get() {
    // Each call fetches the database from the provider, and that provider's scoping decides
    // whether the database is shared.
    return getDataBaseDao(module, appDatabaseProvider.get());
  }

  public static DataBaseModule_GetDataBaseDaoFactory create(DataBaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_GetDataBaseDaoFactory(module, appDatabaseProvider);
  }

  public static DataBaseDao getDataBaseDao(DataBaseModule instance, AppDatabase appDatabase) {
    // A null from the module makes this throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.getDataBaseDao(appDatabase));
  }
}
