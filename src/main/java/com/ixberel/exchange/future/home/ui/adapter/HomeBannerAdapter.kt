/*
 * Adapts banner entries for the banner widget: each page inflates item_home_banner, keeps its
 * bgBanner image view in a holder, and Glide loads the entry's fileUrl into that view on bind.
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
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(datas: List<BannerEntity>) :
    BannerAdapter<BannerEntity, HomeBannerAdapter.BannerViewHolder>(datas) {


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById<ImageView>(R.id.bgBanner)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The !! throws if a null parent arrives; attachToRoot is false because the pager attaches
        // the page view itself.
        val view =
            LayoutInflater.from(parent!!.context).inflate(R.layout.item_home_banner, parent, false)
        return BannerViewHolder(view)
    }


    /**
     * DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so revisited
     * pages load without refetching; position and size are not used.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {
        // 使用 Glide 加载图片
        Glide.with(holder.itemView)
            .load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)

    }
}
