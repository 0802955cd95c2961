/*
 * Drives WifiSettingActivity through its main, connecting and result fragments, with Robolectric's
 * Wi-Fi, location and permission state set before each start. A loopback UDP socket plays the
 * device. start() gives the activity that socket's port through the esptouch.port property before
 * building it, and closeDevice clears that property and the timeout afterwards. connect() moves
 * from the main step to the connecting step and blocks until the activity's datagram arrives.
 * reply() answers it, and result() polls the looper until the result step shows. The tests then
 * check the result icon, the OK button and when the activity finishes.
 */
package com.lanmeno.wuneng

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanmeno.wuneng.ui.WifiSettingActivity
import com.lanmeno.wuneng.ui.fragment.WifiSettingConnectingFragment
import com.lanmeno.wuneng.ui.fragment.WifiSettingMainFragment
import com.lanmeno.wuneng.ui.fragment.WifiSettingResultFragment
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** Wi-Fi provisioning. The phone's Wi-Fi and location are Robolectric's; the test plays the device on loopback. */
class WifiSettingTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use returns the application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Binding port 0 on loopback picks a free port. The 10-second timeout makes receive() in
     * connect() throw instead of hanging if the activity never sends.
     */
    private val device = DatagramSocket(0, InetAddress.getLoopbackAddress()).apply { soTimeout = 10_000 }

    @After
    fun closeDevice() {
        // JUnit makes a new instance for each test method, so each test opens and closes its own
        // socket.
        device.close()
        // Cleared so that a port or a short timeout set by one test does not carry into the next.
        System.clearProperty("esptouch.port")
        System.clearProperty("esptouch.timeout.ms")
    }

    /**
     * The phone's state must be set before the activity is built, because its checks run as it
     * starts. With the defaults, Wi-Fi and location are on and fine location is granted. The
     * connection reports SSID "home" and BSSID ROUTER, and the first test expects both back in the
     * datagram.
     */
    private fun start(wifiOn: Boolean = true, locationOn: Boolean = true, permitted: Boolean = true): WifiSettingActivity {
        // Set before buildActivity so the activity sends to this test's socket.
        System.setProperty("esptouch.port", device.localPort.toString())
        val wifi = app.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = wifiOn
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("home")
            shadowOf(it).setBSSID(ROUTER)
        })
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
        // Nothing is revoked here: with permitted false, the permission is simply never granted.
        if (permitted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // setup() runs the lifecycle up to resume. The idle then lets work posted during startup
        // run, such as the dialogs or the first step, before the test looks.
        return Robolectric.buildActivity(WifiSettingActivity::class.java).setup().get().also { looper.idle() }
    }

    /**
     * The fragment now in R.id.container is the current step.
     */
    private fun WifiSettingActivity.step() = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The cast fails at once if the main step is not the one showing.
     */
    private fun WifiSettingActivity.next(password: String) {
        val main = step() as WifiSettingMainFragment
        main.requireView().findViewById<EditText>(R.id.et_pwd).setText(password)
        main.requireView().findViewById<View>(R.id.next).performClick()
        looper.idle()
    }

    /** Next, then the connecting step starts EspTouch after one second; returns the device's datagram. */
    private fun WifiSettingActivity.connect(password: String): DatagramPacket {
        next(password)
        assertTrue(step() is WifiSettingConnectingFragment)
        // The clock is paused, so idleFor moves it one second ahead to let the delayed EspTouch
        // start run. receive then blocks this thread until the datagram arrives or the socket
        // timeout throws.
        looper.idleFor(Duration.ofSeconds(1))
        // The buffer holds 512 bytes; any longer datagram would be cut to that length.
        return DatagramPacket(ByteArray(512), 512).also { device.receive(it) }
    }

    /**
     * Polls because the reply or the timeout is handled off the main thread. Each pass sleeps 20
     * ms and then idles the looper, so the posted switch to the result step can run. It fails with
     * "no result" after 10 seconds.
     */
    private fun WifiSettingActivity.result(): WifiSettingResultFragment {
        val end = System.currentTimeMillis() + 10_000
        while (step() !is WifiSettingResultFragment) {
            assertTrue("no result", System.currentTimeMillis() < end)
            Thread.sleep(20)
            looper.idle()
        }
        return step() as WifiSettingResultFragment
    }

    /**
     * Relies on the result view's first child being the ImageView, and reads which resource its
     * drawable came from.
     */
    private fun WifiSettingResultFragment.icon() =
        shadowOf(((requireView() as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId

    /**
     * Sends DEVICE back to the datagram's source address, which is the activity's socket.
     * DEVICE.length works as the byte count because the text is ASCII.
     */
    private fun reply(to: DatagramPacket) = device.send(DatagramPacket(DEVICE.toByteArray(), DEVICE.length, to.socketAddress))

    @Test
    fun provisionsTheDeviceAndClosesAfterThreeSeconds() {
        val activity = start()
        val sent = activity.connect("secret")
        // The body is SSID, BSSID and password, joined by newlines.
        assertEquals("home\n$ROUTER\nsecret", String(sent.data, 0, sent.length))
        // Back while connecting only shows a toast; the activity keeps running.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.wifi_back_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // The three seconds count from the result step's view, which then slides in.
        var shown = 0L
        // Registered after the connecting step already exists, so the view it records after the
        // reply is the result step's.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { shown = SystemClock.uptimeMillis() }
        }, false)
        reply(sent)
        assertEquals(R.mipmap.ic_connect_success, activity.result().icon())
        // Idles up to 2900 ms after that view appeared. For example, shown at 5000 and now at 5200
        // gives 2700 ms, which leaves the clock 100 ms short of three seconds.
        looper.idleFor(Duration.ofMillis(shown + 2900 - SystemClock.uptimeMillis()))
        assertFalse(activity.isFinishing)
        // These last 100 ms reach the three seconds, and the activity finishes.
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noReplyFailsAndOkGoesBackToTheMainStep() {
        // With no reply sent, a 200 ms timeout makes the attempt end in failure quickly.
        System.setProperty("esptouch.timeout.ms", "200")
        val activity = start()
        // The datagram is received but never answered.
        activity.connect("secret")
        val failed = activity.result()
        assertEquals(R.mipmap.ic_connect_fail, failed.icon())
        // After a failure, OK returns to the main step instead of closing.
        failed.requireView().findViewById<View>(R.id.sure).performClick()
        looper.idle()
        assertTrue(activity.step() is WifiSettingMainFragment)

        // Again, the device answers this time: OK closes at once.
        System.clearProperty("esptouch.timeout.ms")
        // A second attempt from the main step, this time answered at once.
        reply(activity.connect("secret"))
        // After a success, OK finishes straight away, without the three-second wait and without
        // any idle.
        activity.result().requireView().findViewById<View>(R.id.sure).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun alertsForWifiOffLocationOffAndEmptyFields() {
        // With everything off, both dialogs show at start, location's first and then Wi-Fi's.
        var activity = start(wifiOn = false, locationOn = false, permitted = false)
        val alerts = ShadowDialog.getShownDialogs().map { it as android.app.AlertDialog }
        assertEquals(listOf(R.string.gps_fail, R.string.wifi_off).map { activity.getString(it) },
            alerts.map { shadowOf(it).message.toString() })
        // In dialog order, each positive button starts the matching system settings screen.
        assertEquals(listOf(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_WIFI_SETTINGS), alerts.map {
            it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            looper.idle()
            shadowOf(activity).nextStartedActivity.action
        })

        // Location on but no permission: it is asked for.
        ShadowDialog.reset()
        // Location and Wi-Fi are on but the permission is missing, so a runtime request is made
        // and no dialog shows.
        activity = start(permitted = false)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())

        // An empty password raises an alert and leaves the main step in place.
        activity.next("")
        assertEquals(activity.getString(R.string.app_not_empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(activity.step() is WifiSettingMainFragment)
    }

    companion object {
        /**
         * The BSSID the phone reports, expected back in the datagram.
         */
        const val ROUTER = "aa:bb:cc:dd:ee:ff"
        /**
         * The text reply() sends back as the device's answer.
         */
        const val DEVICE = "18:fe:34:00:00:01"
    }
}
