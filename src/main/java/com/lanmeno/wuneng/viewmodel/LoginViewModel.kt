/*
 * Checks the phone and verification-code inputs, then asks the service repository to send a code,
 * log in by SMS, or change the bound phone number. The three input fields hold what the user
 * typed. codeId carries the id returned by getCode into login and resetPhone, so a code request
 * must succeed first for codeId to be set. Each action reports a failed check through the callback
 * as a string resource id, and reports the server reply through handResponse with a request index.
 * On success, login stores the user in the database and the cache, and resetPhone writes the new
 * number to both.
 */
package com.lanmeno.wuneng.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.base.BaseViewModel
import com.lanmeno.wuneng.data.DataBaseRepository
import com.lanmeno.wuneng.data.ServiceRepository
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.model.ModelInput
import com.lanmeno.wuneng.utils.CODE_SUCCESS
import com.lanmeno.wuneng.utils.isNumber
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository,
    private val dataBaseRepository: DataBaseRepository
) : BaseViewModel() {

    /**
     * Starts with the cached phone number, or an empty string when none is cached.
     */
    var phone = ModelInput(UserCache.getInstance().getPhone() ?: "")
    var newPhone = ModelInput("")
    var code = ModelInput("")
    /**
     * Stays empty until getCode succeeds; login and resetPhone send it as it is.
     */
    var codeId = ""


    /**
     * isLogin picks the number that gets the code: phone when logging in, newPhone when changing
     * the number.
     */
    fun getCode(isLogin:Boolean = true,block :(Int)->Unit) {
        val phone = if (isLogin) phone else newPhone
        if (phone.text.isNullOrEmpty()) {
            block(R.string.login_error_phone_empty)
            return
        }
        if (!isNumber(phone.text)) {
            block(R.string.login_error_phone_format)
            return
        }
        // 0 means the checks passed and the request is starting, not that the code was sent.
        block(0)
        viewModelScope.launch {
            val result = serviceRepository.getPhoneCode(phone.text)
            if (result.code == CODE_SUCCESS && result.data != null) {
                codeId = result.data!!.id
            }
            handResponse(request_index_code, result)
        }
    }

    fun login(block :(Int)->Unit) {
        if (phone.text.isNullOrEmpty()) {
            block(R.string.login_error_phone_empty)
            return
        }
        if (!isNumber(phone.text)) {
            block(R.string.login_error_phone_format)
            return
        }
        if (code.text.isNullOrEmpty()) {
            block(R.string.login_error_code)
            return
        }

        viewModelScope.launch() {
            val result = serviceRepository.smsLogin(code.text, codeId, phone.text)
            if (result.code == CODE_SUCCESS && result.data != null) {

                // The user row is saved locally so that MineViewModel.getUserInfo can later read
                // it by id.
                dataBaseRepository.insertUser(result.data!!.user)
                UserCache.getInstance().saveUserCache(result.data!!)
            }
            handResponse(request_index_login, result)
        }

    }
    fun resetPhone(block :(Int)->Unit) {
        if (newPhone.text.isNullOrEmpty()) {
            block(R.string.login_error_phone_empty)
            return
        }
        if (!isNumber(newPhone.text)) {
            block(R.string.login_error_phone_format)
            return
        }
        if (code.text.isNullOrEmpty()) {
            block(R.string.login_error_code)
            return
        }

        viewModelScope.launch() {


            val result = serviceRepository.changePhoneAsync(code.text, codeId, newPhone.text)

            if (result.code == CODE_SUCCESS && result.data != null) {
                // Needs a cached user id, because the non-null assertion throws when it is
                // missing.
                dataBaseRepository.updatePhone(UserCache.getInstance().getUserId()!!,newPhone.text)
                UserCache.getInstance().setPhone(newPhone.text)
                UserCache.getInstance().apply()
            }

            handResponse(request_index_change, result)

        }

    }




    companion object {
        const val request_index_code = 1
        const val request_index_login = 2
        const val request_index_change = 2
    }



}
