package com.lanmeno.wuneng

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apistub.ApiServer
import com.bumptech.glide.Glide
import com.lanmeno.wuneng.base.ActivityStackManager
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.utils.FileUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        // LocalBroadcastManager is made once per process, and Robolectric's onTerminate of the last
        // test's application makes it again for that one: deliver to this test's application.
        val app = RuntimeEnvironment.getApplication()
        LocalBroadcastManager::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }
            .set(LocalBroadcastManager.getInstance(app), app)
    }

    /** Idles the main looper until [done] holds; network and device replies come back on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun resetSingletons() {
        listOf(UserCache::class.java to "instance", AppDatabase::class.java to "instance",
            ActivityStackManager::class.java to "mInstance", FileUtil::class.java to "mInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Glide.tearDown()
        // FileProvider keeps each authority's folders, and they lie in this test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    companion object {
        private val server: ApiServer by lazy {
            ApiServer().apply {
                start()
                System.setProperty("api.base.url", baseUrl())
                System.setProperty("image.base.url", "http://127.0.0.1:${port()}/")
            }
        }
    }
}
