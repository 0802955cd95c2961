/*
 * Binding adapters that let layouts set ImageView content through data-binding attributes. A
 * boolean picks a success or fail icon. A URL string is loaded with Glide, and a null or empty one
 * falls back to the placeholder.
 */
package com.lanmeno.wuneng

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanmeno.wuneng.utils.dpToPx

@BindingAdapter("resultImageBind")
fun bindImage(view: ImageView?, result: Boolean) {
    // A null view is tolerated: true shows the success icon and false the fail icon.
    result.let {
        if (it) view?.setImageResource(R.mipmap.ic_connect_success)
        else view?.setImageResource(R.mipmap.ic_connect_fail)
    }
}

@BindingAdapter("bindHeadImage")
fun bindHeadImage(view: ImageView, uri: String?) {
    // Only a non-empty string reaches Glide, which shows the placeholder while loading and rounds
    // corners by 5 dp converted to pixels.
    uri?.apply {
        if (this.isNotEmpty()) Glide.with(view.context).load(this)
            .placeholder(R.mipmap.ic_head_placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(view.context.dpToPx(5f))))
            .into(view)
        else view.setImageResource(R.mipmap.ic_head_placeholder)
    } ?: run {
        view.setImageResource(R.mipmap.ic_head_placeholder)
    }
}

@BindingAdapter("bindBannerImage")
fun bindBannerImage(view: ImageView, uri: String?) {
    uri?.apply {
        // Same flow as bindHeadImage, without the rounded-corner transform.
        if (this.isNotEmpty()) Glide.with(view.context).load(this)
            .placeholder(R.mipmap.ic_head_placeholder)
            .into(view)
        else view.setImageResource(R.mipmap.ic_head_placeholder)
    } ?: run {
        view.setImageResource(R.mipmap.ic_head_placeholder)
    }
}
