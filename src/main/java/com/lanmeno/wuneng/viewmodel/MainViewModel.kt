/*
 * Injected view model that holds a ServiceRepository and adds no members to BaseViewModel.
 */
package com.lanmeno.wuneng.viewmodel

import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.ServiceRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(private val service: ServiceRepository) : BaseViewModel() {
}
