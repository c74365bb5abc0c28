/*
 * Binds banner entries to full-size, rounded ImageViews and loads each entry's fileUrl through
 * Glide.
 */
package com.ixberel.exchange.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.banner.util.BannerUtils
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Banner

class SplashBannerConnector(list: MutableList<Banner>) :
    YBannerAdapter<Banner, SplashBannerConnector.BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder, data: Banner, position: Int, size: Int) {
        with(holder.imageView) {
            // The default banner drawable shows while the image loads and again if the load fails.
            Glide.with(this)
                .load(data.fileUrl)
                .placeholder(R.drawable.icon_banner_default)
                .error(R.drawable.icon_banner_default)
                .into(this);
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The holder's view is built in code rather than inflated, and BannerViewHolder relies on
        // it being an ImageView.
        return BannerViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
            BannerUtils.setBannerRound(this, 20f)
        })
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast only succeeds because onCreateHolder always passes an ImageView.
         */
        val imageView: ImageView = view as ImageView

    }
}
