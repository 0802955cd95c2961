/*
 * Collects the router name and password for provisioning and passes them, with the current BSSID,
 * to WifiSettingActivity. On every resume, checkWifi reads the activity's wifiInfo, stores its
 * bssid, and fills the router input with the SSID. The Next button forwards the values only when
 * the router text, password text and bssid are all non-empty.
 */
package com.lanmeno.wuneng.ui.fragment

import android.os.Bundle
import android.view.View
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.FragmentWifiSettingMainBinding
import com.lanmeno.wuneng.model.ModelInput
import com.lanmeno.wuneng.ui.WifiSettingActivity
import com.lanmeno.wuneng.utils.showAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiSettingMainFragment : Hilt_WifiSettingMainFragment<FragmentWifiSettingMainBinding>() {
    override fun getContentLayoutId(): Int = R.layout.fragment_wifi_setting_main

    /**
     * These objects are given to the layout's data binding in onViewCreated, and their text is
     * read when Next is pressed.
     */
    private val router by lazy { ModelInput("") }
    private val password : ModelInput by lazy { ModelInput("") }
    private var bssid : String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.router = router
        mViewDataBinding.password = password
        mViewDataBinding.next.setOnClickListener {
            if (router.text.isNullOrEmpty()) {
                showAlert(requireContext(), R.string.app_not_empty)
                return@setOnClickListener
            }
            if (password.text.isNullOrEmpty()) {
                showAlert(requireContext(), R.string.app_not_empty)
                return@setOnClickListener
            }
            if (bssid.isEmpty()) {
                showAlert(requireContext(), R.string.app_not_empty)
                return@setOnClickListener
            }
            toInputRouterInfo()
        }
    }

    fun checkWifi() {
       val wifiInfo =
           (requireActivity() as WifiSettingActivity).wifiInfo
        val currentBssid = wifiInfo.bssid
        val ssid = wifiInfo.ssid
        // A null BSSID becomes empty, which makes Next show the alert.
        bssid = if (currentBssid == null) {
            ""
        } else {
            currentBssid
        }
        // For example, a quoted "Home" becomes Home, and "<unknown ssid>" in any letter case
        // becomes empty.
        router.text =
        if (ssid.equals("<unknown ssid>", true)) {
            ""
        } else if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid.substring(1, ssid.length - 1)
        } else {
            ssid
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the router name and bssid match the network reported at that
        // moment.
        checkWifi()
    }

    private fun toInputRouterInfo() {
        (requireActivity() as WifiSettingActivity).toInput(router.text, password.text, bssid)
    }
}
