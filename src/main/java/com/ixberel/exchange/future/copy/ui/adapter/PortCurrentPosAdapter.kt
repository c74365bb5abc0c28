/*
 * Fills one item_port_current_pos row for each open position, and pages through rows with
 * LoadMoreModule. For each bind, convert looks up the symbol's instrument in MarketManager to get
 * its price accuracy. It then writes the side badge, leverage, size with notional value, entry and
 * mark prices, margin, and PnL with ROE. Side colours come from ColorManager based on
 * positionSide. The PnL colour comes from the sign of roe.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

class PortCurrentPosAdapter(
    data: MutableList<CurrentPositionsListRsp>?,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager
) : BaseQuickAdapter<CurrentPositionsListRsp, BaseViewHolder>(
    R.layout.item_port_current_pos, data
), LoadMoreModule {
    /**
     * The lazy delegate reads context on the first convert, not when the adapter is built.
     */
    private val mColorManager by lazy {
        ColorManager.getInstance(context)
    }

    override fun convert(holder: BaseViewHolder, item: CurrentPositionsListRsp) {
        // The instrument can be null. In that case null is passed as the price accuracy.
        val instrument = mMarketManager.getInstrument(item.symbol)
        // Only Buy and Sell set a background. Any other direction leaves the background untouched,
        // so a recycled holder keeps its previous one.
        if (item.direction == MakeOrderDir.Buy.value) {
            holder.setBackgroundResource(R.id.direction, mColorManager.getLongBg())
        } else if (item.direction == MakeOrderDir.Sell.value) {
            holder.setBackgroundResource(R.id.direction, mColorManager.getShortBg())
        }

        // positionSide is lowercased with Locale.ROOT, so "LONG" becomes "long" on every device
        // locale, including Turkish.
        holder.setText(R.id.tvPortPerpValue, item.showName)
            .setTextColor(
                R.id.direction,
                mColorManager.getColorBySide(item.positionSide.lowercase(Locale.ROOT))
            )
            .setText(R.id.leverage, item.leverage.toString() + "X")
            .setText(R.id.direction, item.positionSide)
            .setText(
                R.id.tvPortNumValue,
                item.amount.replace("-", "") + "(" + mStringManager.showWithAccuracy(2,
                    (item.amount.toBigDecimal() * item.entryPrice.toBigDecimal()).toPlainString().replace("-", "")
                ) + " " + "USDT" + ")"
            )
            .setTextColor(
                R.id.tvPortNumValue,
                mColorManager.getColorBySide(item.positionSide.lowercase(Locale.ROOT))
            )
            .setText(
                R.id.tvPortOpenPriceValue,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.entryPrice
                    )
                )
            )
            .setText(
                R.id.tvPortMarkPriceValue,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.markPrice
                    )
                )
            )
            .setText(R.id.tvPortBzjValue, mStringManager.showWithAccuracy(2, item.margin))
            .setText(
                R.id.tvPortPnlValue,
                mStringManager.showWithAccuracy(2, item.pnl) + " " + "USDT" + " (" + mStringManager.formatPercentWithAccuracy(
                    2, item.roe
                ) + ")"
            )
            .setTextColor(R.id.tvPortPnlValue, mColorManager.getColorByValue(item.roe))
    }

}
