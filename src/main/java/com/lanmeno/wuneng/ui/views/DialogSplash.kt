/*
 * Shows a non-cancelable consent dialog whose body text carries two tappable, colored links to
 * terms pages, and reports the user's choice once. The binding is inflated at construction and set
 * as content in init. show() rebuilds the linked text each time before displaying, so setOnResult
 * should be called before a button can be tapped. Either button goes through setAgree, which locks
 * both buttons, hands the choice to the callback and then dismisses.
 */
package com.lanmeno.wuneng.ui.views

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.DialogSplashBinding
import com.lanmeno.wuneng.ui.TermActivity
import com.lanmeno.wuneng.utils.MyClickableSpan

class DialogSplash(context: Context) :
    Dialog(context, R.style.dialog) {
    private val mViewDataBinding: DialogSplashBinding =
        DialogSplashBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Null until setOnResult is called; a choice made before that is dropped, though the dialog
     * still dismisses.
     */
    private var callback: ((Boolean) -> Unit)? = null

    init {
        mViewDataBinding.title.text = "欢迎使用" + context.getString(R.string.app_name)
        setContentView(mViewDataBinding.root)
        setCancelable(true)
        mViewDataBinding.regulationAgree.setOnClickListener {
            setAgree(true)
        }

        mViewDataBinding.regulationDisagree.setOnClickListener {
            setAgree(false)
        }
        // This later call wins, so back presses and outside taps don't close the dialog; only the
        // two buttons do.
        setCancelable(false)
    }

    override fun show() {
        setTerm()
        super.show()
    }

    /**
     * Returns this so the call can chain, e.g. DialogSplash(ctx).setOnResult { ... }.show().
     */
    fun setOnResult(block: (isAgree: Boolean) -> Unit): DialogSplash {
        callback = block
        return this
    }

    private fun setAgree(agree: Boolean) {
        // Both buttons are disabled before the callback so a quick second tap can't report a
        // second result.
        mViewDataBinding.regulationAgree.isEnabled = false
        mViewDataBinding.regulationDisagree.isEnabled = false
        callback?.invoke(agree)
        dismiss()
    }

    private fun setTerm() {
        // 用来拼凑出最终的文本
        val sb = SpannableStringBuilder()
        // 用来当被操作的文字
        val strAgreement = context.getString(R.string.terms_agreement)
        val strPrivacy = context.getString(R.string.terms_privacy)
        // terms_tip must contain both inserted strings; otherwise lastIndexOf gives -1 below and
        // setSpan throws.
        val fullStr = context.getString(R.string.terms_tip, strAgreement, strPrivacy)

        sb.append(fullStr)
        val agreementSpan: MyClickableSpan = object : MyClickableSpan() {
            override fun onClick(view: View) {
                // 打开协议页面
                context.startActivity(
                    Intent(context, TermActivity::class.java).putExtra(
                        "intentType",
                        "http://api.vendor.example/v1/docs/agreement"
                    )
                )

                // The cast holds because the text was set with BufferType.SPANNABLE; clearing the
                // selection drops the highlight the link tap leaves behind.
                val spannable = mViewDataBinding.tip.text as Spannable
                Selection.removeSelection(spannable)
            }
        }
        // The span covers the last occurrence, e.g. for "read A and A" with strAgreement "A",
        // offsets 11 to 12.
        sb.setSpan(
            agreementSpan,
            fullStr.lastIndexOf(strAgreement),
            fullStr.lastIndexOf(strAgreement) + strAgreement.length,
            0
        )
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#1989FA")),
            fullStr.lastIndexOf(strAgreement),
            fullStr.lastIndexOf(strAgreement) + strAgreement.length,
            0
        )

        val privacySpan: MyClickableSpan = object : MyClickableSpan() {
            override fun onClick(widget: View) {
                // 打开隐私政策页面
                context.startActivity(
                    Intent(context, TermActivity::class.java).putExtra(
                        "intentType",
                        "http://api.vendor.example/v1/docs/privacy"
                    )
                )
                val spannable = mViewDataBinding.tip.text as Spannable
                Selection.removeSelection(spannable)
            }
        }
        sb.setSpan(
            privacySpan,
            fullStr.lastIndexOf(strPrivacy),
            fullStr.lastIndexOf(strPrivacy) + strPrivacy.length,
            0
        )
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#1989FA")),
            fullStr.lastIndexOf(strPrivacy),
            fullStr.lastIndexOf(strPrivacy) + strPrivacy.length,
            0
        )
        // Without LinkMovementMethod the clickable spans receive no taps.
        mViewDataBinding.tip.movementMethod = LinkMovementMethod.getInstance()
        mViewDataBinding.tip.paint.bgColor = Color.TRANSPARENT
        mViewDataBinding.tip.setText(sb, TextView.BufferType.SPANNABLE)
    }
}
