/*
 * Keeps one shared stack of activities so other code can reach the newest one or close them all at
 * once. Callers push with addActivity and drop with removeActivity. finishAllActivity pops every
 * entry, finishing those not already closing, and leaves the stack empty.
 */
package com.lanmeno.wuneng.base

import android.app.Activity
import java.util.Stack

class ActivityStackManager private constructor() {
    companion object {
        private var mInstance: ActivityStackManager? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        field = ActivityStackManager()
                    }
                }
                return field
            }
        val instance: ActivityStackManager
            get() {
                return mInstance!!
            }
    }

    val activities = Stack<Activity>()

    /**
     * Stack.peek throws EmptyStackException when nothing has been added, so this needs at least
     * one activity on the stack.
     */
    val stackTopActivity: Activity
        get() = activities.peek()!!

    fun addActivity(activity: Activity) {
        activities.push(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        while (!activities.isEmpty()) {
            val activity = activities.pop()
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }
}
