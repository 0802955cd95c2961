/*
 * Shows whether Wi-Fi setup succeeded and chooses how the host activity exits. The caller sets
 * result before the view is created. On success, the confirm button or a three-second coroutine
 * finishes the activity, whichever comes first. On failure, the button calls
 * WifiSettingActivity.toMain and no timer starts.
 */
package com.lanmeno.wuneng.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.FragmentWifiSettingResultBinding
import com.lanmeno.wuneng.ui.WifiSettingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WifiSettingResultFragment : Hilt_WifiSettingResultFragment<FragmentWifiSettingResultBinding>() {

    var result = false
    private var countDownJob: Job? = null

    override fun getContentLayoutId() = R.layout.fragment_wifi_setting_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.result = result
        mViewDataBinding.sure.setOnClickListener {
            if (!result) {
                (requireActivity() as WifiSettingActivity).toMain()
            } else {
                countDownJob?.cancel()
                requireActivity().finish()
            }
        }
        if (result) {
            countDown()
        }
    }

    private fun countDown() {
        // Cancelling any earlier job stops a recreated view from stacking a second finish timer.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            delay(time)
            requireActivity().finish()
        }
    }

    companion object {
        private const val time = 3 * 1000L
    }
}
