package com.lanmeno.wuneng.model

//登录返回上传数据
data class ModelUser(
    var user: ModelUserInfo,
    var token: String,
    var expiresAt: Long,
)
