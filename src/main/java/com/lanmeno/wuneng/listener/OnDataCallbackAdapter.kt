/*
 * Callback base with empty bodies, so subclasses override only the outcomes they need.
 */
package com.lanmeno.wuneng.listener

open class OnDataCallbackAdapter<T : Any> {
    open fun onSuccess(index: Int, t: T){}

    open fun onFailure(msg: String){}
}
