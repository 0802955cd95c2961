/*
 * Sends a logout request from a coroutine and passes the repository result to the base class's
 * handResponse.
 */
package com.lanmeno.wuneng.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.ServiceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository
) : BaseViewModel() {

    companion object {
        /**
         * Tag passed with the logout result to handResponse.
         */
        const val request_index_logout = 1
    }

    fun logout() {
        viewModelScope.launch {
            handResponse(request_index_logout, serviceRepository.logout())
        }
    }
}
