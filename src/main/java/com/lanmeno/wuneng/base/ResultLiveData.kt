/*
 * LiveData of HelperResult, optionally created with an initial value.
 */
package com.lanmeno.wuneng.base

import androidx.lifecycle.MutableLiveData

class ResultLiveData : MutableLiveData<HelperResult> {
    constructor(value: HelperResult) : super(value)
    constructor() : super()
}
