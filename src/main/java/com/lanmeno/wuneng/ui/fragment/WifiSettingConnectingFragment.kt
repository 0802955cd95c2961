/*
 * Runs an EspTouch provisioning task for the router, password and bssid fields, then reports
 * success or failure to the hosting WifiSettingActivity. After the view is created it waits one
 * second, checks that all three fields are non-empty, packs them into byte arrays, and launches
 * the task on the IO dispatcher in lifecycleScope. cancel() and the creation of the task share
 * mLock. A cancel therefore either interrupts a task that already exists or makes ensureActive
 * stop one from being created. The three fields must be set before the delayed start reads them,
 * and the outcome is posted back on the main dispatcher as a single boolean.
 */
package com.lanmeno.wuneng.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.espressif.iot.esptouch.EsptouchTask
import com.espressif.iot.esptouch.IEsptouchTask
import com.espressif.iot.esptouch.util.TouchNetUtil
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.FragmentWifiSettingConnectingBinding
import com.lanmeno.wuneng.ui.WifiSettingActivity
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.showAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WifiSettingConnectingFragment :
    Hilt_WifiSettingConnectingFragment<FragmentWifiSettingConnectingBinding>() {

    /**
     * Coroutine of the current provisioning run; each executeEspTouch call replaces it, and
     * cancel() cancels it.
     */
    private var executeTask: Job? = null
    /**
     * Assigned only inside mLock in executeEspTouch; cancel() interrupts it under the same lock.
     */
    private var mEspTouchTask: IEsptouchTask? = null
    /**
     * Read once by prepareExecute after the one-second delay; onDestroy clears router and
     * password.
     */
    var router = ""
    var password = ""
    var bssid = ""
    override fun getContentLayoutId(): Int = R.layout.fragment_wifi_setting_connecting
    private val mLock = Any()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.cancel.setOnClickListener {
            cancel()
        }
        lifecycleScope.launch {
            // The launch is tied to lifecycleScope, so if the fragment is destroyed before the
            // delay ends, prepareExecute never runs.
            delay(1000)
            prepareExecute()
        }
    }

    private fun toResultFragment(isSuc: Boolean) {
        (requireActivity() as WifiSettingActivity).toResult(isSuc)
    }

    private fun prepareExecute() {
        // Any empty field shows an alert and starts no task; dismissing the alert leaves the
        // screen through back navigation.
        if (router.isEmpty()) {
            showAlert(requireContext(), R.string.app_not_empty) { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressed()
            }
            return
        }
        if (password.isEmpty()) {
            showAlert(requireContext(), R.string.app_not_empty) { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressed()
            }
            return
        }
        if (bssid.isEmpty()) {
            showAlert(requireContext(), R.string.app_not_empty) { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressed()
            }
            return
        }
        val apSsid = router.toByteArray()
        val apPassword = password.toByteArray()
        val apBssid = TouchNetUtil.parseBssid2bytes(bssid)
        // Holds the byte of the character '1'; executeEspTouch turns it back into a number with
        // String(...).toInt(), so the expected device count is 1.
        val taskResultCount: Byte = "1".toByteArray()[0]
        val isSsidHidden = byteArrayOf(1)
        // Stops any earlier run before the new one is launched.
        cancel()
        EasyLog.d(
            "ssid : ${String(apSsid)}, bssid : ${String(apBssid)}, password : ******, deviceCount : ${
                String(byteArrayOf(taskResultCount))
            }, broadcast : ${
                String(isSsidHidden)
            }"
        )
        // executeEspTouch reads these arguments by index 0 to 4, so their order must stay as
        // written.
        executeEspTouch(apSsid, apBssid, apPassword, byteArrayOf(taskResultCount), isSsidHidden)
    }

    private fun is5G(frequency: Int): Boolean {
        return frequency >= 4901 &&
            frequency < 5900
    }

    private fun cancel() {
        // Both steps run under mLock so they cannot interleave with the task being created in
        // executeEspTouch.
        synchronized(mLock) {
            mEspTouchTask?.interrupt()
            executeTask?.cancel()
        }
    }

    private fun executeEspTouch(vararg params: ByteArray) {
        executeTask = lifecycleScope.launch(Dispatchers.IO) {
            val apSsid = params[0]
            val apBssid = params[1]
            val apPassword = params[2]
            val taskResultCountStr = params[3]
            val isSsidHiddenStr = params[4]
            // Stays -1 if the count array is empty.
            var taskResultCount = -1
            if (taskResultCountStr.isNotEmpty()) {
                taskResultCount = String(taskResultCountStr).toInt()
            }
            // Made under the lock that cancel takes, and not once cancel has run
            synchronized(mLock) {
                // Throws CancellationException if cancel() has already cancelled this job, so no
                // task is built after a cancel.
                ensureActive()
                mEspTouchTask = EsptouchTask(
                    apSsid,
                    apBssid,
                    apPassword,
                    requireContext().applicationContext
                )
            }
            // A first byte of 1 enables broadcast; prepareExecute always passes byteArrayOf(1).
            mEspTouchTask?.setPackageBroadcast(isSsidHiddenStr[0].toInt() == 1)
            val results = mEspTouchTask?.executeForResults(taskResultCount)

            if (results?.isNotEmpty() == true) {
                val firstResult = results[0]
                // Only the first result decides cancellation or failure; the other results are
                // just logged.
                if (firstResult.isCancelled) {
                    handleResult(false)
                    return@launch
                }
                if (!firstResult.isSuc) {
                    handleResult(false)
                    return@launch
                }
                for (r in results) {
                    EasyLog.d(
                        "成功==== bssid : ${r.bssid} , hostAddress : ${r.inetAddress.hostAddress}"
                    )
                }
                handleResult(true)
                return@launch
            }
            // A null or empty result list counts as failure.
            handleResult(false)
        }
    }

    internal fun handleResult(isSuc: Boolean) {
        // Switches to the main thread for the activity call; because it is in lifecycleScope, it
        // is dropped if the fragment is already destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            toResultFragment(isSuc)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        router = ""
        password = ""
        cancel()
    }
}
