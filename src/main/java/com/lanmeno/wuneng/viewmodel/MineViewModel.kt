/*
 * Loads the current user's profile from the local database into userInfo and requests banners from
 * the service. getUserInfo collects a flow for the cached user id and copies the first row's
 * fields each time the flow emits. Banner replies go to handResponse with index 1.
 */
package com.lanmeno.wuneng.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.DataBaseRepository
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelUserInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class MineViewModel @Inject constructor
    (
    private val service: ServiceRepository,
    private val datarepo: DataBaseRepository
)
    :BaseViewModel() {
    // The same object is updated in place rather than replaced, so anything holding this reference
    // sees the new values.
    var userInfo = ModelUserInfo()


    fun getUserInfo() {
        viewModelScope.launch {
            val userId = UserCache.getInstance().getUserId()!!
            datarepo.getUserById(userId).collect {
                // An empty result leaves userInfo with its previous values.
                if (it.isNotEmpty()){
                    val user = it[0]
                    userInfo.avatar = user.avatar
                    userInfo.nickName = user.nickName
                    userInfo.email = user.email
                    userInfo.userName = user.userName
                    userInfo.userId = user.userId
                    userInfo.phone = user.phone
                    userInfo.createdAt = user.createdAt
                }

            }
        }

    }




    fun getBanners() {
        viewModelScope.launch {

            val result = service.banners()

            handResponse(1, result)
        }
    }
}
