/*
 * Inflates a data-binding layout chosen by the subclass and keeps it in mViewDataBinding. It also
 * offers helpers that start activities from the host activity with a bottom-up enter animation and
 * show short toasts. Two empty hooks let subclasses react to settings and language updates.
 */
package com.lanmeno.wuneng.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lanmeno.wuneng.R

abstract class BaseFragment<VDB : ViewDataBinding> : Fragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewDataBinding: VDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract fun getContentLayoutId(): Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        return mViewDataBinding.root
    }


    /**
     * 启动新的Activity,并关闭当前Activity
     */
    protected fun startAndFinishActivity(activity: Class<out Activity>) {
        with(requireActivity()) {
            val intent = Intent(this, activity)
            startActivity(intent)
            finish()
            // Called after startActivity and finish, since overridePendingTransition applies to
            // the transition just requested.
            setOverrideTransition()
        }
    }


    /**
     * 跳转新的Activity
     */
    protected fun startActivity(activity: Class<out Activity>) {
        requireActivity().startActivity(Intent(requireActivity(), activity))
        setOverrideTransition()
    }


    /**
     * 启动activity的动画,后一个Activity从底部由下而上出现的动画
     */
    protected fun setOverrideTransition() {
        requireActivity().overridePendingTransition(
            R.anim.activity_down_up_anim,
            R.anim.activity_exit_anim
        )
    }

    protected fun showToastMessage(id: Int) {
        showToastMessage(getString(id))
    }

    protected fun showToastMessage(msg: String?) {
        if (msg != null) Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    open fun updateSetting() {}

    open fun updateMultiLanguage() {}


}
