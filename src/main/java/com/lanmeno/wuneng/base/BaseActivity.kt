/*
 * Provides a base for data-bound activities. onCreate locks portrait, inflates getContentLayoutId
 * into mViewDataBinding, colors the status bar and caches the input method manager that
 * hideSoftInput needs. Subclasses get launch helpers that play slide animations, a toast wrapper,
 * one reused loading dialog with a coroutine that dismisses it later, and a location check that
 * sends the user to settings or requests permissions. Activity results reach subclasses through
 * the onResult hook.
 */
package com.lanmeno.wuneng.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.utils.LocationUtil
import com.lanmeno.wuneng.utils.REQUEST_CHECK_PERMISSION
import com.lanmeno.wuneng.utils.showAlert
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<VDB:ViewDataBinding>:AppCompatActivity() {
    /**
     * Assigned in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewDataBinding: VDB
    private lateinit var manager: InputMethodManager
    /**
     * Built on the first showZLoadingDialog call and reused by every later call instead of being
     * recreated.
     */
    internal var zLoadingDialog: ZLoadingDialog? = null
    /**
     * Holds the pending auto-dismiss coroutine, so a new show or an explicit dismiss can cancel
     * it.
     */
    private var loadingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mViewDataBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        // Runs after the content view is set, so a subclass can override initStatusBarColor to
        // change the color of its own screen.
        window.statusBarColor = initStatusBarColor()
        manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * 初始化状态栏颜色
     * @return 颜色值
     */
    protected open fun initStatusBarColor(): Int {
        return Color.parseColor("#1950ff")
    }


    abstract fun getContentLayoutId(): Int

    open fun updateMultiLanguage() {

    }

    open fun updateSetting() {

    }
    /**
     * Activity.onTouchEvent only receives touches that no view consumed, so a tap on empty space
     * hides the keyboard.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) hideSoftInput()
        return super.onTouchEvent(event)
    }
    /**
     * Hides the keyboard when it's showing
     */
    protected fun hideSoftInput() {
        if (currentFocus == null)  return
        // A focused view that is not attached to a window has no token, and hiding the keyboard
        // needs one.
        if (currentFocus!!.windowToken != null) {
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The overridden finish requests the exit transition first, then showStartAnim runs, so the
     * start transition is the last one requested.
     */
    protected fun startAndFinishActivity(activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        startActivity(intent)
        finish()
        showStartAnim()
    }

    protected fun startActivity(activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        startActivity(intent)
        showStartAnim()
    }

    /**
     * launch an [Activity] with the given parameter [bundle]
     *
     * @param activity class of the next activity
     * @param bundle   bundle which must be included in the next activity
     */
    fun startActivityWithBundle(activity: Class<out Activity>, bundle: Bundle, isFinish: Boolean = false) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivity(intent)
        if (isFinish) {
            finish()
        }
    }

    /**
     * The result comes back through onActivityResult, which forwards it to onResult.
     */
    fun startForResult(requestCode: Int, activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        startActivityForResult(intent, requestCode)
        showStartAnim()
    }

    fun startForResultWithBundle(requestCode: Int, activity: Class<out Activity>, bundle: Bundle) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
        showStartAnim()
    }

    private fun showStartAnim() {
        // activity跳转动画
        overridePendingTransition(R.anim.activity_down_up_anim, R.anim.activity_exit_anim)
    }

    /**
     * Every finish, including those from the launch helpers, requests the exit and up-down slide
     * pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_exit_anim, R.anim.activity_up_down_anim)
    }

    /**
     * Displays message in toast
     *
     * @param id message identifier
     */
    protected fun showToastMessage(id: Int) {
        showToastMessage(getString(id))
    }

    /**
     * Displays message in toast via message
     *
     * @param msg message that needs to be displayed in toast
     */
    protected fun showToastMessage(msg: String?) {
        if (msg == null) return
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a loading dialog that is dismissed after the given duration
     *
     * @param resourcesId message identifier
     * @param second      loading duration
     */
    fun showZLoadingDialog(resourcesId: Int, second: Int) {
        val message = getString(resourcesId)
        showZLoadingDialog(message, second)
    }

    fun showZLoadingDialog(message: String, second: Int) {
        val textColor = getColor(R.color.blue)
        // The first call builds the dialog with the double-circle style and blocks outside taps.
        // Later calls reuse it and dismiss it first, so the new hint text is shown on a fresh
        // show.
        zLoadingDialog = (zLoadingDialog ?: ZLoadingDialog(this).apply {
            setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)
            setLoadingColor(textColor)
            setHintTextSize(16f)
            setHintTextColor(Color.GRAY)
            setCanceledOnTouchOutside(false)
        }).also {
            it.dismiss()
        }
        zLoadingDialog?.setHintText(message)
        zLoadingDialog?.show()
        // The duration is in seconds, so second = 3 gives a 3000 ms delay.
        val duration = second * 1000L
        // Cancelling the earlier timer keeps a shorter, older countdown from closing the dialog
        // just opened. For example, a 5 s show followed one second later by a 10 s show stays open
        // for 10 s.
        loadingJob?.cancel()
        loadingJob = lifecycleScope.launch {
            delay(duration)
            zLoadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // The auto-dismiss timer ends with the activity, so the dialog is dismissed here
        zLoadingDialog?.dismiss()
        super.onDestroy()
    }

    fun dismissZLoadingDialog() {
        // The timer is cancelled so it cannot fire later on a dialog that was already closed here.
        loadingJob?.cancel()
        zLoadingDialog?.dismiss()
    }

    /**
     * determine whether location permission has been granted
     *
     * @return true if it has been granted already, otherwise false
     */
    protected fun hasLocationPermission(): Boolean {
        // When location services are off, the check stops here with false, and the alert's button
        // opens the system location settings.
        if (!LocationUtil.getInstance().isLocationEnabled) {
            showAlert(this@BaseActivity, R.string.gps_fail) { dialog, _->
                dialog.dismiss()
                val gpsIntent = Intent()
                gpsIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivity(gpsIntent)
            }
            return false
        }
        // 运行时权限
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The request is needed only when both coarse and fine access are denied; holding either
        // one counts as granted.
        if ((ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, permissions[1])
            != PackageManager.PERMISSION_GRANTED)
        ) {
            // If the platform says a rationale should be shown for either permission, the custom
            // tip that leads to app settings appears instead of the request. Both branches return
            // false; the answer to requestPermissions arrives later through the permission result
            // callback under REQUEST_CHECK_PERMISSION.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1])
            ) {
                showLocationPermissionTip()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    REQUEST_CHECK_PERMISSION)
            }
            return false
        }
        return true
    }

    /**
     * Display customized tip of location permission
     */
    protected fun showLocationPermissionTip() {
        showAlert(this@BaseActivity, R.string.gps_fail) { dialog, _ ->
            dialog.dismiss()
            val intent = Intent()
            // The package URI makes the details screen open for this app rather than a generic
            // settings list.
            intent.data = Uri.parse("package:$packageName")
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first so the framework still does its own dispatch; subclasses override
        // onResult instead of this method.
        onResult(requestCode, resultCode, data)
    }
    protected open fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
