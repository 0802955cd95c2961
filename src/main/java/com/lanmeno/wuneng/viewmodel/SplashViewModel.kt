/*
 * Runs the splash-time token refresh and user-info requests, each in its own viewModelScope
 * coroutine. On success with non-null data, it saves the data to UserCache and then passes the
 * result to handResponse with its request index. User info is also inserted into the local
 * database, and a token-expired user-info result is never passed on.
 */
package com.lanmeno.wuneng.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.DataBaseRepository
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.utils.CODE_SUCCESS
import com.lanmeno.wuneng.utils.CODE_TOKEN_EXPIRED
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val repository: ServiceRepository,
    private val dataBaseRepository: DataBaseRepository
) : BaseViewModel() {

    companion object {
        const val request_index_refresh = 1
        const val request_index_user = 2
    }

    fun refreshToken() {
        viewModelScope.launch {
            val result = repository.refreshToken()
            // Data is cached only when the code is success and data is non-null, but every refresh
            // result still reaches handResponse.
            if (result.code == CODE_SUCCESS && result.data != null) {
                UserCache.getInstance().saveUserCache(result.data!!)
            }
            handResponse(request_index_refresh, result)
        }
    }

    fun userInfo() {
        viewModelScope.launch {
            val result = repository.getUserInfo()
            if (result.code == CODE_SUCCESS && result.data != null) {
                UserCache.getInstance().saveUserInfo(result.data!!)
                dataBaseRepository.insertUser(result.data!!)
            }
            // responses with code 8 are not passed on
            if (result.code != CODE_TOKEN_EXPIRED) {
                handResponse(request_index_user, result)
            }
        }
    }
}
