/*
 * Wraps each BaseResponse in a HelperResult tagged with the caller's request index and sets it on
 * resultLiveData. It also runs blocks on the IO dispatcher in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package com.lanmeno.wuneng.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.utils.CODE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("unused")
open class BaseViewModel : ViewModel() {
    val resultLiveData by lazy { ResultLiveData() }
    protected fun <T> handResponse(requestIndex: Int, response: BaseResponse<T>) {
        if (response.code == CODE_SUCCESS) {
            resultLiveData.value = HelperResult(requestIndex, true, extra = response.data)
        } else {
            resultLiveData.value =
                HelperResult(requestIndex, false, response.code, response.msg)
        }
    }


    protected fun runOnBackground(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }
}
