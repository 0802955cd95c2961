/*
 * Builder-style input dialog over BaseDialog's TYPE_INPUT layout. Each setter changes the binding
 * or delegates to BaseDialog and returns this, so calls chain before show. getInputContent reads
 * back the binding's content variable, the same one setContent seeds.
 */
package com.lanmeno.wuneng.ui.views

import android.content.Context
import android.text.InputType
import android.view.View
import com.lanmeno.wuneng.base.BaseDialog
import com.lanmeno.wuneng.base.DIALOG_TYPE
import com.lanmeno.wuneng.databinding.DialogInputBinding
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener

class DialogBoxInput(private val context: Context) :
    BaseDialog(context, DIALOG_TYPE.TYPE_INPUT) {

    /**
     * The cast assumes BaseDialog created a DialogInputBinding for TYPE_INPUT.
     */
    private val mBinding by lazy { binding as DialogInputBinding }

    init {
        title("提示")
    }

    fun setTitle(title: String): DialogBoxInput {
        return apply { super.title(title) }
    }

    fun setLabel(label: String): DialogBoxInput {
        return apply { mBinding.label = label }
    }

    /**
     * Resolves the string resource and forwards to the text overload.
     */
    fun setPositive(resId: Int, block: OnDialogButtonClickListener): DialogBoxInput {
        val text = context.getString(resId)
        return setPositive(text, block)
    }

    fun setPositive(text: String, block: OnDialogButtonClickListener): DialogBoxInput {
        return apply { super.positive(text, block) }
    }

    fun setNegative(resId: Int, block: OnDialogButtonClickListener): DialogBoxInput {
        val text = context.getString(resId)
        return setNegative(text, block)
    }

    fun setNegative(text: String, block: OnDialogButtonClickListener): DialogBoxInput {
        return apply {
            // Only this setter makes the negative button visible.
            mBinding.btnNegative.visibility = View.VISIBLE
            super.negative(text, block)
        }
    }

    fun setCancelable(cancel: Boolean): DialogBoxInput {
        return apply { super.cancelable(cancel) }
    }

    fun setContent(content: String?, isNumber: Boolean = false): DialogBoxInput {
        return apply {
            mBinding.content = content
            // When isNumber is false the input type is left unchanged, not reset to text.
            if (isNumber) {
                mBinding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    fun getInputContent(): String? {
        return mBinding.content
    }
}
