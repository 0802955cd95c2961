/*
 * Settings screen that opens profile editing, the two legal documents, an account-removal web page
 * and an external browser page, and shows the app's version name. Each clickable view is routed
 * through the single onClick by its id. Logout takes a set path: a confirmation dialog, then a
 * loading dialog, then the view model call. The result observed in onCreate either records
 * sign-out and restarts the app, or shows the returned message.
 */
package com.lanmeno.wuneng.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lanmeno.wuneng.MainApplication
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.base.BaseDialog
import com.lanmeno.wuneng.databinding.ActivitySettingBinding
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.ui.views.DialogBoxMessage
import com.lanmeno.wuneng.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(), View.OnClickListener{

    /**
     * Scoped to this activity, so the observer registered in onCreate receives the logout result
     * posted by this same instance.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun getContentLayoutId() = R.layout.activity_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.include.toolbar.setNavigationOnClickListener { finish() }
        mViewDataBinding.include.tvTitle.setText(R.string.setting_set)
        setListener()
        mViewDataBinding.version = readVersionName()
        // The loading dialog shown before logout is dismissed here whether the call succeeded or
        // failed, so it stays up until a result is posted.
        viewModel.resultLiveData.observe(this) { result ->
            dismissZLoadingDialog()
            if (result.isSucceed) {
                // Sign-out is recorded in the user cache before the app restart is triggered.
                UserCache.getInstance().setSignOut()
                MainApplication.app.restart()
            } else {
                showToastMessage(result.msg)
            }
        }
    }

    /**
     * Each view registered here needs a matching id branch in onClick, or taps on it do nothing.
     */
    private fun setListener() {
        mViewDataBinding.edit.setOnClickListener(this)
        mViewDataBinding.logout.setOnClickListener(this)
        mViewDataBinding.agreement.setOnClickListener(this)
        mViewDataBinding.privacy.setOnClickListener(this)
        mViewDataBinding.logoff.setOnClickListener(this)
        mViewDataBinding.tvBackup.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.edit -> {
                startActivity(EditActivity::class.java)
            }
            R.id.logout -> {
                val msg = getString(R.string.app_logout_tip)
                DialogBoxMessage.showConfirm(this, msg, object : OnDialogButtonClickListener {
                    override fun onClick(dialog: BaseDialog, id: Int) {
                        // Only the resultLiveData observer dismisses this dialog, so logout must
                        // post a result for it to close.
                        showZLoadingDialog("",30)
                        viewModel.logout()
                    }
                })
            }

            R.id.agreement -> {
                val bundle = Bundle().apply {
                    // TermActivity compares this exact string to choose its title and page; any
                    // other value leaves its web view empty.
                    this.putString("intentType", "http://api.vendor.example/v1/docs/agreement")
                }
                startActivityWithBundle(TermActivity::class.java, bundle)
            }

            R.id.privacy -> {
                val bundle = Bundle().apply {
                    this.putString("intentType", "http://api.vendor.example/v1/docs/privacy")
                }
                startActivityWithBundle(TermActivity::class.java, bundle)
            }

            R.id.logoff -> {
                val bundle = Bundle()
                // The logoff page address is placed into the url query parameter of the redirect
                // address.
                val url = String.format("http://iot.vendor.example/index/app/go?url=%s", "http://iot.vendor.example/index/user/logoff.html")
                // WebViewActivity reads a different extra key from the intentType key that
                // TermActivity uses.
                bundle.putString("intent_gon_web", url)
                startActivityWithBundle(WebViewActivity::class.java, bundle)
            }

            R.id.tv_backup -> {
                val intent = Intent()
                // Opened outside the app by whichever activity the system resolves for ACTION_VIEW
                // on this address.
                intent.data = Uri.parse("https://beian.miit.gov.cn/")
                intent.action = Intent.ACTION_VIEW
                startActivity(intent)
            }
        }
    }

    /**
     * Reads the version name of the running package from the package manager. If the package
     * cannot be found, it prints the stack trace and returns the fixed fallback string instead.
     */
    private fun readVersionName(): String {
        try {
            val pm = MainApplication.app.packageManager
            val packageInfo = pm.getPackageInfo(MainApplication.app.packageName, PackageManager.GET_ACTIVITIES)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "1.0.1"
    }

}
