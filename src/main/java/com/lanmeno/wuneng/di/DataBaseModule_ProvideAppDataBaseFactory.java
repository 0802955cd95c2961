/*
 * Supplies the AppDatabase to the dependency graph by calling the module with a Context taken from
 * its provider. The component either wraps an instance built through create or calls the static
 * provideAppDataBase itself.
 */
package com.lanmeno.wuneng.di;

import android.content.Context;

import com.lanmeno.wuneng.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DataBaseModule.provideAppDataBase on the module instance the component holds; the
 * component wraps this in its singleton scope.
 */
public final class DataBaseModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDataBaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is read from its provider on each call and is not kept in a field.
    return provideAppDataBase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvideAppDataBaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDataBaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDataBase(DataBaseModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException rather than handing null to
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataBase(context));
  }
}
