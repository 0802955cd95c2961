/*
 * Drives the change-phone-number screen from LoginViewModel. The layout is bound to its old phone,
 * code and new phone values; the send button asks for a verification code and the confirm button
 * submits the change. Callbacks passed to getCode and resetPhone report right away, while
 * resultLiveData later reports each request's outcome by index. A getCode callback of 0 starts a
 * 60-second countdown, which a failed code result can cut short.
 */
package com.lanmeno.wuneng.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityResetPhoneBinding
import com.lanmeno.wuneng.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPhoneActivity: Hilt_ResetPhoneActivity<ActivityResetPhoneBinding>(), View.OnClickListener {
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Current countdown coroutine, kept so a new countdown or a failed code request can cancel it.
     */
    private var sendJob: Job? = null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_reset_phone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.include.tvTitle.setText(R.string.edit_phone)
        mViewDataBinding.include.toolbar.setNavigationOnClickListener { finish() }
        mViewDataBinding.oldPhone = viewModel.phone
        mViewDataBinding.code = viewModel.code
        mViewDataBinding.phone = viewModel.newPhone
        addListener()
        resultObserve()
    }

    private fun addListener() {
        mViewDataBinding.sendBtn.setOnClickListener(this)
        mViewDataBinding.sure.setOnClickListener(this)
    }

    private fun resultObserve() {
        viewModel.resultLiveData.observe(this) {
            when (it.index) {
                LoginViewModel.request_index_code->{
                    if (it.isSucceed){
                        showToastMessage(R.string.login_msg_code_success)
                    } else {
                        showToastMessage(it.msg)
                        // Stopping the countdown and restoring the label lets the user ask for a
                        // code again at once instead of waiting out the 60 seconds.
                        sendJob?.cancel()
                        mViewDataBinding.sendBtn.setText(R.string.login_code_get)
                        mViewDataBinding.sendBtn.isEnabled = true
                    }
                }
                LoginViewModel.request_index_change->{
                    if (it.isSucceed){
                        showToastMessage(R.string.edit_phone_success)
                        // The screen closes only after the change succeeds; a failure keeps the
                        // entered values for another try.
                        finish()
                    } else {
                        showToastMessage(it.msg)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sure->{
                viewModel.resetPhone {
                    showToastMessage(it)
                }
            }
            R.id.send_btn->{
                // A callback value of 0 starts the countdown; any other value is passed to
                // showToastMessage.
                viewModel.getCode(false){
                    when(it){
                        0->{
                            countDown()
                        }
                        else->{
                            showToastMessage(it)
                        }
                    }
                }
            }
            else->{}
        }
    }
    private fun countDown() {
        // Cancelling first keeps two timers from writing to the button at once.
        sendJob?.cancel()
        sendJob = lifecycleScope.launch {
            // Iterations 0 to 59 show 60 S down to 1 S, each held for a second, with the button
            // disabled. The job runs in lifecycleScope, so it stops with the activity.
            repeat(60) {
                mViewDataBinding.sendBtn.text = "${60 - it} S"
                mViewDataBinding.sendBtn.isEnabled = false
                delay(1000)
            }
            mViewDataBinding.sendBtn.setText(R.string.login_code_get)
            mViewDataBinding.sendBtn.isEnabled = true
        }
    }
}
