/*
 * Launch screen that first requires the user to accept a consent dialog, stored in the user cache,
 * and then routes the user after a one-second pause. Without a stored sign-in it goes straight to
 * login. Otherwise it asks the view model to refresh the token or load user info, and the observer
 * picks the next screen from the request index carried in the result.
 */
package com.lanmeno.wuneng.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivitySplashBinding
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.ui.views.DialogSplash
import com.lanmeno.wuneng.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity<ActivitySplashBinding>() {

    private val viewModel : SplashViewModel by viewModels()

    override fun getContentLayoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserCache.getInstance().isAgree())
            toActivity()
        else {
            // Declining finishes the activity; accepting stores the agreement so later launches
            // skip this dialog.
            DialogSplash(this@SplashActivity).setOnResult {
                if (it) {
                    UserCache.getInstance().apply {
                        setAgree(true)
                        apply()
                    }
                    toActivity()
                } else {
                    finish()
                }
            }.show()
        }

        // Results are told apart by index. A failed refresh sends the user to login, and a
        // successful one clears the cookie and records the refresh date first. The user-info
        // request opens the main screen whatever its outcome.
        viewModel.resultLiveData.observe(this) { result ->
            when(result.index) {
                SplashViewModel.request_index_refresh -> {
                    if (result.isSucceed) {
                        UserCache.getInstance().apply {
                            clearCookie()
                            setRefreshTokenDate()
                            apply()
                        }
                        startAndFinishActivity(MainActivity::class.java)
                    } else {
                        startAndFinishActivity(LoginActivity::class.java)
                    }
                }
                SplashViewModel.request_index_user -> {
                    startAndFinishActivity(MainActivity::class.java)
                }
            }
        }
    }

    private fun toActivity(){
        // The coroutine is tied to the activity lifecycle, so the routing is cancelled if the
        // activity is destroyed during the one-second wait.
        lifecycleScope.launch {
            delay(1000)
            if (UserCache.getInstance().isNeedSignIn()){
                startAndFinishActivity(LoginActivity::class.java)
            }else {
                if (UserCache.getInstance().isNeedRefreshToken())
                    viewModel.refreshToken()
                else
                    viewModel.userInfo()
            }
        }
    }
}
