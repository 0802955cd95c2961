/*
 * Observable holder for one editable text; each assignment stores the value and notifies bound
 * views to refresh.
 */
package com.lanmeno.wuneng.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Description:编辑输入框的数据类
 */
class ModelInput(default: String) : BaseObservable() {
    //输入内容
    @get:Bindable
    var text: String = default
        set(value) {
            //内容改变了就重新赋值并通知界面更新
            field = value
            notifyPropertyChanged(19)
        }
}
