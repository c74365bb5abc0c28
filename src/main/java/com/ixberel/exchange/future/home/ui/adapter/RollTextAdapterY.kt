/*
 * Supplies the views for a vertical text banner, showing each announcement's annTitle in one
 * TextView inflated from header_banner_text.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.adapter.YBannerAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity

/**
 * Vertical banner of announcement titles.
 */
class RollTextAdapterY(data: MutableList<AnnouncementEntity>?) :
    YBannerAdapter<AnnouncementEntity, RollTextAdapterY.BannerTextViewHolder>(data) {
    /**
     * The safe calls skip binding when the holder is null.
     */
    override fun onBindView(holder: BannerTextViewHolder?, data: AnnouncementEntity, position: Int, bannerSize: Int) {
        val tvTitle = holder?.titleView
        tvTitle?.text = data.annTitle
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerTextViewHolder {
        // Requires a non-null parent, and attachToRoot false leaves attaching the view to the
        // banner's RecyclerView.
        val view =
            LayoutInflater.from(parent!!.context).inflate(R.layout.header_banner_text, parent, false)!!
        return BannerTextViewHolder(view)
    }

    class BannerTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up the title view once per holder, so binding only sets its text.
         */
        val titleView: TextView = itemView.findViewById(R.id.tv_roll)

    }
}
