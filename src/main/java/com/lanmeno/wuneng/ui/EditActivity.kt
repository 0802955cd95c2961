/*
 * Lets the user change their avatar, email and nickname. onCreate asks the view model for user
 * info, binds viewModel.userInfo to the layout, registers the image result launcher and wires the
 * three row listeners. Email and nickname edits go through input dialogs that validate the text
 * and write it straight into userInfo. The avatar path picks an image, saves it as a temporary
 * file, uploads it with saveImg and stores the returned string. Accepted edits set hasChanged, and
 * finish saves the profile only when it is set.
 */
package com.lanmeno.wuneng.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.base.BaseDialog
import com.lanmeno.wuneng.databinding.ActivityEditBinding
import com.lanmeno.wuneng.listener.OnDialogButtonClickListener
import com.lanmeno.wuneng.ui.views.DialogBoxInput
import com.lanmeno.wuneng.utils.FileUtil
import com.lanmeno.wuneng.utils.ImageUtilActivity
import com.lanmeno.wuneng.utils.REQUEST_ERROR
import com.lanmeno.wuneng.utils.isEmailAddress
import com.lanmeno.wuneng.viewmodel.EditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity<ActivityEditBinding>(), View.OnClickListener {

    /**
     * Scoped to this activity; its userInfo is the object the dialogs and the avatar upload edit.
     */
    private val viewModel by viewModels<EditViewModel>()
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set once any edit is accepted; finish reads it to decide whether to save.
     */
    private var hasChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding.include.tvTitle.setText(R.string.edit_title)
        mViewDataBinding.include.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.getUserInfo()

        // Binding the same userInfo the dialogs write to lets its notifying setters update the
        // screen directly.
        mViewDataBinding.model = viewModel.userInfo

        // Registered in onCreate because result launchers must be registered before the activity
        // starts; the callback handles both a picked image and the error result code.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {
                        // The picked image arrives as a Uri under the intent_result extra; if the
                        // extra is absent, nothing happens.
                        val uri = getParcelableExtra<Uri>("intent_result")
                        uri?.let {
                            saveCropImage(it)
                        }
                    }
                } else if (result.resultCode == REQUEST_ERROR) {
                    // On REQUEST_ERROR the error_msg extra is shown; any other result code is
                    // ignored.
                    showToastMessage(result.data?.getStringExtra("error_msg"))
                }

            }
        setListener()
    }

    private fun setListener() {
        mViewDataBinding.llAvatar.setOnClickListener(this)
        mViewDataBinding.llEmail.setOnClickListener(this)
        mViewDataBinding.llNickname.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The avatar row launches the image screen; the email and nickname rows open an input
        // dialog prefilled with the current value.
        when (v?.id) {
            R.id.ll_avatar -> {
                launcher.launch(Intent(this, ImageUtilActivity::class.java))
            }
            R.id.ll_email -> {
                DialogBoxInput(this)
                    .setCancelable(true)
                    .setTitle(getString(R.string.edit_email))
                    .setContent(mViewDataBinding.model?.email)
                    .setPositive(R.string.app_sure, object : OnDialogButtonClickListener {
                        override fun onClick(dialog: BaseDialog, id: Int) {
                            val content = (dialog as DialogBoxInput).getInputContent()
                            // Null or empty input shows a toast and keeps the dialog open; it only
                            // dismisses once a value is accepted.
                            if (content.isNullOrEmpty()) {
                                showToastMessage(R.string.app_not_empty)
                            } else {
                                // Non-empty text that fails isEmailAddress is rejected the same
                                // way, leaving email unchanged.
                                if (isEmailAddress(content)) {
                                    hasChanged = true
                                    viewModel.userInfo.email = content
                                    dialog.dismiss()
                                } else {
                                    showToastMessage(R.string.edit_msg_email_error)
                                }
                            }
                        }
                    }).show()
            }
            R.id.ll_nickname -> {
                DialogBoxInput(this)
                    .setCancelable(true)
                    .setTitle(getString(R.string.edit_nickname))
                    .setContent(mViewDataBinding.model?.nickName)
                    .setPositive(R.string.app_sure, object : OnDialogButtonClickListener {
                        override fun onClick(dialog: BaseDialog, id: Int) {
                            val content = (dialog as DialogBoxInput).getInputContent()
                            if (content.isNullOrEmpty()) {
                                showToastMessage(R.string.app_not_empty)
                            } else {
                                // Nicknames get no format check, so any non-empty text is
                                // accepted.
                                hasChanged = true
                                viewModel.userInfo.nickName = content
                                dialog.dismiss()
                            }
                        }
                    }).show()
            }
        }
    }

    /**
     * Converts the Uri to a bitmap and writes it under the name tempUploadPicture before calling
     * saveImg; if either step fails, nothing is uploaded and a toast reports it.
     */
    private fun saveCropImage(uri: Uri) {
        val fileUtil = FileUtil.getInstance()
        val bitmap = fileUtil.uri2Bitmap(uri)
        if (bitmap != null && fileUtil.saveBitmap2ResourcesFile(bitmap, "tempUploadPicture")) {
            viewModel.saveImg { isSuccess, msg ->
                runOnUiThread {
                    dismissZLoadingDialog()
                    if (isSuccess) {
                        // On success msg carries the new avatar value; on failure it carries the
                        // error text to show.
                        viewModel.userInfo.avatar = msg!!
                        hasChanged = true
                    } else {
                        showToastMessage(msg)
                    }
                }

            }
        } else {
            showToastMessage("saveCropImage-saveBitmap2ResourcesFile: false")
        }
    }

    /**
     * Every exit through finish, including the toolbar navigation, saves userInfo first, but only
     * if an edit was accepted.
     */
    override fun finish() {
        if (hasChanged) {
            viewModel.saveUserInfo()
        }
        super.finish()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_edit
}
