package com.lanmeno.wuneng.utils

import android.content.Context
import android.location.LocationManager
import android.os.Build

import com.lanmeno.wuneng.MainApplication

/**
 * Reads whether location services are on from the application's LocationManager.
 */
class LocationUtil private constructor() {

    /**
     * API 28+ asks the system switch; older systems count GPS or network provider being on.
     */
    val isLocationEnabled: Boolean
        get() {
            val manager =
                MainApplication.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.isLocationEnabled
            } else {
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        }

    companion object {
        @Volatile
        private var instance: LocationUtil? = null
        fun getInstance(): LocationUtil =
            instance ?: synchronized(this) {
                instance ?: LocationUtil().also { instance = it }
            }
    }
}
