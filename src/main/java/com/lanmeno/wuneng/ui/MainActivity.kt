/*
 * Hosts a two-page pager behind a four-tab bar. Tabs 0 to 2 all drive one web fragment on page 0:
 * the tab index is passed to openHtml and the tab bar is hidden. Tab 3 shows MineFragment on page
 * 1 with the bar visible. onCreate must reuse a restored web fragment before the lazy adapter is
 * built, then add the tabs, attach the listener and select tab 3. Later intents and the back key
 * go through the same web fragment.
 */
package com.lanmeno.wuneng.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.ActivityMainBinding
import com.lanmeno.wuneng.databinding.LayoutIconListBinding
import com.lanmeno.wuneng.databinding.LayoutIconManageBinding
import com.lanmeno.wuneng.databinding.LayoutIconMineBinding
import com.lanmeno.wuneng.databinding.LayoutIconRecordBinding
import com.lanmeno.wuneng.ui.fragment.MineFragment
import com.lanmeno.wuneng.ui.fragment.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Serves the fixed fragment array by index: position 0 is the web page and 1 the native page.
     */
    inner class MyPagerAdapter(
        private val fragments: Array<Fragment>,
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Time of the last back press that only showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressedTime: Long = 0

    /**
     * Reassignable so onCreate can swap in the restored instance; later calls to openHtml and
     * backPressed go to whichever instance this holds.
     */
    private var webFragment = WebViewFragment()
    private val fragments: Array<Fragment> = arrayOf(
        webFragment,
        MineFragment(),
    )
    /**
     * Lazy so the adapter is built in setViewPager, after onCreate has put any restored web
     * fragment into slot 0 of the array.
     */
    private val pageAdapter by lazy { MyPagerAdapter(fragments, supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity's pager shows the web page that the fragment manager restored
        supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.let {
            webFragment = it
            fragments[0] = it
        }
        createTabs(mViewDataBinding.tabLayout)
        setViewPager()
        // Selecting tab 3 goes through the listener added in setViewPager, so the screen opens on
        // the native page with the tab bar shown.
        mViewDataBinding.tabLayout.getTabAt(3)?.select()
    }

    override fun getContentLayoutId() = R.layout.activity_main

    private fun createTabs(tabLayout: TabLayout) {
        val listTab = tabLayout.newTab().apply { customView = LayoutIconListBinding.inflate(LayoutInflater.from(this@MainActivity),null,false).root }
        val manageTab = tabLayout.newTab().apply { customView = LayoutIconManageBinding.inflate(LayoutInflater.from(this@MainActivity),null,false).root }
        val recordTab = tabLayout.newTab().apply { customView = LayoutIconRecordBinding.inflate(LayoutInflater.from(this@MainActivity),null,false).root }
        val mineTab = tabLayout.newTab().apply { customView = LayoutIconMineBinding.inflate(LayoutInflater.from(this@MainActivity),null,false).root }
        tabLayout.addTab(listTab)
        tabLayout.addTab(manageTab)
        tabLayout.addTab(recordTab)
        tabLayout.addTab(mineTab)
    }

    private fun setViewPager() {
        mViewDataBinding.viewPager.adapter = pageAdapter
        mViewDataBinding.viewPager.scrollAble = false
        // A limit above the two pages keeps both fragments attached, so the web page is not torn
        // down while the native page is shown.
        mViewDataBinding.viewPager.offscreenPageLimit = 5
        mViewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            // Reselecting a tab runs the same handling, so tapping the current web tab calls
            // openHtml again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectedTab(tab)
            }
        })
    }

    // Tab 3 shows the native page with the tab bar; the other tabs open in the web fragment.
    private fun selectedTab(tab: TabLayout.Tab) {
        when(tab.position) {
            3->{
                showOrHideTabs(true)
                mViewDataBinding.viewPager.setCurrentItem(1, false)
            }
            else->{
                showWebFragment(tab.position)
            }
        }
    }

    private fun showOrHideTabs(isShow: Boolean) {
        mViewDataBinding.tabLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Opens a web page by tab index and optional url; the tab bar stays hidden while page 0 is
     * shown.
     */
    fun showWebFragment(index: Int, url: String? = null) {
        showOrHideTabs(false)
        webFragment.openHtml(index, url)
        mViewDataBinding.viewPager.setCurrentItem(0, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A go-home extra selects tab 3, which the tab listener turns into the native page.
        // Otherwise a non-negative intent_gon_web index opens that web tab, and the default -1
        // does nothing.
        if (intent?.getBooleanExtra("intent_go_home", false) == true) {
            mViewDataBinding.tabLayout.selectTab(mViewDataBinding.tabLayout.getTabAt(3))
        } else {
            val index = intent?.getIntExtra("intent_gon_web", -1)
            if (index != null && index >= 0) {
                showWebFragment(index)
            }
        }
    }

    override fun onBackPressed() {
        // On the web page, backPressed gets the first chance to consume the key; the exit check
        // runs only when it returns false.
        if (mViewDataBinding.viewPager.currentItem == 0 && webFragment.backPressed()) {
            return
        }
        val nowTime = System.currentTimeMillis()
        val interval = nowTime - lastBackPressedTime
        // Presses at t=10000 and t=11500 give an interval of 1500, so the second press reaches
        // super and leaves. A gap over 2000 only resets the timer and shows the toast again.
        if (interval > 2 * 1000) {
            lastBackPressedTime = nowTime
            showToastMessage(R.string.app_exit)
        } else {
            super.onBackPressed()
        }
    }
}
