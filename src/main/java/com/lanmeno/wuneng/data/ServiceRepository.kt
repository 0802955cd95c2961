/*
 * Builds request bodies for the account, profile, upload and banner calls, sends each through the
 * Service interface, and passes every reply to handler. The code-request, login, phone-change and
 * profile calls send JSON objects. The upload sends a multipart form, and the rest send no body.
 * The class keeps no state of its own.
 */
package com.lanmeno.wuneng.data

import com.lanmeno.wuneng.api.Service
import com.lanmeno.wuneng.api.handler
import com.lanmeno.wuneng.base.BaseResponse
import com.lanmeno.wuneng.model.ModelBanner
import com.lanmeno.wuneng.model.ModelPhoneCode
import com.lanmeno.wuneng.model.ModelUpload
import com.lanmeno.wuneng.model.ModelUser
import com.lanmeno.wuneng.model.ModelUserInfo
import com.lanmeno.wuneng.utils.FileUtil

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

@Singleton
class ServiceRepository @Inject constructor(private val service: Service) {
    companion object {
        /**
         * Shared media type for every JSON body here; toMediaTypeOrNull gives null instead of
         * throwing if the string cannot be parsed.
         */
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    /**
     * Sends {"phone": phone}; the ModelPhoneCode reply comes back wrapped in BaseResponse.
     */
    suspend fun getPhoneCode(phone: String): BaseResponse<ModelPhoneCode> {
        val param = JSONObject()
        param.put("phone", phone)
        val requestBody: RequestBody = param.toString().toRequestBody(JSON)

        return handler(service.getCodeAsync(requestBody))
    }

    /**
     * The keys are phone, captcha and captchaId, but the parameters come in a different order, so
     * callers pass captcha first and phone last.
     */
    suspend fun smsLogin(captcha: String, captchaId: String, phone: String): BaseResponse<ModelUser> {
        val param = JSONObject()
        param.put("phone", phone)
        param.put("captcha", captcha)
        param.put("captchaId", captchaId)
        val requestBody: RequestBody = param.toString().toRequestBody(JSON)

        return handler(service.smsLoginAsync(requestBody))

    }

    suspend fun logout(): BaseResponse<Any> {
        return handler(service.logoutAsync())
    }

    /**
     * Sends the same JSON shape as smsLogin, to the phone-change endpoint.
     */
    suspend fun changePhoneAsync(
        captcha: String,
        captchaId: String,
        phone: String
    ): BaseResponse<Any> {
        val param = JSONObject()
        param.put("phone", phone)
        param.put("captcha", captcha)
        param.put("captchaId", captchaId)
        val requestBody: RequestBody = param.toString().toRequestBody(JSON)
        return handler(service.changePhoneAsync(requestBody))

    }

    suspend fun refreshToken(): BaseResponse<ModelUser> {
        return handler(service.refreshTokenAsync())
    }

    /**
     * Only avatar, email and nickName are sent; userId and phone in the model are left out.
     */
    suspend fun setUserInfo(user: ModelUserInfo): BaseResponse<Any> {
        val param = JSONObject()
        param.put("avatar", user.avatar)
        param.put("email", user.email)
        param.put("nickName", user.nickName)

        return handler(
            service.setUserInfoAsync(
                param.toString().toRequestBody(JSON)
            )
        )
    }

    suspend fun getUserInfo(): BaseResponse<ModelUserInfo> {
        return handler(service.getUserInfoAsync())
    }

    /**
     * Takes no argument: it reads the file FileUtil returns for tempUploadPicture and sends it as
     * the form part named file, under that file's name.
     */
    suspend fun uploadImg():BaseResponse<ModelUpload>{
        val imageFile = FileUtil.getInstance().getImageFile("tempUploadPicture")
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                imageFile.name,
                imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .build()

        return handler(service.uploadImgAsync(body))
    }



    suspend fun banners():BaseResponse<ModelBanner>{
        return handler(service.bannersAsync())
    }



}
