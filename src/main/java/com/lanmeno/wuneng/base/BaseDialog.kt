/*
 * Wraps an Android Dialog around one of two data-binding layouts, chosen once in the constructor
 * by type: the input layout for TYPE_INPUT and the tip layout for any other value. Subclasses fill
 * in the title, button texts and listeners through protected setters that write binding variables.
 * The instance also passes itself into the binding, and onClick dispatches by view id. Callers
 * call show, and optionally cancelable and addDialogDismissListener.
 */
package com.lanmeno.wuneng.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.DialogInputBinding
import com.lanmeno.wuneng.databinding.DialogTipBinding
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener

open class BaseDialog(private val context: Context, val type: DIALOG_TYPE) : View.OnClickListener {

    private var dialog = Dialog(context, R.style.dialog)
    val binding: ViewDataBinding
    private var positiveButtonClickListener: OnDialogButtonClickListener? = null // 确定button被点击了的监听器
    private var negativeButtonClickListener: OnDialogButtonClickListener? = null // 取消button被点击了的监听器

    init {
        // The layout is fixed here, and binding keeps the generic type, so subclasses must cast it
        // to reach layout-specific views.
        binding = when (type) {
            DIALOG_TYPE.TYPE_INPUT -> {
                DialogInputBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            }

            else -> {
                DialogTipBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            }
        }
        dialog.setContentView(binding.root)
        // Generated data binding variable ids of the dialog layouts
        binding.setVariable(7, this)
    }


    protected fun title(title: String) {
        binding.setVariable(20, title)
    }

    protected fun positive(text: String, block: OnDialogButtonClickListener) {
        binding.setVariable(15, text)
        positiveButtonClickListener = block
    }

    /**
     * A null listener is allowed, because onClick still dismisses on the negative button.
     */
    protected fun negative(text: String, block: OnDialogButtonClickListener?) {
        binding.setVariable(10, text)
        negativeButtonClickListener = block
    }

    fun cancelable(cancel: Boolean) {
        // INVISIBLE keeps the button's space; both layouts must contain R.id.close.
        binding.root.findViewById<ImageButton>(R.id.close).visibility =
            if (cancel) View.VISIBLE else View.INVISIBLE
        dialog.setCancelable(cancel)
    }


    fun dismiss() {
        dialog.dismiss()
    }


    fun show() {
        dialog.show()
    }

    fun addDialogDismissListener(listener: () -> Unit): BaseDialog {
        // Dialog keeps one dismiss listener, so a later call replaces this one.
        dialog.setOnDismissListener {
            listener()
        }
        return this
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                dialog.dismiss()
            }

            // The positive button never dismisses, so its listener must call dismiss on the dialog
            // it receives, for example after checking input.
            R.id.btn_positive -> {
                positiveButtonClickListener?.onClick(this, v.id)
            }

            R.id.btn_negative -> {
                negativeButtonClickListener?.onClick(this, v.id)
                dismiss()
            }
        }
    }

}
