/*
 * Runs a three-step Wi-Fi setup flow inside one container. The steps are a main fragment, a
 * connecting fragment that is given the router name, password and BSSID, and a result fragment
 * that holds a success flag. The three fragment instances are created once in onCreate and swapped
 * with replace transactions by the public toMain, toInput and toResult methods. Wi-Fi state is
 * checked on every resume and again before entering the connecting step. A receiver registered in
 * onCreate and unregistered in onDestroy passes network-state changes to the main fragment while
 * it is shown.
 */
package com.lanmeno.wuneng.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityWifiSettingBinding
import com.lanmeno.wuneng.ui.fragment.WifiSettingConnectingFragment
import com.lanmeno.wuneng.ui.fragment.WifiSettingMainFragment
import com.lanmeno.wuneng.ui.fragment.WifiSettingResultFragment
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.showAlert

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiSettingActivity : Hilt_WifiSettingActivity<ActivityWifiSettingBinding>() {

    /**
     * Fetched from the application context on first use and reused afterwards.
     */
    private val wifiManager: WifiManager by lazy {
        application.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val fragmentManager: FragmentManager by lazy {
        supportFragmentManager
    }
    /**
     * These are assigned in initFragments, which onCreate runs before toMain, so reading them
     * earlier throws UninitializedPropertyAccessException. Each step reuses its one instance every
     * time it is shown again.
     */
    private lateinit var connectingFragment: WifiSettingConnectingFragment
    private lateinit var resultFragment: WifiSettingResultFragment
    private lateinit var mainFragment: WifiSettingMainFragment

    override fun getContentLayoutId(): Int {
        return R.layout.activity_wifi_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewDataBinding.include.tvTitle.setText(R.string.app_name)
        mViewDataBinding.include.toolbar.setNavigationOnClickListener { onBackPressed() }

        initFragments()
        toMain()
        registerReceiver()
    }

    override fun onResume() {
        super.onResume()
        hasLocationPermission()
        checkWifiEnabled()
    }

    // Prompts the user to open the Wi-Fi settings when Wi-Fi is off
    fun checkWifiEnabled(): Boolean {
        // When Wi-Fi is off, this returns false after showing the alert. Returning from the system
        // settings triggers onResume, which runs the check again.
        val wifiEnabled = wifiManager.isWifiEnabled
        if (!wifiEnabled) {
            showAlert(this, R.string.wifi_off) { dialog, _ ->
                dialog?.dismiss()
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
        return wifiEnabled
    }

    private fun initFragments() {
        mainFragment = WifiSettingMainFragment()
        connectingFragment = WifiSettingConnectingFragment()
        resultFragment = WifiSettingResultFragment()
    }

    fun toMain() {
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.activity_enter_from_left,  R.anim.activity_exit_to_right)
            .replace(R.id.container, mainFragment)
            .commit()
    }

    fun toInput(router: String, password: String, bssid: String) {
        hasLocationPermission()
        if (!checkWifiEnabled()) return
        // The values are set on the fragment object before the transaction attaches it, so they
        // are already in place when it starts.
        connectingFragment.router = router
        connectingFragment.password = password
        connectingFragment.bssid = bssid

        fragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.activity_enter_from_right, R.anim.activity_exit_to_left)
            .replace(R.id.container, connectingFragment).commit()
    }

    fun toResult(result: Boolean) {
        // Stored before the transaction because onBackPressed reads this flag later to choose
        // between finishing and returning to the main step.
        resultFragment.result = result
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.activity_enter_from_right, R.anim.activity_exit_to_left)
            .replace(R.id.container, resultFragment).commit()
    }

    // Leaving is blocked while connecting; a failed result returns to the main step
    override fun onBackPressed() {
        when {
            // For example, with result true the back press closes the activity, and with false the
            // main fragment is shown again.
            resultFragment.isAdded -> if (resultFragment.result) finish() else toMain()
            connectingFragment.isAdded -> {
                Toast.makeText(this, R.string.wifi_back_tip, Toast.LENGTH_SHORT).show()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Queried from WifiManager on every access rather than cached.
     */
    val wifiInfo: WifiInfo
        get() = wifiManager.connectionInfo

    override fun onDestroy() {
        super.onDestroy()
        EasyLog.d("ondestory-------------------")
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unRegisterReceiver()
    }


    private fun registerReceiver() {
        val filter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(receiver, filter)
    }

    // Rechecks the Wi-Fi state on the main step whenever the network state changes
    private val receiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The isAdded check skips the recheck while the connecting or result step is in the
            // container.
            if (mainFragment.isAdded) mainFragment.checkWifi()
        }
    }

    private fun unRegisterReceiver() {
        unregisterReceiver(receiver)
    }
}
