/*
 * Hilt bindings for the database layer: one AppDatabase built from the application context, and
 * its DAO.
 */
package com.lanmeno.wuneng.di

import android.content.Context

import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.data.DataBaseDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DataBaseModule {
    @Provides
    @Singleton
    fun provideAppDataBase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    /**
     * Unscoped, but every DAO comes from the singleton database above.
     */
    @Provides
    fun getDataBaseDao(appDatabase: AppDatabase): DataBaseDao = appDatabase.dataBaseDao()
}
