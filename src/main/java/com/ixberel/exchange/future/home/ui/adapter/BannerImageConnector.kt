/*
 * Supplies banner pages to the YBannerAdapter base. Each page inflates item_yvpager_image, and its
 * image view is filled through Glide from the banner's fileUrl. The holder finds the image view
 * once at creation, so binding only has to start a load.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

/**
 * Banner图片适配器
 */
class BannerImageConnector(datas: List<BannerEntity>) :
    YBannerAdapter<BannerEntity, BannerImageConnector.BannerViewHolder>(datas) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_yvpager_image, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerEntity,
        position: Int,
        size: Int,
    ) {
        // The request is tied to the lifecycle of the screen that holds the item view. ALL caches
        // both the fetched file and the resized result on disk, so revisiting a page can be served
        // from disk.
        Glide.with(holder.itemView)
            .load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)
    }
}
