package com.lanmeno.wuneng

import com.lanmeno.wuneng.base.ActivityStackManager
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.manager.UserCache

/**
 * The app keeps singletons that would outlive the application Robolectric makes for each test;
 * tests call this after each run so the next one starts as a fresh process would.
 */
fun resetSingletons() {
    listOf(UserCache::class.java to "instance", AppDatabase::class.java to "instance",
        ActivityStackManager::class.java to "mInstance").forEach { (type, name) ->
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
