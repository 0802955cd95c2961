/*
 * Runs a phone-number login screen: the user requests a verification code, ticks the terms
 * checkbox, then signs in, while LoginViewModel does the requests. onCreate fills the views,
 * routes both buttons to onClick, and observes resultLiveData, whose index says whether a result
 * belongs to the code request or to the login. A code callback of 0 starts a 60-second countdown
 * on the send button, held in sendJob. A failed code result cancels that job and restores the
 * button, and a successful login moves on to MainActivity.
 */
package com.lanmeno.wuneng.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityLoginBinding
import com.lanmeno.wuneng.utils.MyClickableSpan
import com.lanmeno.wuneng.utils.dpToPx
import com.lanmeno.wuneng.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Holds the running countdown so that a new countdown or a failed code result can cancel it.
     * It stays null until the first countdown starts.
     */
    private var sendJob: Job? = null
    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes, and the phone and code values bound below survive with it.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        addListener()
        resultObserve()
    }

    private fun setUI() {
        mViewDataBinding.include.toolbar.navigationIcon = null
        mViewDataBinding.include.tvTitle.setText(R.string.login_title)
        mViewDataBinding.phone = viewModel.phone
        mViewDataBinding.code = viewModel.code
        // The logo gets rounded corners of 120 dp, converted to pixels with dpToPx.
        Glide.with(this)
            .load(ContextCompat.getDrawable(this, R.mipmap.ic_logo))
            .placeholder(R.mipmap.ic_head_placeholder)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(dpToPx(120f))
                )
            )
            .into(mViewDataBinding.logo)
        setTerm()
    }

    private fun addListener() {
        mViewDataBinding.sendBtn.setOnClickListener(this)
        mViewDataBinding.signinBtn.setOnClickListener(this)
    }

    private fun resultObserve() {
        viewModel.resultLiveData.observe(this) {
            // The index tells which request produced the result. A result with any other index is
            // ignored.
            when (it.index) {
                LoginViewModel.request_index_code -> {
                    if (it.isSucceed) {
                        showToastMessage(R.string.login_msg_code_success)
                    } else {
                        showToastMessage(it.msg)
                        // Stopping the countdown lets the user retry at once instead of waiting
                        // out the remaining seconds.
                        sendJob?.cancel()
                        mViewDataBinding.sendBtn.setText(R.string.login_code_get)
                        mViewDataBinding.sendBtn.isEnabled = true
                    }
                }
                LoginViewModel.request_index_login -> {
                    if (it.isSucceed) {
                        startAndFinishActivity(MainActivity::class.java)
                    } else {
                        showToastMessage(it.msg)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send_btn -> {
                // A callback value of 0 starts the countdown. Any other value is passed to
                // showToastMessage instead.
                viewModel.getCode {
                    if (it == 0) {
                        countDown()
                    } else {
                        showToastMessage(it)
                    }
                }
            }
            R.id.signin_btn -> {
                // Login is requested only while the checkbox is ticked. Otherwise a toast names
                // both the agreement and the privacy documents.
                if (mViewDataBinding.cbAgree.isChecked) {
                    viewModel.login {
                        showToastMessage(it)
                    }
                } else {
                    val msgStr = getString(
                        R.string.terms_agree,
                        getString(R.string.terms_agreement),
                        getString(R.string.terms_privacy)
                    )
                    showToastMessage(msgStr)
                }
            }
        }
    }

    private fun setTerm() {
        val spannableStringBuilder = SpannableStringBuilder()
        val agreement = getString(R.string.terms_agreement)
        val privacy = getString(R.string.terms_privacy)
        val termStr = getString(
            R.string.login_agree_terms,
            agreement,
            privacy
        )
        spannableStringBuilder.append(termStr)
        // 处理协议
        spannableStringBuilder.setSpan(object : MyClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("intentType", "http://api.vendor.example/v1/docs/agreement")
                startActivityWithBundle(TermActivity::class.java, bundle)
                // The cast holds because setText below uses BufferType.SPANNABLE. Removing the
                // selection clears the highlight that LinkMovementMethod leaves on the tapped
                // link.
                val spannable = mViewDataBinding.userTerms.text as Spannable
                Selection.removeSelection(spannable)
            }
        },
            termStr.lastIndexOf(agreement),
            termStr.lastIndexOf(agreement) + agreement.length,
            0
        )
        // Colours exactly the same range as the clickable span, so the visible link and the
        // tappable area match.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#1989FA")),
            termStr.lastIndexOf(agreement),
            termStr.lastIndexOf(agreement) + agreement.length,
            0
        )
        // 处理隐私
        spannableStringBuilder.setSpan(object : MyClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("intentType", "http://api.vendor.example/v1/docs/privacy")
                startActivityWithBundle(TermActivity::class.java, bundle)
                val spannable = mViewDataBinding.userTerms.text as Spannable
                Selection.removeSelection(spannable)
            }
        },
            termStr.lastIndexOf(privacy),
            termStr.lastIndexOf(privacy) + privacy.length,
            0
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#1989FA")),
            termStr.lastIndexOf(privacy),
            termStr.lastIndexOf(privacy) + privacy.length,
            0
        )
        // Without LinkMovementMethod, the clickable spans would never receive taps.
        mViewDataBinding.userTerms.movementMethod = LinkMovementMethod.getInstance()
        mViewDataBinding.userTerms.paint.bgColor = Color.TRANSPARENT
        mViewDataBinding.userTerms.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    private fun countDown() {
        // Cancelling first keeps a repeated successful request from running two countdowns on the
        // same button.
        sendJob?.cancel()
        // Because the job runs in lifecycleScope, it is cancelled when the activity is destroyed.
        sendJob = lifecycleScope.launch {
            // For example, i = 0 shows "60 S" and i = 59 shows "1 S". After the sixtieth
            // one-second delay, the loop ends and the button gets its text and enabled state back.
            for (i in 0 until 60) {
                mViewDataBinding.sendBtn.text = "${(60 - i)} S"
                mViewDataBinding.sendBtn.isEnabled = false
                delay(1000)
            }
            mViewDataBinding.sendBtn.setText(R.string.login_code_get)
            mViewDataBinding.sendBtn.isEnabled = true
        }
    }

    /**
     * Supplies activity_login, the layout from which ActivityLoginBinding is generated.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_login
    }
}
