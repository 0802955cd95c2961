/*
 * Lets the user pick an image from the album or the camera and returns its Uri to the caller,
 * optionally after cropping. onCreate registers three result launchers and then shows a bottom
 * menu. The choice passes through a permission check to the album or camera launcher, whose result
 * either finishes at once or goes through cropPicture to the crop launcher. mCameraUri and mCutUri
 * hold the output targets across these steps and survive recreation through the saved state. Every
 * path ends in RESULT_OK with INTENT_RESULT, RESULT_CANCELED, or REQUEST_ERROR with
 * INTENT_ERROR_MSG.
 */
package com.lanmeno.wuneng.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lanmeno.wuneng.listener.OnDataCallbackAdapter
import com.lanmeno.wuneng.ui.views.BottomDialogMenu
import com.soundcloud.android.crop.CropImageActivity

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageUtilActivity : AppCompatActivity() {

    /**
     * Read from INTENT_NEED_CROP in onCreate; it stays true when the extra is absent.
     */
    private var needCrop: Boolean = true
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var pickLauncher:ActivityResultLauncher<Intent>
    private lateinit var cropLauncher:ActivityResultLauncher<Intent>
    private var mCameraUri: Uri? = null
    private var mCutUri: Uri? = null

    companion object{
        private const val request_code_camera = 1
        private const val request_code_album = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()){
            // TakePicture reports true when the camera saved an image to mCameraUri.
            if (it) {
                if (!needCrop) {
                    finishWithResult(mCameraUri)
                } else {
                    // The crop source is the TEMP_CAMERA_PICTURE file in FileUtil's resources
                    // path, not mCameraUri itself.
                    cropPicture(
                        Uri.fromFile(
                            File(
                                FileUtil.getInstance().getResourcesPath(),
                                TEMP_CAMERA_PICTURE
                            )
                        )
                    )
                }
            } else {
                finishWithCancel("")
            }
        }
        pickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode != Activity.RESULT_OK) {
                finishWithCancel("")
            } else {
                // The picked Uri may be null, and it is passed on unchanged in both branches.
                val data: Uri? = it.data?.data
                if (!needCrop) {
                    finishWithResult(data)
                } else {
                    cropPicture(data)
                }
            }
        }
        cropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode != Activity.RESULT_OK) {
                finishWithCancel("")
            } else {
                // cropPicture set mCutUri before launching, so it names the cropper's output.
                finishWithResult(mCutUri)
            }
        }
        needCrop = intent.getBooleanExtra(INTENT_NEED_CROP,true)
        // A recreated screen gets back the Uris that the camera or the cropper is writing to
        mCameraUri = savedInstanceState?.getParcelable("camera_uri")
        mCutUri = savedInstanceState?.getParcelable("cut_uri")
        showBottom()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("camera_uri", mCameraUri)
        outState.putParcelable("cut_uri", mCutUri)
    }

    private fun showBottom(){
        // Item 0 is the album and item 1 the camera, matching the index test in doNext.
        BottomDialogMenu(listOf("从相册选择","拍照"),object :OnDataCallbackAdapter<String>(){
            override fun onSuccess(index: Int, t: String) {
                doNext(index)
            }

            override fun onFailure(msg: String) {
                // Cancels after 300 ms inside lifecycleScope, so the delayed finish is dropped if
                // the activity is destroyed first.
                lifecycleScope.launch {
                    delay(300L)
                    finishWithCancel("")
                }
            }

        }).show(supportFragmentManager,"headimg")
    }

    /**
     * Any index other than 0 takes the camera path. A missing permission triggers a request, and
     * its answer arrives in onRequestPermissionsResult under request_code_album or
     * request_code_camera.
     */
    private fun doNext(type:Int){
        if (type == 0) {
            val permission: String
            // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; older versions
            // use READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = Manifest.permission.READ_MEDIA_IMAGES
            } else {
                permission = Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    request_code_album
                )
            } else {
                albumIntent()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    request_code_camera
                )
            } else {
                cameraIntent()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because each request asks for exactly one
        // permission.
        when (requestCode) {
            // An interrupted request delivers no results, which counts as a denial
            request_code_camera -> if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                cameraIntent()
            } else {
                finishWithError("No Permission")
            }
            request_code_album -> if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                albumIntent()
            } else {
                finishWithError("No Permission")
            }
            else -> {}
        }
    }

    private fun cameraIntent() {
        // The Uri from FileUtil is stored before launch so that the TakePicture callback and the
        // saved state can find it.
        mCameraUri = FileUtil.getInstance().getCameraUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity checks that some app handles image capture; if none does, the screen
        // ends with REQUEST_ERROR.
        if (intent.resolveActivity(packageManager) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri)
            cameraLauncher.launch(mCameraUri)
        } else {
            finishWithError("not found camera in your phone")
        }
    }

    private fun albumIntent() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(packageManager) != null) {
            pickLauncher.launch(intent)
        } else {
            finishWithError("this function is not available")
        }
    }

    /**
     * Builds the crop Intent with FileUtil and points it at CropImageActivity. If that Intent
     * cannot be resolved, the uncropped Uri is returned as the result instead.
     */
    private fun cropPicture(uri: Uri?) {
        val instance = FileUtil.getInstance()
        mCutUri = instance.cutUri
        val intent = instance.getIntent(uri, mCutUri)
        intent.setClass(this,CropImageActivity::class.java)
        if (intent.resolveActivity(packageManager) != null) {
            cropLauncher.launch(intent)
        } else {
            finishWithResult(uri)
        }
    }

    internal fun finishWithCancel(msg: String?) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(INTENT_ERROR_MSG, msg))
        finish()
    }

    private fun finishWithError(msg: String) {
        // The error code is REQUEST_ERROR (40), not a standard Activity result, so callers must
        // test for it explicitly.
        setResult(REQUEST_ERROR,Intent().putExtra(INTENT_ERROR_MSG, msg))
        finish()
    }

    private fun finishWithResult(result: Uri?) {
        val intent = Intent()
        // A null Uri is still sent with RESULT_OK.
        intent.putExtra(INTENT_RESULT, result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
