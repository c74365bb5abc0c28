/*
 * Banner adapter for splash images. Each page is a rounded, stretched ImageView built in code, and
 * Glide loads the banner's fileUrl into it. The holder casts its item view back to ImageView,
 * which holds because onCreateHolder always builds an ImageView.
 */
package com.ixberel.exchange.Adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class SplasAdatper(datas: List<Banner>) : BannerAdapter<Banner, SplasAdatper.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Throws if parent is null, since the context comes from it.
        val context = parent!!.context
        val imageView = ImageView(context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY;
        val image = imageView as View
        BannerUtils.setBannerRound(image, 20.0f)
        return BannerViewHolder(image)
    }

    override fun onBindView(holder: BannerViewHolder, data: Banner, position: Int, size: Int) {
        // The splash logo shows while loading and again if the load fails.
        Glide.with(holder.imageView).load(data.fileUrl)
            .error(R.drawable.logo_bg_spalsh)
            .placeholder(R.drawable.logo_bg_spalsh)
            .into(holder.imageView)
    }

    class BannerViewHolder(ima: View) : RecyclerView.ViewHolder(ima) {
        var imageView: ImageView = ima as ImageView

    }
}
