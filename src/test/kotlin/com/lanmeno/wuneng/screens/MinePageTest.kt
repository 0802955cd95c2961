/*
 * Exercises MineFragment inside a started MainActivity. It covers the user rows filled from the
 * signed-in user, banners fetched from the API server into a ViewPager with an indicator, and
 * buttons that start other screens or open the orders page. It also covers the search field and
 * parseQrCode. Banner data arrives off the main thread, so the tests poll the views and idle the
 * main looper between checks. One test detaches and reattaches the fragment to check that the
 * ViewModel's LiveData has no observer while the view is gone, and that the new view shows banners
 * fetched again.
 */
package com.lanmeno.wuneng.screens

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ItemBannerBinding
import com.lanmeno.wuneng.ui.EditActivity
import com.lanmeno.wuneng.ui.ResetPhoneActivity
import com.lanmeno.wuneng.ui.SettingActivity
import com.lanmeno.wuneng.ui.WebViewActivity
import com.lanmeno.wuneng.ui.WifiSettingActivity
import com.lanmeno.wuneng.ui.fragment.MineFragment
import com.lanmeno.wuneng.ui.views.IndicatorView
import com.lanmeno.wuneng.utils.parseQrCode
import com.lanmeno.wuneng.viewmodel.MineViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine page, as MainActivity shows it to a signed-in user. */
class MinePageTest : ScreenTest() {

    /**
     * The value rows checked below keep their text in child 1.
     */
    private fun text(activity: android.app.Activity, row: Int, child: Int) =
        (activity.findViewById<ViewGroup>(row).getChildAt(child) as TextView).text.toString()

    @Test
    fun showsTheUserAndBannersAndItsButtonsGoWhereTheySay() {
        // The banner URLs point at files on the API server, so the image requests go there.
        val images = listOf(api.baseUrl() + "files/a.png", api.baseUrl() + "files/b.png")
        api.setBanners(images)
        val activity = startMain().get()
        val banner = activity.findViewById<ViewPager>(R.id.banner)
        // Up to 100 passes of 100 ms, about ten seconds, until the banners and the user name have
        // both arrived. Unlike waitFor it does not fail on timeout; the assertions below report
        // what is missing.
        for (i in 0 until 100) { if (banner.adapter!!.count > 0 && text(activity, R.id.ll_user, 1) != "") break; Thread.sleep(100); idle() }
        // Name, user id and phone come from the user that ScreenTest signs in.
        assertEquals(listOf("Tester", "u-1", "13800000001"),
            listOf(text(activity, R.id.ll_user, 1), text(activity, R.id.ll_name, 1), text(activity, R.id.ll_phone, 1)))
        // Glide was given the avatar for this view (an empty one shows the placeholder without Glide).
        assertNotNull(activity.findViewById<ViewGroup>(R.id.ll_user).getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        // There is one pager page and one indicator dot for each banner URL.
        assertEquals(2, banner.adapter!!.count)
        assertEquals(2, activity.findViewById<IndicatorView>(R.id.indicator).count)
        // The first pager child is bound to the first URL, read back through its data binding.
        assertEquals(images[0], DataBindingUtil.getBinding<ItemBannerBinding>(banner.getChildAt(0))!!.url)

        // Each button must start the listed activity. Starts are only recorded, so the loop checks
        // them one at a time.
        val screens = mapOf(R.id.ll_wifi to WifiSettingActivity::class.java, R.id.ll_set to SettingActivity::class.java,
            R.id.ll_phone to ResetPhoneActivity::class.java, R.id.ll_user to EditActivity::class.java, R.id.ll_qa to WebViewActivity::class.java)
        for ((button, screen) in screens) {
            activity.findViewById<View>(button).performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // The orders button stays in MainActivity and switches to its web page instead of starting
        // a screen.
        activity.findViewById<View>(R.id.ll_order).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_layout).visibility)
        assertTrue(activity.loaded()!!.endsWith("index/order/index.html"))
    }

    @Test
    fun aRecreatedPageViewObservesOnceAndShowsTheNewBanners() {
        api.setBanners(listOf(api.baseUrl() + "files/a.png"))
        // single() throws unless exactly one MineFragment is present.
        val fragments = startMain().get().supportFragmentManager
        val page = fragments.fragments.filterIsInstance<MineFragment>().single()
        // Gives the first banner's URL, or null while there is no view or no banner child yet.
        val shown = { page.view?.findViewById<ViewPager>(R.id.banner)?.getChildAt(0)?.let { DataBindingUtil.getBinding<ItemBannerBinding>(it)!!.url } }
        waitFor { shown() != null }
        // Detaching destroys the view but keeps the fragment's ViewModel. Its LiveData must then
        // have no observers left.
        fragments.beginTransaction().detach(page).commitNow()
        assertFalse(ViewModelProvider(page)[MineViewModel::class.java].resultLiveData.hasObservers())
        val next = api.baseUrl() + "files/b.png"
        // Changed while the fragment is detached, so this banner can only appear through a new
        // request after attach.
        api.setBanners(listOf(next))
        fragments.beginTransaction().attach(page).commitNow()
        waitFor { shown() == next }
    }

    @Test
    fun searchNeedsTextAndOpensTheSearchPage() {
        val activity = startMain().get()
        val field = activity.findViewById<EditText>(R.id.et_search)
        // Whitespace alone counts as empty: a toast appears and the projects page stays loaded.
        field.setText("  ")
        activity.findViewById<View>(R.id.tv_search).performClick()
        assertEquals(activity.getString(R.string.app_not_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.loaded()!!.endsWith("index/projects/index"))
        // The spaces are trimmed, the URL ends in the encoded query search_device=A-17, and the
        // field is cleared afterwards.
        field.setText(" A-17 ")
        activity.findViewById<View>(R.id.tv_search).performClick()
        assertTrue(activity.loaded(), activity.loaded()!!.endsWith("search_device%3DA-17"))
        assertEquals("", field.text.toString())
    }

    @Test
    fun onlyCodesOfTheCompanyDomainAreAcceptedUnderTheIotHost() {
        // A URL on the expected domain is returned unchanged.
        assertEquals("http://iot.iotvendor.example/d?sn=7", parseQrCode("http://iot.iotvendor.example/d?sn=7"))
        // Another host on that domain is rewritten to the iot host, keeping the path and query.
        assertEquals("http://iot.iotvendor.example/d?sn=7", parseQrCode("http://m.iotvendor.example/d?sn=7"))
        // Null, empty, plain text, another domain and another top-level domain all give an empty
        // string. The input serves as the failure message.
        for (code in listOf(null, "", "A-17", "http://iot.other.example/d", "http://iot.iotvendor.org/d"))
            assertEquals(code, "", parseQrCode(code))
    }
}
