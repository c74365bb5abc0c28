/*
 * Binds coin balance rows for the withdraw coin list. Each row looks up its coin_type in the
 * market data store's instrument map to get the full name and icon. It then shows the code, an
 * approximate value through the market manager and the amount at accuracy 8. When a coin has no
 * instrument entry, the row gets a blank name and a cleared icon, so recycled rows never keep
 * stale data.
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

class WithDrawCoinAdapter (
    list: ArrayList<OverViewCoinDetail>,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
) :
    BaseQuickAdapter<OverViewCoinDetail, BaseViewHolder>(R.layout.item_withdraw_coin, list),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: OverViewCoinDetail) {
        // A null result means the market data has no instrument for this coin, which leads to the
        // blank branch below.
        val iconPath =
            mMarketManager.marketDataStore.instrumentMap[item.coin_type]
        if (iconPath != null) {
            holder.setText(R.id.tv_token_name, iconPath.fullName)
            val ivIcon= holder.getView<ImageView>(R.id.icon)
            // An exception while starting the image load is only logged, and the rest of the row
            // still binds.
            try {
                Glide.with(context)
                    .load(iconPath.iconPng)
                    .into(ivIcon)
            } catch (e: Exception) {
               LogUtil.logError("WithDrawCoinAdapter convert", e)
            }

        } else {
            holder.setText(R.id.tv_token_name, "")
            // Clearing cancels any pending load and removes the icon a recycled holder may still
            // show from its previous coin.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.icon))
        }
        // The value text is built by formatApproxPrice using mMarketManager. The code sets the
        // code and value texts on every bind, whether or not an instrument was found.
        holder.setText(R.id.tv_token_code, item.coin_type)
            .setText(R.id.tv_token_available_value, mStringManager.formatApproxPrice(item.value, mMarketManager))

        if (item.amount > 10_000.0) {
            holder.setText(R.id.tv_token_available_num, mStringManager.showWithAccuracy(8, item.amount))
        } else {
            holder.setText(R.id.tv_token_available_num, mStringManager.showWithAccuracy(8, item.amount))
        }

    }

}
