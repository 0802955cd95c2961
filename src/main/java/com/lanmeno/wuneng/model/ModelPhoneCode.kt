package com.lanmeno.wuneng.model

/**
 * sendSms's data: id goes back to the server as captchaId with the code.
 */
data class ModelPhoneCode(
    var id: String
)
