/*
 * Binds coin balance rows that carry an index label, and shows the label only on the first row of
 * each run of equal labels. For that reason the data must already be ordered by index, or a group
 * gets more than one header. The name and icon come from the market instrument map, with a blank
 * name and cleared icon when the coin is missing. A zero balance hides both the amount and the
 * value.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.OverViewCoinDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

class WithDrawCoinWithIndexAdapter(
    list: ArrayList<OverViewCoinDetail>,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
) :
    BaseQuickAdapter<OverViewCoinDetail, BaseViewHolder>(R.layout.item_withdraw_coin_with_index, list),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: OverViewCoinDetail) {
        // The holder's adapter position is used to read the previous item in data. For example,
        // indices A, a, B put headers on positions 0 and 2, because the comparison ignores case.
        val currentPosition = holder.bindingAdapterPosition
        // The index header is shown only for the first item of each index group
        if (currentPosition == 0 || !data[currentPosition - 1].index.equals(item.index, true)) {
            // Setting the header visible again matters on recycled holders that hid it for an
            // earlier row.
            holder.setVisible(R.id.tv_token_index,true)
            holder.setText(R.id.tv_token_index, item.index)
        } else {
            // setGone takes the header out of the layout, so rows in the same group carry no empty
            // header space.
            holder.setGone(R.id.tv_token_index,true)
        }

        val iconPath = mMarketManager.marketDataStore.instrumentMap[item.coin_type]
        if (iconPath != null) {
            holder.setText(R.id.tv_token_name, iconPath.fullName)
            val ivIcon = holder.getView<ImageView>(R.id.icon)
            try {
                Glide.with(context)
                    .load(iconPath.iconPng)
                    .into(ivIcon)
            } catch (e: Exception) {
               // A failed image load is only logged, and text binding continues.
               LogUtil.logError("WithDrawCoinWithIndexAdapter convert", e)
            }
        } else {
            holder.setText(R.id.tv_token_name, "")
            // Clearing cancels any pending load and removes a previous coin's icon from a recycled
            // holder.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.icon))

        }
        holder.setText(R.id.tv_token_code, item.coin_type)
            .setText(
                R.id.tv_token_available_value,
                mStringManager.formatApproxPrice(item.value, mMarketManager)
            )

        // The amount text is set even for zero. In this library, setVisible(false) makes a view
        // invisible but keeps its space, so zero-balance rows stay the same height.
        holder.setText(
            R.id.tv_token_available_num,
            mStringManager.showWithAccuracy(8, item.amount)
        )
        // A zero balance hides both the amount and its value.
        holder.setVisible(R.id.tv_token_available_num, item.amount!=0.0)
        holder.setVisible(R.id.tv_token_available_value, item.amount!=0.0)

    }

}
