/*
 * Receiver for two custom actions: one shows the forced-logout notice through MainApplication, the
 * other opens MainActivity marked to go home. Other actions and null intents do nothing.
 */
package com.lanmeno.wuneng.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.ui.MainActivity

class LocalReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {

            if (this.action == "com.lanmeno.wuneng._logout") {
                //通知主叫程序被顶号
                MainApplication.app.showEnforceLogout()
            } else if (this.action == "com.lanmeno.wuneng._goHome") {
                //打开主界面
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("intent_go_home", true)
                // Needed because the activity is started from a receiver's context, not from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)

            }

        }
    }

}
