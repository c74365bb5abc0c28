/*
 * Binds each FundingDetail into an item_account_coin row with load-more support. The coin_type is
 * looked up in the market data store's instrument map to get the full name and the icon. If there
 * is no instrument, the name and icon are cleared so a reused row does not keep the previous
 * coin's. The code, the approximate value and the total amount are always written from the item
 * itself.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

class FundingBalanceConnector(
    data: ArrayList<FundingDetail>,
    private val stringManager: StringsManager,
    private val marketManager: MarketManager
) :
    BaseQuickAdapter<FundingDetail, BaseViewHolder>(R.layout.item_account_coin, data),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: FundingDetail
    ) {
        // The lookup is keyed by coin_type; a coin missing from instrumentMap takes the clearing
        // branch.
        val coinFullName = marketManager.marketDataStore.instrumentMap[item.coin_type]
        if (coinFullName != null) {
            holder.setText(R.id.currencyName, coinFullName.fullName)
            val coinIcon = holder.getView<ImageView>(R.id.currencyIcon)
            // Any exception from Glide is logged instead of thrown, so the rest of the row is
            // still bound.
            try {
                Glide.with(context)
                    .load(coinFullName.iconPng)
                    .into(coinIcon)
            } catch (e: Exception) {
                LogUtil.logError("FundingBalanceConnector convert", e)
            }

        } else {
            holder.setText(R.id.currencyName, "")
            val coinIcon = holder.getView<ImageView>(R.id.currencyIcon)
            // Clearing the Glide request and then the drawable stops an earlier load from filling
            // this reused view.
            Glide.with(context).clear(coinIcon)
            coinIcon.setImageDrawable(null)
        }
        // The total goes through showWithAccuracy with accuracy 8, and then formatSeparated adds
        // grouping.
        holder.setText(R.id.currencyCode, item.coin_type)
            .setText(
                R.id.valuation,
                stringManager.formatApproxPrice(item.value, mMarketManager = marketManager)
            )
            .setText(
                R.id.totalQuantityContent,
                stringManager.formatSeparated(stringManager.showWithAccuracy(8, item.total))
            )
    }
}
