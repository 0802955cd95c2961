/*
 * Shows either the user agreement or the privacy document in a web view, choosing the title and
 * the page from the intentType extra sent by SettingActivity. A missing or unmatched value leaves
 * the title unset and nothing loaded, and the toolbar's navigation button closes the screen.
 */
package com.lanmeno.wuneng.ui

import android.os.Bundle
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityTermsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermActivity : Hilt_TermActivity<ActivityTermsBinding>() {

    override fun getContentLayoutId() = R.layout.activity_terms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.layout.toolbar.setNavigationOnClickListener { finish() }
        when(intent.getStringExtra("intentType")){
            "http://api.vendor.example/v1/docs/agreement" -> {
                mViewDataBinding.layout.tvTitle.setText(R.string.terms_agreement)
                mViewDataBinding.webView.loadUrl("http://api.vendor.example/v1/docs/agreement")
            }
            "http://api.vendor.example/v1/docs/privacy" -> {
                mViewDataBinding.layout.tvTitle.setText(R.string.terms_privacy)
                mViewDataBinding.webView.loadUrl("http://api.vendor.example/v1/docs/privacy")
            }
        }
    }
}
