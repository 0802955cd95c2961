/*
 * Shows a cancelable alert with a string resource as its message and a single app_sure button; a
 * null listener is replaced by one that only dismisses the dialog.
 */
package com.lanmeno.wuneng.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StringRes

import com.lanmeno.wuneng.R

fun showAlert(context: Context,@StringRes id: Int,
              listener: DialogInterface.OnClickListener? = null){
    val dialog = AlertDialog.Builder(context)
        .setMessage(id).setCancelable(true)
        .setPositiveButton(R.string.app_sure,listener
            ?:DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        .create()
    dialog.show()
}
