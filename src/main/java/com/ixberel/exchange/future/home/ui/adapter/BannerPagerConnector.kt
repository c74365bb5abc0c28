/*
 * Fills each page of BaseBannerAdapter with the image at the banner's fileUrl. Glide loads it and
 * caches every form on disk.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.banner.bannerview.BaseBannerAdapter
import com.ixberel.exchange.baseui.banner.bannerview.BaseViewHolder
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

class BannerPagerConnector : BaseBannerAdapter<BannerEntity>() {
    override fun bindItem(holder: BaseViewHolder<BannerEntity>, data: BannerEntity) {
        // The page layout must contain a view with id imageView, or this lookup fails on bind.
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(holder.itemView)
            .load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

}
