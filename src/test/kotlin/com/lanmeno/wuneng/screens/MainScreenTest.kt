/*
 * Checks how MainActivity moves between its home state and its web page. assertHome expects tab 3
 * selected, the tab bar visible and pager item 1. assertWeb expects the tab bar gone, pager item 0
 * and a loaded URL ending in the page path. Going home takes two steps: a page action sends the
 * go-home broadcast, and wentHome() returns the intent that broadcast started. That intent is then
 * handed back through newIntent, as its delivery would. Tab clicks, intents, recreation and back
 * presses are each checked against these two states.
 */
package com.lanmeno.wuneng.screens

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.ui.MainActivity
import com.lanmeno.wuneng.ui.fragment.INDEX_LOGOFF
import com.lanmeno.wuneng.ui.fragment.INDEX_MANAGE
import com.lanmeno.wuneng.ui.fragment.INDEX_ORDER
import com.lanmeno.wuneng.ui.fragment.INDEX_QA
import com.lanmeno.wuneng.utils.INTENT_GO_HOME
import com.lanmeno.wuneng.utils.INTENT_GO_WEB
import com.lanmeno.wuneng.utils.JavaScriptInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The main screen's tabs, its intents and its back press. */
class MainScreenTest : ScreenTest() {

    private fun ActivityController<MainActivity>.assertHome() {
        val tabs = get().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(3, tabs.selectedTabPosition)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(1, get().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    private fun ActivityController<MainActivity>.assertWeb(page: String) {
        assertEquals(View.GONE, get().findViewById<View>(R.id.tab_layout).visibility)
        assertEquals(0, get().findViewById<ViewPager>(R.id.view_pager).currentItem)
        // On failure the message is the loaded URL. The !! throws if nothing was loaded.
        assertTrue(get().loaded(), get().loaded()!!.endsWith(page))
    }

    @Test
    fun tabsOpenTheirPagesAndThePageGoesHome() {
        val main = startMain()
        main.assertHome()
        // The object the page's scripts see as `android`; its goHome() is the call a page makes.
        val js = shadowOf(main.get().webView()).getJavascriptInterface("android") as JavaScriptInterface
        // Tab i must open the page at position i in this list.
        listOf("index/projects/index", "index/tier/index.html", "index/warn/index.html").forEachIndexed { i, page ->
            main.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.view.performClick()
            main.assertWeb(page)
            js.goHome()
            // Robolectric only records started activities and does not launch them, so the
            // recorded intent is delivered by hand.
            main.newIntent(wentHome())
            main.assertHome()
        }
    }

    @Test
    fun homeIntentWinsOverAWebIndexAndANegativeIndexIsIgnored() {
        val main = startMain()
        // INTENT_GO_WEB alone opens the web page for that index.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra(INTENT_GO_WEB, INDEX_ORDER))
        main.assertWeb("index/order/index.html")
        // When INTENT_GO_HOME is also set, home wins and the web index is ignored.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra(INTENT_GO_WEB, INDEX_MANAGE).putExtra(INTENT_GO_HOME, true))
        main.assertHome()
        // An index of -1 leaves the screen at home.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra(INTENT_GO_WEB, -1))
        main.assertHome()
    }

    @Test
    fun aRecreatedScreenOpensPagesInTheWebPageItShows() {
        // The recreated activity must still route showWebFragment to the web page it now shows.
        // The idle lets the restored fragments settle first.
        val main = startMain().recreate().also { idle() }
        main.get().showWebFragment(INDEX_MANAGE)
        main.assertWeb("index/tier/index.html")
    }

    @Test
    fun backFollowsThePageThenAsksTwiceWithinTwoSeconds() {
        val main = startMain()
        val activity = main.get()
        // Orders, Q&A and the logoff page go home on back.
        for (index in listOf(INDEX_ORDER, INDEX_QA, INDEX_LOGOFF)) {
            activity.showWebFragment(index)
            activity.onBackPressed()
            main.newIntent(wentHome())
            main.assertHome()
        }
        // No toast yet, because none of those back presses asked to exit.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Inside a tab's page, back goes back in the page; at the tab's root it asks to press again.
        activity.showWebFragment(INDEX_MANAGE)
        val root = activity.loaded()!!
        // Two history entries, so the web view can go back exactly once.
        shadowOf(activity.webView()).pushEntryToHistory(root)
        shadowOf(activity.webView()).pushEntryToHistory("http://iot.portal.example/index/tier/detail.html")
        // Back steps the web view back to the root entry.
        activity.onBackPressed()
        assertEquals(root, activity.webView().url)
        assertNull(ShadowToast.getTextOfLatestToast())
        // At the root, the first back shows the exit toast and keeps the activity open.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // On the mine page the web page is not asked, though it shows the orders page again.
        activity.showWebFragment(INDEX_ORDER)
        // The home intent returns to home while the web page still holds the orders page.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra(INTENT_GO_HOME, true))
        // This second back comes within two seconds of the toast. It finishes without asking the
        // web page, so no go-home start is recorded.
        activity.onBackPressed()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
