/*
 * Renders each ExchangeRateEntity as a row showing its legal currency name and an icon loaded with
 * Glide. The title is colored by whether the entry is selected, and the LoadMoreModule marker lets
 * the list page in more rows.
 */
package com.ixberel.exchange.future.set.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity

class ExchangeRateAdapter(
    layoutId: Int,
    entries: MutableList<ExchangeRateEntity>?
) : BaseQuickAdapter<ExchangeRateEntity, BaseViewHolder>(layoutId, entries),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExchangeRateEntity) {
        item.let { entity ->
            holder.setText(R.id.title, entity.legalCurrency)

            val imageView = holder.getView<ImageView>(R.id.image)

            // When png is null, any pending load is cleared and the placeholder is shown
            // instead.
            entity.icon.png?.let { imageUrl ->
                val context = this.context
                // The same numeric resource id is used as both placeholder and error image, so a
                // row that is still loading looks the same as a row whose load failed.
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(2131755096)
                    .error(2131755096)
                    .into(imageView)
            } ?: run {
                // Clearing cancels any request still bound to a recycled view, so an earlier row's
                // icon cannot land here later.
                Glide.with(context).clear(imageView)
                imageView.setImageResource(2131755096)
            }
            // Only isSelected picks the color. Every bind sets a color, so a recycled row never
            // keeps the previous row's color.
            if (entity.isSelected)
                holder.setTextColor(R.id.title, context.getColor(R.color.main_text_color))
            else
                holder.setTextColor(R.id.title, context.getColor(R.color.second_text_theme_color))
        }
    }
}
