/*
 * Binds bottom picker rows from SelectPopEntity items: the value as title, a group header from
 * getDisplayValue, an optional icon from hint and an optional spot balance from subLabel. The row
 * whose value matches selectedKey is drawn in yellow.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class CoinListBottomAdapter(data: ArrayList<SelectPopEntity>? , private val stringsManager: StringsManager):
    BaseQuickAdapter<SelectPopEntity, BaseViewHolder>(R.layout.coin_item_layout, data), LoadMoreModule {
    var selectedKey: String? = null


    override fun convert(holder: BaseViewHolder, item: SelectPopEntity) {

        // The match ignores case; every other row is set to black so recycled rows lose the
        // colour.
        if (selectedKey.equals(item.value,true)){
            holder.setTextColor(R.id.tvCoinType, context.getColor(R.color.color_yellow))
        }else{
            holder.setTextColor(R.id.tvCoinType, context.getColor(R.color.color_black))
        }

        val layoutPosition = holder.bindingAdapterPosition
        // As in CoinListAdapter, a header appears only where the display value differs, ignoring
        // case, from the row above.
        if (layoutPosition != 0 && data[layoutPosition - 1].getDisplayValue()
                .equals(item.getDisplayValue(), true)
        ) {
            holder.setGone(R.id.tv_mp, true)
        } else {
            holder.setVisible(R.id.tv_mp, true)
            holder.setText(R.id.tv_mp, "${item.getDisplayValue()}")
        }

        holder.setText(R.id.tvCoinType, item.value)
        holder.setText(R.id.tvDetail, null)
        val view = holder.getView<ImageView>(R.id.ivCoinType)
        item.hint?.let {
            Glide.with(context).load(it).into(view)
        }

        // hint is the image source; an empty or null hint hides the icon instead.
        if (TextUtils.isEmpty(item.hint)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

        // Cleared first so a row without subLabel shows no balance left by a recycled row; with
        // one, the text is the localized s_spot label, a colon and the separated value.
        holder.setText(R.id.tvBalance, null)
        item.subLabel?.let {
            holder.setText(
                R.id.tvBalance,
                "${
                    stringsManager.getOnlineString(context, R.string.s_spot)
                }:${stringsManager.formatSeparated(it)}",
            )
        }

    }
}
