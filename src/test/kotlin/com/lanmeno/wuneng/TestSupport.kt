package com.lanmeno.wuneng

import apistub.ApiServer
import com.lanmeno.wuneng.base.ActivityStackManager
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.manager.UserCache
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests. One API stand-in serves the whole run: Service reads its base URL once,
 * so the setting is made before any test can build the client. The app keeps singletons that would
 * outlive the application Robolectric makes for each test; they are cleared after each one so the
 * next starts as a fresh process would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val api: ApiServer get() = server

    @Before
    fun startApi() {
        server
    }

    @After
    fun resetSingletons() {
        listOf(UserCache::class.java to "instance", AppDatabase::class.java to "instance",
            ActivityStackManager::class.java to "mInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        private val server: ApiServer by lazy {
            ApiServer().apply {
                start()
                System.setProperty("api.base.url", baseUrl())
            }
        }
    }
}
