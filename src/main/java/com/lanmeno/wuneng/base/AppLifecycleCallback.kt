/*
 * Feeds the shared ActivityStackManager.instance from two lifecycle events; the other five
 * callbacks are empty, so starting, stopping, pausing, resuming and state saving leave the stack
 * unchanged.
 */
package com.lanmeno.wuneng.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps ActivityStackManager in step with the app's activities: pushed when created, dropped when
 * destroyed.
 */
class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.instance.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Removal runs on every destroy, including recreation after a configuration change, after
     * which onActivityCreated pushes the new instance.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackManager.instance.removeActivity(activity)
    }
}
