/*
 * Fills one item_port_trans_detail row for each closed trade of a portfolio, and pages through
 * rows with LoadMoreModule. Each bind looks up the symbol's instrument, which supplies the price
 * accuracy for the entry and close prices and the volume accuracy for quantity. It then writes the
 * close time, PnL, copier count and copier earnings. The Buy or Sell label is picked last.
 * ColorManager.getInstance(context) supplies the colours by sign for pnl and copyTradersEarnings,
 * and the background and colour for the side.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.copy.data.entity.DetailsFinishPortfolioListRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class PortDetailAdapter(data: MutableList<DetailsFinishPortfolioListRsp>?, val mStringManager: StringsManager, val mMarketManager: MarketManager) : BaseQuickAdapter<DetailsFinishPortfolioListRsp, BaseViewHolder>(
    R.layout.item_port_trans_detail, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DetailsFinishPortfolioListRsp) {
        // A null instrument passes null accuracy for both prices and for the quantity.
        val instrument: Instrument? = mMarketManager.getInstrument(item.symbol)
        holder.setText(R.id.tvPortPerpValue, item.showName)
            .setText(
                R.id.tvPortTime,
                DateUtil.stampToDateWithTime(
                    item.closingTime.toLong(),
                    DateDisplayStyle.SLANTBAR
                )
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
                R.id.tvPortClosePriceValue,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument?.priceAccuracy,
                        item.closingPrice
                    )
                )
            )
            .setText(
                R.id.tvPortTransNumValue,
                mStringManager.showWithAccuracy(
                    instrument?.volumeAccuracy,
                    item.quantity
                )
            )
            .setText(R.id.tvPortCopyPnlValue, mStringManager.showWithAccuracy(2, item.pnl))
            .setTextColor(
                R.id.tvPortCopyPnlValue,
                ColorManager.getInstance(context).getColorByValue(item.pnl)
            )
            .setText(R.id.tvPortCopyNumValue, (item.copyTraders ?: "**").toString())
            .setText(
                R.id.tvPortCopierNumValue,
                mStringManager.showWithAccuracy(2, item.copyTradersEarnings)
            )
            .setTextColor(
                R.id.tvPortCopierNumValue,
                ColorManager.getInstance(context).getColorByValue(item.copyTradersEarnings)
            )
        // The comparison ignores case and accepts a null direction. "BUY" and "buy" give the buy
        // label, while null or any other value gives the sell label.
        if ("Buy".equals(item.direction, ignoreCase = true))
            holder.setText(
                R.id.tvPortDirecValue,
                context.resources.getString(R.string.perp_trade_buy)
            )
        else
            holder.setText(
                R.id.tvPortDirecValue,
                context.resources.getString(R.string.perp_trade_sell)
            )
        // The background and text colour use the raw direction string, not the case-insensitive
        // test above. The label and its colours therefore come from separate checks.
        holder.setBackgroundResource(
            R.id.tvPortDirecValue,
            ColorManager.getInstance(context).getBgBySide(item.direction)
        )
            .setTextColor(
                R.id.tvPortDirecValue,
                ColorManager.getInstance(context).getColorBySide(item.direction)
            )
    }
}
