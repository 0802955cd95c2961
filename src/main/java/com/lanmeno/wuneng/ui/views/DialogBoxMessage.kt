/*
 * Message dialog over BaseDialog's TYPE_TIP layout, built with chaining setters that each return
 * this. Companion helpers cover common shapes. showAlert gives a cancelable one-button dialog
 * whose default listener only dismisses. showConfirm gives a non-cancelable two-button dialog.
 * show adds an optional title and a caller-chosen cancelable flag. Every helper calls show at once
 * and returns nothing, so callers keep no reference to the dialog.
 */
package com.lanmeno.wuneng.ui.views

import android.content.Context
import android.view.View
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.base.BaseDialog
import com.lanmeno.wuneng.base.DIALOG_TYPE
import com.lanmeno.wuneng.databinding.DialogTipBinding
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener

class DialogBoxMessage constructor(
    private val context: Context
) : BaseDialog(context, DIALOG_TYPE.TYPE_TIP) {

    /**
     * The cast assumes BaseDialog created a DialogTipBinding for TYPE_TIP.
     */
    private val mBinding by lazy { binding as DialogTipBinding }

    init {
        title("提示")
    }

    fun setMessage(msg: String): DialogBoxMessage {
        return apply { mBinding.message = msg }
    }

    fun setTitle(title: String): DialogBoxMessage {
        return apply { super.title(title) }
    }

    fun setPositive(id: Int, block: OnDialogButtonClickListener): DialogBoxMessage {
        val text = context.getString(id)
        return setPositive(text, block)
    }

    fun setPositive(text: String, block: OnDialogButtonClickListener): DialogBoxMessage {
        return apply { super.positive(text, block) }
    }

    /**
     * block may be null, so the negative button can be shown with no listener; what a click then
     * does depends on BaseDialog.negative.
     */
    fun setNegative(text: String, block: OnDialogButtonClickListener?): DialogBoxMessage {
        return apply {
            mBinding.btnNegative.visibility = View.VISIBLE
            super.negative(text, block)
        }
    }

    fun setCancelable(cancel: Boolean): DialogBoxMessage {
        return apply { super.cancelable(cancel) }
    }


    companion object {

        fun showAlert(
            context: Context,
            msg: String
        ) {
            DialogBoxMessage(context)
                .setMessage(msg)
                .setCancelable(true)
                .setPositive(R.string.app_sure, object : OnDialogButtonClickListener {
                    // The default positive listener only closes the dialog.
                    override fun onClick(dialog: BaseDialog, id: Int) {
                        dialog.dismiss()
                    }
                })
                .show()
        }

        fun showAlert(
            context: Context,
            msg: String,
            sureListener: OnDialogButtonClickListener,
        ) {
            DialogBoxMessage(context)
                .setMessage(msg)
                .setCancelable(true)
                .setPositive(R.string.app_sure, sureListener)
                .show()
        }

        fun showConfirm(
            context: Context,
            msg: String,
            sureListener: OnDialogButtonClickListener,
            cancelListener: OnDialogButtonClickListener? = null,
        ) {

            DialogBoxMessage(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositive(R.string.app_sure, sureListener)
                .setNegative(context.getString(R.string.app_cancel), cancelListener)
                .show()
        }

        fun show(
            context: Context,
            msg: String,
            sureListener: OnDialogButtonClickListener,
            title: String? = null,
            cancelListener: OnDialogButtonClickListener? = null,
            cancel: Boolean = false,
        ) {
            DialogBoxMessage(context)
                .setMessage(msg)
                .setCancelable(cancel)
                .apply {
                    // Inside apply the setters' return values are dropped; they mutate this same
                    // dialog, so show still acts on it.
                    setPositive(context.getString(R.string.app_sure), sureListener)
                    // A null title keeps the default title set in init.
                    if (title != null) {
                        setTitle(title)
                    }
                    // The negative button is always added here, even when cancelListener is null.
                    setNegative(context.getString(R.string.app_cancel), cancelListener)
                }
                .show()
        }

    }
}
