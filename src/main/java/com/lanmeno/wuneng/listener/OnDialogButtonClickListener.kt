/*
 * Single-method click callback that receives the BaseDialog and an integer id.
 */
package com.lanmeno.wuneng.listener

import com.lanmeno.wuneng.base.BaseDialog

interface OnDialogButtonClickListener {
    fun onClick(dialog: BaseDialog, id: Int)

}
