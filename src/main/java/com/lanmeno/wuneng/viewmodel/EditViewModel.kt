/*
 * Backs a profile edit screen around one mutable userInfo. getUserInfo copies the stored row for
 * the cached user id into it, and saveUserInfo sends it to the server. Only on a success code does
 * saveUserInfo also write it locally. saveImg uploads an image and reports a built URL or the
 * server message through a callback. Until getUserInfo has received a row, userInfo holds only
 * default ModelUserInfo fields.
 */
package com.lanmeno.wuneng.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.DataBaseRepository
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.utils.CODE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditViewModel @Inject constructor(
    private val service: ServiceRepository,
    private val datarepo: DataBaseRepository
) : BaseViewModel() {
    /**
     * getUserInfo overwrites this object's fields in place, so any holder of the reference sees
     * the updates.
     */
    var userInfo: ModelUserInfo = ModelUserInfo()
    fun getUserInfo() {
        viewModelScope.launch {
            // Every emission of the flow copies the first row again; an empty list leaves userInfo
            // unchanged. A null cached id throws here.
            datarepo.getUserById(UserCache.getInstance().getUserId()!!).collect {
                if (it.isNotEmpty()) {
                    val user = it[0]
                    userInfo.apply {
                        avatar = user.avatar
                        nickName = user.nickName
                        email = user.email
                        userName = user.userName
                        userId = user.userId
                        phone = user.phone
                        createdAt = user.createdAt
                    }
                }
            }
        }
    }

    fun saveUserInfo() {
        GlobalScope.launch {
            // This is the same object, not a copy, so edits made during the request reach the
            // local insert.
            val info = userInfo
            val res = service.setUserInfo(info)
            if (res.code == CODE_SUCCESS) {
                datarepo.insertUser(info)
            }
        }
    }

    fun saveImg(block: (Boolean, String?) -> Unit) {
        // block is invoked on an IO thread, so callers that touch views must switch to the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val res = service.uploadImg()
            if (res.code == CODE_SUCCESS && res.data != null) {
                val data = res.data
                // The system property "image.base.url" points the image host at another server, such as the stand-in.
                val img = String.format("%suploads/file/%s", System.getProperty("image.base.url", "http://api.app-host.example/"), data!!.file.Key)
                block(true,img)
            } else {
                block(false,res.msg)
            }
        }
    }
}
