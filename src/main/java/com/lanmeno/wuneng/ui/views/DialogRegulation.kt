/*
 * Agree/disagree dialog that shows a terms page from uri in a WebView. The title uses the
 * agreement label when uri equals one fixed address and the privacy label for any other uri. The
 * page loads only when show is called. Either button disables both buttons, passes the choice to
 * the callback set by setOnResult, then dismisses; without a callback the choice goes unreported.
 */
package com.lanmeno.wuneng.ui.views

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.DialogRegulationBinding

class DialogRegulation(context: Context, private val uri: String) :
    Dialog(context, R.style.dialog) {

    private var callback: ((Boolean) -> Unit)? = null

    private val mViewDataBinding: DialogRegulationBinding

    init {
        mViewDataBinding =
            DialogRegulationBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
        val titleRes = if (uri == "http://api.service.example/v1/docs/agreement") R.string.terms_agreement
        else R.string.terms_privacy
        mViewDataBinding.title.text = context.getString(R.string.terms_title, context.getString(titleRes))
        setContentView(mViewDataBinding.root)
        setCancelable(true)
        mViewDataBinding.regulationAgree.setOnClickListener {
            setAgree(true)
        }
        mViewDataBinding.regulationDisagree.setOnClickListener {
            setAgree(false)
        }
    }

    override fun show() {
        super.show()
        mViewDataBinding.webView.loadUrl(uri)
    }

    fun setOnResult(block: (Boolean) -> Unit): DialogRegulation {
        return apply {
            this.callback = block
        }
    }

    private fun setAgree(agree: Boolean) {
        // Disabling both buttons first keeps a quick second tap from reporting a choice twice.
        mViewDataBinding.regulationAgree.isEnabled = false
        mViewDataBinding.regulationDisagree.isEnabled = false
        callback?.invoke(agree)
        dismiss()
    }

}
