/*
 * Exercises ImageUtilActivity, which shows a BottomDialogMenu tagged "headimg" and finishes with
 * either a Uri in the intent_result extra or REQUEST_ERROR with error_msg. Other apps are faked by
 * adding activities with matching intent filters to the shadow package manager, and permissions
 * are granted or denied through the shadow application. Results of started activities are fed back
 * with receiveResult. In the camera path the picker reads a PNG from FileUtil's resources folder,
 * and the crop step runs the real CropImageActivity. The last test goes through EditActivity, the
 * test API and Room to check that a picked avatar is uploaded, shown and saved.
 */
package com.lanmeno.wuneng

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import com.lanmeno.wuneng.api.Service
import com.lanmeno.wuneng.data.AppDatabase
import com.lanmeno.wuneng.manager.UserCache
import com.lanmeno.wuneng.ui.EditActivity
import com.lanmeno.wuneng.ui.views.BottomDialogMenu
import com.lanmeno.wuneng.utils.FileUtil
import com.lanmeno.wuneng.utils.ImageUtilActivity
import com.lanmeno.wuneng.utils.REQUEST_ERROR
import com.soundcloud.android.crop.CropImageActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The image picker (album, camera, crop, cancel, errors), and the profile's avatar upload through it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The folder where the picker keeps its camera, cut and upload pictures, which the tests write
     * and read.
     */
    private val folder get() = File(FileUtil.getInstance().getResourcesPath())

    /**
     * Writes a solid red PNG of the given size and creates parent folders first. It serves as a
     * camera shot and as a picked avatar whose red pixels are checked later.
     */
    private fun png(file: File, width: Int, height: Int) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(IntArray(width * height) { Color.RED }, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Adds an activity in another package under the action, with the default category and an
     * optional MIME type, so the picker's intent for that action resolves. Without it the camera
     * choice ends in the not-found error, as cancelAndErrorsComeBackAsTheirResults shows.
     */
    private fun installApp(action: String, type: String? = null) {
        val component = ComponentName("com.example.other", "$action.Activity")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type?.let { addDataType(it) }
        })
    }

    /**
     * Idles the looper after setup so the menu fragment is attached before menu() looks it up by
     * tag.
     */
    private fun start(intent: Intent = Intent(app, ImageUtilActivity::class.java)): ImageUtilActivity =
        Robolectric.buildActivity(ImageUtilActivity::class.java, intent).setup().get().also { looper.idle() }

    private fun ImageUtilActivity.menu() = (supportFragmentManager.findFragmentByTag("headimg") as BottomDialogMenu).requireView()

    /**
     * Item 0 is the album and item 1 the camera, as the expected intents in the tests show.
     * performItemClick needs a row view, so one is built from the list's adapter.
     */
    private fun ImageUtilActivity.choose(item: Int) {
        val list = menu().findViewById<ListView>(R.id.list_view)
        list.performItemClick(list.adapter.getView(item, null, list), item, item.toLong())
        looper.idle()
    }

    /**
     * Answers the last permission request. On a grant the permission is also granted in the shadow
     * app so the picker's later checks pass. The result always carries one entry, even when
     * several permissions were asked.
     */
    private fun ImageUtilActivity.answerPermission(granted: Boolean) {
        val asked = shadowOf(this).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    /**
     * Every result read first asserts that the picker finished, then pairs its result code with
     * its result intent.
     */
    private fun Activity.result() = shadowOf(this).run { assertTrue(isFinishing); resultCode to resultIntent }

    @Test
    fun albumAsksThePermissionThenReturnsThePickedImage() {
        installApp(Intent.ACTION_PICK, "image/*")
        val activity = start(Intent(app, ImageUtilActivity::class.java).putExtra("intentNeedCrop", false))
        activity.choose(0)
        // The album choice asks for READ_MEDIA_IMAGES alone.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        activity.answerPermission(true)
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        val picked = Uri.parse("content://media/external/images/media/7")
        // With intentNeedCrop false, the picked content Uri comes back unchanged instead of
        // leading to a crop.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        val (code, data) = activity.result()
        assertEquals(Activity.RESULT_OK, code)
        assertEquals(picked, data.getParcelableExtra<Uri>("intent_result"))
    }

    @Test
    fun cameraPhotoIsCroppedSquareThroughCropImageActivity() {
        installApp(MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = start()
        activity.choose(1)
        val shot = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        png(File(folder, "tempCameraPicture.png"), 300, 200) // what the camera app writes behind the output Uri
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null)

        // Crop is on when the extra is absent, so an OK camera result starts a crop request
        // instead of finishing the picker.
        val cropRequest = shadowOf(activity).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest).setup().get()
        val done = crop.findViewById<View>(com.soundcloud.android.crop.R.id.btn_done)
        // The click on done is repeated by waitFor until the crop activity is finishing.
        waitFor { done.performClick(); crop.isFinishing }
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val (code, data) = activity.result()
        assertEquals(Activity.RESULT_OK, code)
        val cut = File(folder, "tempCutPicture.png")
        assertEquals(Uri.fromFile(cut), data.getParcelableExtra<Uri>("intent_result"))
        val bitmap = BitmapFactory.decodeFile(cut.path)
        // A 300 by 200 shot cut square gives equal sides no longer than the shorter edge, 200.
        assertTrue(bitmap.width in 1..200 && bitmap.width == bitmap.height)
    }

    @Test
    fun cancelAndErrorsComeBackAsTheirResults() {
        var activity = start()
        activity.menu().findViewById<View>(R.id.cancel).performClick()
        looper.idleFor(Duration.ofMillis(300))
        // The cancel button finishes the picker with RESULT_CANCELED once 300 ms have passed on
        // the looper.
        assertEquals(Activity.RESULT_CANCELED, activity.result().first)

        installApp(Intent.ACTION_PICK, "image/*")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity = start()
        activity.choose(0)
        // A cancelled album pick is passed on as RESULT_CANCELED.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Activity.RESULT_CANCELED, activity.result().first)

        // No camera app on the phone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity = start()
        activity.choose(1)
        // Only the pick filter is installed, so with the camera permission granted the
        // image-capture intent resolves to nothing, and the picker ends with REQUEST_ERROR and
        // this message.
        assertEquals(REQUEST_ERROR to "not found camera in your phone", activity.result().let { it.first to it.second.getStringExtra("error_msg") })

        // The camera permission denied, asked from the profile screen: its error toast shows.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.ll_avatar).performClick()
        // EditActivity starts the picker with its own request, and the denied result is then
        // returned to it so its toast can be checked.
        val request = shadowOf(edit).nextStartedActivityForResult.intent
        activity = start(request)
        activity.choose(1)
        activity.answerPermission(false)
        val (code, data) = activity.result()
        shadowOf(edit).receiveResult(request, code, data)
        assertEquals("No Permission", ShadowToast.getTextOfLatestToast())

        // A permission request cut short delivers no results: an error, as for a denial.
        activity = start()
        activity.choose(1)
        // Empty permission and result arrays stand for a request the system cut off.
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, emptyArray(), IntArray(0))
        assertEquals(REQUEST_ERROR, activity.result().first)
        // A stream that is no image is not saved.
        assertFalse(FileUtil.getInstance().stream2Bitmap("text".byteInputStream(), "x"))
    }

    @Test
    fun cameraPhotoComesBackToAPickerRecreatedMeanwhile() {
        installApp(MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The output Uri given to the camera is read from the request before recreation. The
        // recreated picker must return that same Uri, so it has to keep it across recreation.
        val picker = Robolectric.buildActivity(ImageUtilActivity::class.java, Intent(app, ImageUtilActivity::class.java).putExtra("intentNeedCrop", false)).setup()
        looper.idle()
        picker.get().choose(1)
        val shot = shadowOf(picker.get()).nextStartedActivityForResult.intent
        val photo = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val activity = picker.recreate().get()
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, null)
        val (code, data) = activity.result()
        assertEquals(Activity.RESULT_OK to photo, code to data.getParcelableExtra<Uri>("intent_result"))
    }

    @Test
    fun pickedAvatarIsUploadedAndShown() {
        val phone = "13800000012"
        // Logs in with the code that the test API reports for the issued id. It then stores the
        // user in Room and UserCache so EditActivity has an account to edit.
        val userId = runBlocking {
            val json = "application/json".toMediaType()
            val id = Service.getInstance().getCodeAsync("""{"phone":"$phone"}""".toRequestBody(json)).await().data!!.id
            val login = """{"phone":"$phone","captcha":"${api.codeFor(id)}","captchaId":"$id"}"""
            val user = Service.getInstance().smsLoginAsync(login.toRequestBody(json)).await().data!!
            AppDatabase.getInstance(app).dataBaseDao().insertUser(user.user)
            UserCache.getInstance().saveUserCache(user)
            user.user.userId
        }
        val edit = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.ll_avatar).performClick()
        val request = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(ImageUtilActivity::class.java.name, request.component!!.className)
        val picked = png(File(app.cacheDir, "picked.png"), 64, 64)
        // Returns a 64 by 64 red PNG as the picker's result, which skips the picker itself.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("intent_result", Uri.fromFile(picked)))

        val avatar = (edit.findViewById<View>(R.id.ll_avatar) as LinearLayout).getChildAt(1) as ImageView
        // Shown once Glide has the picture: the upload is a PNG of the red image.
        waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.getPixel(24, 24)?.let { Color.red(it) > 200 && Color.green(it) < 50 } == true }
        // Exactly one upload is expected, and its bytes must equal the tempUploadPicture.png the
        // app wrote.
        val key = api.uploadKeys().single()
        assertArrayEquals(File(folder, "tempUploadPicture.png").readBytes(), api.uploaded(key))
        // The app names the avatar by the returned key under its image host, here the stand-in.
        val url = "http://127.0.0.1:${api.port()}/uploads/file/$key"
        edit.finish() // leaving saves it to the server, then to Room
        val dao = AppDatabase.getInstance(app).dataBaseDao()
        // Polls until both the server's user and the Room account carry the avatar url.
        waitFor { api.userByPhone(phone).avatar == url && runBlocking { dao.getAccountFlowByUserId(userId).first() }.single().avatar == url }
    }
}
