/*
 * Hilt binding that supplies the app-wide Service singleton from Service.getInstance.
 */
package com.lanmeno.wuneng.di

import com.lanmeno.wuneng.api.Service

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideService():Service{
        return Service.getInstance()
    }
}
