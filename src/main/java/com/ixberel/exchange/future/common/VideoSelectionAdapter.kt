/*
 * Binds VideoAdatpterData items into a caller-supplied layout, which must contain thumbnail,
 * tv_item and delete_icon views. convert sets the name and loads data.bitmap into the thumbnail
 * with Glide. onBindViewHolder registers delete_icon for child clicks, and that icon is always
 * made visible.
 */
package com.ixberel.exchange.future.common

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoAdatpterData
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class VideoSelectionAdapter(layoutResId: Int, list: MutableList<VideoAdatpterData>?) : BaseQuickAdapter<VideoAdatpterData, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, data: VideoAdatpterData) {
        // 获取 ImageView
        val imageView = holder.getView<ImageView>(R.id.thumbnail)
        val textView = holder.getView<CustomTextView>(R.id.tv_item)
        textView.text = data.name
        // 使用 Glide 加载图片
        Glide.with(context)
            .load(data.bitmap)
            .into(imageView)
        // Visibility is set on every bind, so a recycled row that had the icon hidden elsewhere
        // shows it again.
        holder.getView<ImageView>(R.id.delete_icon).visibility = View.VISIBLE
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.delete_icon)
        bindViewClickListener(viewHolder, position)
    }
}
