/*
 * Shows promo banner slides: each page is inflated to fill the banner, its title and subtitle keys
 * are turned into localized strings, and its image is loaded from a URL and given rounded corners.
 * The banner library calls onCreateHolder once for each page view it needs and onBindView for each
 * item shown, passing data from the list given to the constructor. A key that matches none of the
 * known values leaves that text as it already was.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import dagger.hilt.android.qualifiers.ApplicationContext

class CopyBannerAdapter(@ApplicationContext val context: Context, datas: MutableList<CopyBannerRspItem>) :
    BannerAdapter<CopyBannerRspItem, CopyBannerAdapter.BannerViewHolder>(datas) {

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The view is inflated without a parent, so the root size set in the layout file is
        // dropped. That is why full-size layout params are set by hand below. A null parent throws
        // here.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_copy_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: CopyBannerRspItem,
        position: Int,
        size: Int
    ) {
        // Only the four known title keys map to string resources; any other key, or null, changes
        // nothing.
        when (data.title) {
            "copy_banner_title1" -> {
                holder.title.text = context.getString(R.string.copy_banner_title1)
            }

            "copy_banner_title2" -> {
                holder.title.text = context.getString(R.string.copy_banner_title2)
            }

            "copy_banner_title3" -> {
                holder.title.text = context.getString(R.string.copy_banner_title3)
            }

            "copy_banner_title4" -> {
                holder.title.text = context.getString(R.string.copy_banner_title4)
            }

        }

        // Subtitle keys map to string resources in the same way as the titles; unknown keys leave
        // the subtitle untouched.
        when (data.subTitle) {
            "copy_banner_subtitle1" -> {
                holder.subTitle.text = context.getString(R.string.copy_banner_subtitle1)
            }

            "copy_banner_subtitle2" -> {
                holder.subTitle.text = context.getString(R.string.copy_banner_subtitle2)
            }

            "copy_banner_subtitle3" -> {
                holder.subTitle.text = context.getString(R.string.copy_banner_subtitle3)
            }

            "copy_banner_subtitle4" -> {
                holder.subTitle.text = context.getString(R.string.copy_banner_subtitle4)
            }
        }
        // Passing the ImageView to Glide.with ties the request to that view, and
        // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, so the
        // banner can loop without fetching again.
        Glide.with(holder.imageView)
            .load(data.fileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)
        // FIT_XY stretches the image to fill the view on both axes without keeping its aspect
        // ratio.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        //圆角处理
        BannerUtils.setBannerRound(holder.imageView, 2f)
    }

    /**
     * Finds the background image, title and subtitle once per created page and keeps them for each
     * later bind.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = itemView.findViewById(R.id.bgBanner)
        var title: MyTextView = itemView.findViewById(R.id.title)
        var subTitle: MyTextView = itemView.findViewById(R.id.subTitle)
    }
}
