/*
 * Binds each open copy-trading position in a paged list to one row of the position layout.
 * BaseQuickAdapter calls convert for each row it binds. convert looks up the row's instrument in
 * MarketManager to get the price precision, formats the numbers through StringsManager and picks
 * side and profit colours from a ColorManager that is created on first use. LoadMoreModule gives
 * the adapter load-more support, so the host can append later pages to the same list.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager

/**
 * Both managers are kept for the life of the adapter. The instrument lookup happens per row at
 * bind time, so instruments added to MarketManager after construction are still found.
 */
class ProjectPositionListConnector(
    data: java.util.ArrayList<CurrentPositionsListRsp>?,
    mStringManager: StringsManager,
    mMarketManager: MarketManager
) : BaseQuickAdapter<CurrentPositionsListRsp, BaseViewHolder>(R.layout.list_item_current_poositions, data),
    LoadMoreModule {

    private val stringsManager: StringsManager
    private val marketManager: MarketManager
    /**
     * Built from the adapter's context on the first convert call rather than at construction.
     * Every later row reuses the same instance.
     */
    private val colorManager: Lazy<ColorManager> = lazy { ColorManager.getInstance(context) }

    init {
        this.stringsManager = mStringManager
        this.marketManager = mMarketManager
    }

    /**
     * Runs whenever a row is bound to an item, including a row recycled from an earlier item, so
     * any view left unset here keeps the previous item's value.
     */
    override fun convert(holder: BaseViewHolder, item: CurrentPositionsListRsp) {
        item?.let {
            // Used only for the precision of the entry and mark prices below.
            val instrument: Instrument? = marketManager.getInstrumentByName(it.symbol)
            // Direction is compared exactly with lowercase "buy" and "sell". Any other value, such
            // as "BUY", sets no status background, and the row keeps the one from its previous
            // binding.
            if (it.direction == "buy") {
                holder.setBackgroundResource(
                    R.id.tv_status,
                    colorManager.value.getLongBg()
                )
            } else if (it.direction == "sell") {
                holder.setBackgroundResource(
                    R.id.tv_status,
                    colorManager.value.getShortBg()
                )
            }

            // The side is lowercased only for the colour lookup and shown as received. The amount
            // loses its sign, and its USDT value is amount × entry price, also unsigned. For
            // example, "-2" at "30000" gives "2" and "60000" before separating. toBigDecimal
            // throws on a non-numeric amount or entry price. Prices are rounded to the instrument's
            // priceAccuracy, which is null when the symbol is unknown. ROE is shown to 2 decimals,
            // and its sign picks the PnL colour.
            holder.setText(R.id.tv_trade_name, it.showName)
                .setTextColor(R.id.tv_status, colorManager.value.getColorBySide(it.positionSide.lowercase()))
                .setText(R.id.tv_count, it.leverage + "X")
                .setText(R.id.tv_status, it.positionSide)
                .setText(
                    R.id.tv_trade_name_last_close_num,
                    (it.amount).replace("-", "") + "(" + stringsManager?.showSeparated(
                        (it.amount.toBigDecimal() * it.entryPrice.toBigDecimal()).toPlainString()
                            .replace("-", "")
                    ) + " USDT" + ")"
                )
                .setTextColor(
                    R.id.tv_trade_name_last_close_num,
                    colorManager.value.getColorBySide(it.positionSide.lowercase())
                )
                .setText(
                    R.id.tv_opening_price,
                    stringsManager?.formatSeparated(
                        stringsManager?.showWithAccuracy(
                            instrument?.priceAccuracy,
                            it.entryPrice
                        )
                    )
                )
                .setText(
                    R.id.tv_market_price,
                    stringsManager?.formatSeparated(
                        stringsManager?.showWithAccuracy(
                            instrument?.priceAccuracy,
                            it.markPrice
                        )
                    )
                )
                .setText(R.id.tv_margns, stringsManager?.showSeparated(it.margin))
                .setText(
                    R.id.tv_total_profit,
                    (stringsManager?.showSeparated(it.pnl) + " USDT (" + stringsManager.formatPercentWithAccuracy(
                        2,
                        it.roe
                    ) + ")")
                )
                .setTextColor(R.id.tv_total_profit, colorManager.value.getColorByValue(it.roe))
        }
    }
}
