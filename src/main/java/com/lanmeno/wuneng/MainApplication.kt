/*
 * Application class that sets up logging, the crash handler, activity lifecycle tracking and the
 * QR-scan library at startup, and listens for local logout and go-home broadcasts. A forced logout
 * shows a single non-cancellable dialog on the top activity. Confirming it signs the user out, and
 * restart clears the activity stack and relaunches SplashActivity in a fresh task. The companion
 * field app is set in onCreate, so code that reads it must run after that.
 */
package com.lanmeno.wuneng

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import com.lanmeno.wuneng.base.ActivityStackManager
import com.lanmeno.wuneng.base.AppLifecycleCallback
import com.lanmeno.wuneng.base.BaseDialog
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener
import com.lanmeno.wuneng.manager.LocalReceiver
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.ui.SplashActivity
import com.lanmeno.wuneng.ui.views.DialogBoxMessage
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.UncaughtHandler
import com.uuzuche.lib_zxing.activity.ZXingLibrary

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    private var logoutBox: DialogBoxMessage? = null
    override fun onCreate() {
        super.onCreate()
        EasyLog.init(false)
        // app must be assigned before the receiver registration below, which reads it.
        app = this
        initLeakCanary()

        registerActivityLifecycleCallbacks(AppLifecycleCallback())
        UncaughtHandler.getInstance().setCustomCrashHandler(this)

        // handler in the api package sends the logout action when a response reports an expired
        // token.
        val localFilter = IntentFilter().apply {
            addAction("com.lanmeno.wuneng._logout")
            addAction("com.lanmeno.wuneng._goHome")
        }
        LocalBroadcastManager.getInstance(app)
            .registerReceiver(logoutReceiver, localFilter)

        ZXingLibrary.initDisplayOpinion(this)
    }

    private fun initLeakCanary() {
    }

    companion object {
        lateinit var app: MainApplication
    }

    /**
     * Property initializers run during construction, before onCreate, so the receiver already
     * exists when it is registered.
     */
    private val logoutReceiver = LocalReceiver()

    fun showEnforceLogout() {
        // This check stops repeated expiry signals from stacking dialogs; logoutBox is cleared
        // only after the user confirms.
        if (logoutBox?.isShowing() == true) {
            return
        }

        val activity = ActivityStackManager.instance.stackTopActivity
        // A finishing or destroyed activity cannot host the dialog, so nothing is shown then.
        if (!(activity.isFinishing || activity.isDestroyed)) {
            logoutBox = DialogBoxMessage(activity)
                .setMessage(getString(R.string.app_expired))
                .setPositive(getString(R.string.app_sure), object : OnDialogButtonClickListener {
                    override fun onClick(dialog: BaseDialog, id: Int) {
                        dialog.dismiss()
                        UserCache.getInstance().setSignOut()
                        restart()
                        logoutBox = null
                    }

                }).setCancelable(false)
            logoutBox!!.show()
        }
    }

    fun restart() {
        ActivityStackManager.instance.finishAllActivity()
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from the Application context, and CLEAR_TASK
        // makes Splash the only activity left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EasyLog.d("newConfig : " + newConfig.locale.language)
    }

    override fun onTerminate() {
        LocalBroadcastManager.getInstance(app)
            .unregisterReceiver(logoutReceiver)
        super.onTerminate()
    }
}
