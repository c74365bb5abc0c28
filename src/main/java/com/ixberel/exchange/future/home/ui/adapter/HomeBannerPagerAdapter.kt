/*
 * Binds banner entries for the app's own banner view: bindItem looks up bgBanner in the holder and
 * has Glide load the entry's fileUrl into it, caching every image variant on disk.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.banner.bannerview.BaseBannerAdapter
import com.ixberel.exchange.baseui.banner.bannerview.BaseViewHolder
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

class HomeBannerPagerAdapter : BaseBannerAdapter<BannerEntity>() {
    override fun bindItem(
        holder: BaseViewHolder<BannerEntity>,
        data: BannerEntity
    ) {
        val imageView = holder.getView<ImageView>(R.id.bgBanner)
        // 使用 Glide 加载图片
        Glide.with(holder.itemView)
            .load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Returns item_home_banner for any viewType, so every page shares one layout.
     */
    fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
