/*
 * Builds the "mine" screen: it binds the user info held by MineViewModel, shows a banner pager
 * with a page indicator, and routes taps on each row to other activities or to web pages hosted by
 * MainActivity. The two result launchers are registered when the view is created, and a scan tap
 * uses them as a chain: check the camera permission, ask for it if needed, then open the QR
 * capture screen. A successful scan is parsed and passed to MainActivity. A single observer on
 * resultLiveData handles both error toasts and banner data.
 */
package com.lanmeno.wuneng.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.lanmeno.wuneng.BannerPageAdapter
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.FragmentMineBinding
import com.lanmeno.wuneng.model.ModelBanner
import com.lanmeno.wuneng.ui.EditActivity
import com.lanmeno.wuneng.ui.MainActivity
import com.lanmeno.wuneng.ui.ResetPhoneActivity
import com.lanmeno.wuneng.ui.SettingActivity
import com.lanmeno.wuneng.ui.WebViewActivity
import com.lanmeno.wuneng.ui.WifiSettingActivity
import com.lanmeno.wuneng.utils.EasyLog
import com.lanmeno.wuneng.utils.RoundViewOutlineProvider
import com.lanmeno.wuneng.utils.parseQrCode
import com.lanmeno.wuneng.viewmodel.MineViewModel
import com.uuzuche.lib_zxing.activity.CaptureActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>(), View.OnClickListener {
    /**
     * Scoped to this fragment, so the same MineViewModel instance outlives view recreation within
     * the fragment.
     */
    private val viewModel by viewModels<MineViewModel>()
    private val pagerAdapter by lazy { BannerPageAdapter() }

    /**
     * Opens the QR capture activity and receives its result. Every launch, from a tap or from the
     * permission callback, goes through this one launcher.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    override fun getContentLayoutId() = R.layout.fragment_mine
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This callback reads launcher, which is assigned further down. That works only because
        // the callback runs later, after both fields are set. Only the CAMERA entry is acted on,
        // and a denial shows a toast pointing the user to the app's permission settings.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            for (permission in permissions) {
                when (permission.key) {
                    android.Manifest.permission.CAMERA -> {
                        if (permission.value)
                            launcher.launch(
                                Intent(
                                    requireActivity(),
                                    CaptureActivity::class.java
                                )
                            )
                        else showToastMessage("扫描二维码需要相机权限，请到 '设置->应用->${getString(R.string.app_name)}->权限' 里打开！")
                    }
                }
            }
        }

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = result.data?.extras
                // result_type 1 marks a successful scan
                if (bundle != null && bundle.getInt("result_type") == 1) {
                    val resultString = bundle.getString("result_string")
                    if (resultString != null) {
                        // A raw string that parses to an empty code shows an error toast. Any
                        // other parsed code opens the scan web page in MainActivity.
                        val qrCode = parseQrCode(resultString)
                        EasyLog.d("==== : $qrCode")
                        // The double negation means "qrCode is empty".
                        if (qrCode.isNotEmpty().not()) {
                            showToastMessage(R.string.app_error_qrcode)
                        } else {
                            (requireActivity() as MainActivity).showWebFragment(INDEX_SCAN, qrCode)
                        }
                    }
                }
            }


        }

        setListener()
        mViewDataBinding.banner.setOutlineProvider(RoundViewOutlineProvider())
        mViewDataBinding.banner.setClipToOutline(true)
        // The model is bound right after the fetch starts. The layout therefore sees whatever
        // userInfo holds at that moment and any later updates the binding observes.
        viewModel.getUserInfo()
        mViewDataBinding.model = viewModel.userInfo
        // Every failure posted to resultLiveData shows its message. On success, only an extra that
        // is a ModelBanner updates the banner; any other extra is ignored.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSucceed.not()) {
                showToastMessage(result.msg)
            } else {
                val banner = result.extra as? ModelBanner
                if(banner == null) return@observe
                setBanner(banner.imgs)
            }
        }


        // The adapter is attached before getBanners runs, so banner data that arrives later fills
        // a pager that already has its adapter.
        mViewDataBinding.banner.adapter = pagerAdapter

        viewModel.getBanners()
    }

    private fun setListener() {
        mViewDataBinding.llWifi.setOnClickListener(this)
        mViewDataBinding.llSet.setOnClickListener(this)
        mViewDataBinding.llPhone.setOnClickListener(this)
        mViewDataBinding.llUser.setOnClickListener(this)
        mViewDataBinding.llOrder.setOnClickListener(this)
        mViewDataBinding.llQa.setOnClickListener(this)
        mViewDataBinding.scan.setOnClickListener(this)
        mViewDataBinding.tvSearch.setOnClickListener(this)
        mViewDataBinding.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Keeps the indicator in step with the pager. Selecting the third page, for
                // example, sets the index to 2.
                mViewDataBinding.indicator.index = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * Replaces the pager's images and resizes the indicator to match. For example, 4 images give 4
     * dots with indices 0 to 3. requestLayout is called so the indicator measures again for the
     * new count.
     */
    private fun setBanner(imgs: Array<String>) {
        pagerAdapter.setData(imgs)

        val indicator = mViewDataBinding.indicator
        indicator.count = imgs.size
        indicator.requestLayout()

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ll_wifi -> startActivity(WifiSettingActivity::class.java)
            R.id.ll_set -> startActivity(SettingActivity::class.java)
            R.id.ll_phone -> startActivity(ResetPhoneActivity::class.java)
            R.id.ll_user -> startActivity(EditActivity::class.java)
            R.id.ll_order -> (requireActivity() as MainActivity).showWebFragment(INDEX_ORDER)
            R.id.scan -> {
                // When the permission is already granted, the request dialog is skipped and
                // capture opens directly.
                if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED) {
                    launcher.launch(Intent(requireActivity(), CaptureActivity::class.java))
                } else {
                    permissionLauncher.launch(arrayOf(android.Manifest.permission.CAMERA))
                }
            }
            // Opens the Q&A page in WebViewActivity. Its target address is placed into the query
            // of a redirect address.
            R.id.ll_qa -> {
                (requireActivity() as MainActivity).startActivityWithBundle(
                    WebViewActivity::class.java,
                    Bundle().apply {
                        putString(
                            "intent_gon_web",
                            String.format(
                                "http://iot.vendor.example/index/app/go?url=%s",
                                "http://iot.vendor.example/index/user/oprateAnswer.html"
                            )
                        )
                    }
                )
            }
            R.id.tv_search -> {
                // The input is trimmed first, so text made only of spaces counts as empty.
                val str = mViewDataBinding.etSearch.text.trim()
                if (str.isNotEmpty()) {
                    // The term is URL-encoded as UTF-8 before it is put into the query. For
                    // example, "ab cd" becomes "ab+cd".
                    val url = String.format("http://iot.demo.example/index/projects/index?search_device=%s", URLEncoder.encode(str.toString(), "UTF-8"))
                    (requireActivity() as MainActivity).showWebFragment(INDEX_SEARCH, url)
                } else
                    showToastMessage(R.string.app_not_empty)

                // The search box is cleared whether or not a search was started.
                mViewDataBinding.etSearch.setText("")

            }
        }

    }


}
