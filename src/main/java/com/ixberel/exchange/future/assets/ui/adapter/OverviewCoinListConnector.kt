/*
 * Binds each OverViewCoinDetail into an item_overview_coin row with load-more support. The full
 * name and icon come from the instrument map, keyed by coin_type. The value is shown as an
 * approximate price. How the amount is formatted depends on whether it is greater than 10000.
 */
package com.ixberel.exchange.future.assets.ui.adapter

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

import java.math.BigDecimal

class OverviewCoinListConnector(
    data: ArrayList<OverViewCoinDetail>,
    private val stringManager: StringsManager,
    private val marketManager: MarketManager
) :
    BaseQuickAdapter<OverViewCoinDetail, BaseViewHolder>(R.layout.item_overview_coin, data),
    LoadMoreModule {
    /** The list's view model, set by UnifiedCoinListVm. */
    var vm: com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm? = null
    override fun convert(
        holder: BaseViewHolder,
        item: OverViewCoinDetail
    ) {
        // An unknown coin_type leaves the name empty and only cancels the icon load.
        val coinFullName = marketManager.marketDataStore.instrumentMap[item.coin_type]
        if (coinFullName != null) {
            holder.setText(R.id.currencyName, coinFullName.fullName)
            val coinIcon = holder.getView<ImageView>(R.id.currency_icon)
            // A Glide exception is logged, so binding continues with the code, valuation and
            // amount.
            try {
                Glide.with(context)
                    .load(coinFullName.iconPng)
                    .into(coinIcon)
            } catch (e: Exception) {
                LogUtil.logError("OverviewCoinListConnector convert", e)
            }
        } else {
            holder.setText(R.id.currencyName, "")
            // Clearing cancels any load still aimed at this reused icon view.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.currency_icon))
        }
        holder.setText(R.id.currencyCode, item.coin_type)
        holder.setText(
            R.id.currency_valuation,
            stringManager.formatApproxPrice(item.value, mMarketManager = marketManager)
        )
        // Above 10000 (for example 25000), the amount is converted with BigDecimal(...).toString()
        // into a plain digit string, formatted to 8 places with formatOrderBookPrice and then
        // grouped with formatSeparated. Exactly 10000 and below (for example 9999) take the else
        // branch.
        if (item.amount > 10000) {
            holder.setText(
                R.id.amount,
                stringManager.formatSeparated(
                    stringManager.formatOrderBookPrice(
                        8,
                        BigDecimal(item.amount).toString()
                    )
                )
            )
        } else {
            // Amounts in this branch go through showWithAccuracy with accuracy 8 and get no
            // grouping separators.
            holder.setText(
                R.id.amount,
                stringManager.showWithAccuracy(8, item.amount)
            )
        }
    }
}
