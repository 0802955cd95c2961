package com.lanmeno.wuneng

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.lanmeno.wuneng.databinding.ItemBannerBinding

/**
 * Each page's view is inflated fresh when the pager asks for it and dropped again in destroyItem.
 */
class BannerPageAdapter : PagerAdapter() {
    private val imageUrls: MutableList<String> = mutableListOf()

    /**
     * Replaces every URL with the given array. An empty array leaves the pager with no pages.
     */
    fun setData(imgs: Array<String>) {
        imageUrls.clear()
        imgs.forEach {
            imageUrls.add(it)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = imageUrls.size

    // Pages already shown are rebuilt on each setData, so they show the new URLs
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * instantiateItem returns the page's root view as its key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent. The root is added to the container explicitly below.
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(container.context))
        binding.url = imageUrls[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page position is not the child index inside the container
        container.removeView(`object` as View)
    }
}
