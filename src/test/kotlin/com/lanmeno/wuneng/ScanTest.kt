/*
 * Runs the mine page's scan flow on MainActivity. The button asks for the camera, and
 * CaptureActivity is started for a result, with the capture.image system property pointing at a
 * generated PNG. Its result is handed back to MainActivity. A company address loads a rewritten
 * page in the WebViewFragment and hides the tab bar. Other text shows the invalid-code toast, and
 * an image with no code does nothing. parseQrCode is also checked directly.
 */
package com.lanmeno.wuneng

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lanmeno.wuneng.ui.MainActivity
import com.lanmeno.wuneng.ui.fragment.MineFragment
import com.lanmeno.wuneng.ui.fragment.WebViewFragment
import com.lanmeno.wuneng.utils.parseQrCode
import com.uuzuche.lib_zxing.activity.CaptureActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The mine page's scan button, the camera permission, the scanner, then the page or a toast. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest : AppTest() {
    @get:Rule
    val tmp = TemporaryFolder()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The property is JVM-wide, so it is cleared after each test so that later tests do not scan a
     * stale image.
     */
    @After
    fun clearImage() {
        System.clearProperty("capture.image")
    }

    /**
     * Builds a 200-pixel square PNG in the temporary folder, black where the QR matrix is set and
     * white elsewhere. A null text gives a blank white image that holds no code.
     */
    private fun qrImage(text: String?): File {
        val size = 200
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xffffff)
        return tmp.newFile().also { ImageIO.write(image, "png", it) }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { looper.idle() }

    /**
     * single() fails if zero or several fragments of the type are attached.
     */
    private inline fun <reified F> MainActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The scanner the mine page started runs on the image, and its answer goes back to the page. */
    private fun MainActivity.scanned(text: String?) {
        System.setProperty("capture.image", qrImage(text).path)
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, request.intent.component!!.className)
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, request.intent).setup().get()
        // The capture's result code and intent go back against the same request intent, and the
        // looper then runs whatever handling the result posts.
        shadowOf(this).receiveResult(request.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        looper.idle()
    }

    private fun MainActivity.clickScan() = fragment<MineFragment>().requireView().findViewById<View>(R.id.scan).performClick()

    /**
     * The last URL the shadowed WebView was asked to load.
     */
    private fun MainActivity.loadedPage() = shadowOf(fragment<WebViewFragment>().requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun scanningACompanyCodeOpensItsPage() {
        val main = startMain()
        main.clickScan()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Granting in the shadow app and then delivering the grant acts like the user accepting
        // the system dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        main.scanned("http://shop.iotvendor.example/device?id=7")
        // The scanned host's first label becomes iot, and the whole address is URL-encoded into
        // the url parameter of the portal path.
        assertEquals("http://iot.portal.example/index/app/go?url=http%3A%2F%2Fiot.iotvendor.example%2Fdevice%3Fid%3D7", main.loadedPage())
        assertEquals(View.GONE, main.findViewById<View>(R.id.tab_layout).visibility)
    }

    @Test
    fun otherCodesShowTheInvalidToastAndNoCodeDoesNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startMain()
        val page = main.loadedPage()
        main.clickScan()
        main.scanned(null)
        // A blank image gives no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
        main.clickScan()
        main.scanned("http://iot.other.example/device?id=7")
        assertEquals(main.getString(R.string.app_error_qrcode), ShadowToast.getTextOfLatestToast())
        // Neither scan changes the page that was loaded at start.
        assertEquals(page, main.loadedPage())
    }

    @Test
    fun onlyTheCompanyDomainIsAcceptedWithItsSubdomainMadeIot() {
        assertEquals("http://iot.iotvendor.example/a", parseQrCode("http://iot.iotvendor.example/a"))
        assertEquals("http://iot.iotvendor.example/a", parseQrCode("http://abc.iotvendor.example/a"))
        assertEquals("http://www.iot.iotvendor.example/a", parseQrCode("http://www.iot.iotvendor.example/a"))
        assertEquals("https://iot.iotvendor.example/a", parseQrCode("https://abc.iotvendor.example/a"))
        listOf(null, "", "text", "http://iotvendor.example/a", "http://iot.iotvendor.example.evil/a", "http://iot.iotvendor.examples/a")
            .forEach { assertEquals(it, "", parseQrCode(it)) }
    }
}
