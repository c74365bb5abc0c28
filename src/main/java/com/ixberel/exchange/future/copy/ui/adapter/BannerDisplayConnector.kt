/*
 * Feeds CopyBannerRspItem entries into a banner carousel. onCreateHolder inflates one page at full
 * size, and BannerViewHolder looks up its image and two text views once. onBindView turns the
 * item's title and subtitle keys into localized strings via getOnlineString. It then loads the
 * image with Glide, stretches it to fill the view and rounds its corners.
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
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.banner.util.BannerUtils
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import java.util.ArrayList

/**
 * context may be null; it is handed unchanged to getOnlineString for every text lookup.
 */
class BannerDisplayConnector(
    val context:Context?,
    datas: ArrayList<CopyBannerRspItem>,
    val stringsManager: StringsManager
) : YBannerAdapter<CopyBannerRspItem, BannerDisplayConnector.BannerViewHolder>(datas) {
	override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
		// parent!! throws NullPointerException if the banner passes no parent.
		var holder =
			LayoutInflater.from(parent!!.context).inflate(R.layout.item_copy_banner_item, null)
		holder.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
        return BannerViewHolder(holder)
	}

	override fun onBindView(holder: BannerViewHolder, data: CopyBannerRspItem, position: Int, size: Int) {
        // Only these four exact keys set the title. Any other value, including null, leaves
        // titleView unchanged, so a reused holder keeps whatever title it showed before.
        when(data.title){
            "copy_banner_title1"->{

                holder.titleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_title1
                )
            }
            "copy_banner_title2"->{

                holder.titleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_title2
                )
            }
            "copy_banner_title3"->{

                holder.titleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_title3
                )
            }
            "copy_banner_title4"->{

                holder.titleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_title4
                )
            }
        }
        // Subtitle keys map to resources that have an extra underscore before the digit; for
        // example, "copy_banner_subtitle1" maps to R.string.copy_banner_subtitle_1. Unmatched keys
        // leave the text unchanged.
        when(data.subTitle){
            "copy_banner_subtitle1"->{

                holder.subTitleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_subtitle_1
                )
            }
            "copy_banner_subtitle2"->{

                holder.subTitleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_subtitle_2
                )
            }
            "copy_banner_subtitle3"->{

                holder.subTitleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_subtitle_3
                )
            }
            "copy_banner_subtitle4"->{

                holder.subTitleView.text = stringsManager.getOnlineString(
                    context,
                    R.string.copy_banner_subtitle_4
                )
            }
        }
		val imageCard = holder.imageView
		// Glide.with(imageCard) ties the request to the view. DiskCacheStrategy.ALL caches both
		// the original download and the resized result on disk.
		Glide.with(imageCard).load(data.fileUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageCard)
        // FIT_XY scales the image to the view's exact bounds without keeping its aspect ratio.
        imageCard.scaleType = ImageView.ScaleType.FIT_XY
        BannerUtils.setBannerRound(imageCard,2f)
	}

	/**
	 * The views are looked up once per holder, and every bind reuses them. If the layout lacks one
	 * of these ids, the non-null property types make construction fail with a null-check
	 * exception.
	 */
	class BannerViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {
		val imageView: ImageView = holder.findViewById(R.id.iv_item_banner)
		val titleView: CustomTextView = holder.findViewById(R.id.tvTitle)
		val subTitleView: CustomTextView = holder.findViewById(R.id.tvContent)
	}

}
