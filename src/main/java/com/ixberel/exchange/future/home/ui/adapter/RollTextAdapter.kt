/*
 * Supplies the scrolling announcement strip: each banner page inflates item_home_rolltext and
 * shows one announcement's annTitle in its content text view.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.youth.banner.adapter.BannerAdapter

class RollTextAdapter(datas: List<AnnouncementEntity>) :
    BannerAdapter<AnnouncementEntity, RollTextAdapter.BannerTextViewHolder>(datas) {
    class BannerTextViewHolder(ima: View) : RecyclerView.ViewHolder(ima) {
        /**
         * itemView is the ima view passed to the base ViewHolder, so the lookup runs once per
         * holder.
         */
        var textView: TextView = itemView.findViewById<TextView>(R.id.content)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerTextViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_home_rolltext, parent, false)
        return BannerTextViewHolder(view)
    }

    override fun onBindView(
        holder: BannerTextViewHolder?,
        data: AnnouncementEntity,
        position: Int,
        size: Int
    ) {
        // holder is nullable in this signature; a null holder turns the assignment into a no-op.
        holder?.textView?.text = data.annTitle
    }
}
