/*
 * Supplies banner pages: each page is a rounded, center-cropped ImageView built in code and filled
 * by Glide from the entity's fileUrl. BannerAdapter calls onCreateHolder to build each page view
 * and onBindView to load the image for a position, and the holder only keeps that view.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(datas: List<BannerEntity>) :
    BannerAdapter<BannerEntity, ImageAdapter.BannerViewHolder>(datas) {
    class BannerViewHolder(ima: View) : RecyclerView.ViewHolder(ima) {
        var imageView: ImageView

        init {
            // The cast holds because onCreateHolder always passes a plain ImageView; a holder
            // built from any other view would throw ClassCastException.
            imageView = ima as ImageView
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BannerViewHolder {
        // The parent is nullable in the signature, so a null parent throws here.
        val context = parent!!.context

        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Rounds the page corners with a radius of 20.
        BannerUtils.setBannerRound(imageView, 20f);

        return BannerViewHolder(imageView)


    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerEntity,
        position: Int,
        size: Int
    ) {
        // Glide's request follows the view's lifecycle, and DiskCacheStrategy.ALL keeps downloaded
        // images on disk, so revisited slides can load from the cache.
        Glide.with(holder.imageView).load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)
    }
}
