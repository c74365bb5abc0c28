/*
 * Fills the paged list of closed copy-trade positions: each row shows the name, PnL, ROI, fees,
 * prices, amount, times and direction of a QryClosedOrderRsp. convert looks up the instrument by
 * name to get price and volume accuracy, fills every text field in one chained call, and then
 * colours fees, PnL and ROI by their sign against "0". LoadMoreModule adds paging, and
 * onItemViewHolderCreated registers the share and RPL views for child-click events.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

class CopyOrderHistoryClosedAdapter(
    data: List<QryClosedOrderRsp>,
    val mStringsManager: StringsManager,
    val mMarketManager: MarketManager
) : BaseQuickAdapter<QryClosedOrderRsp, BaseViewHolder>(R.layout.item_per_closed_order, data),
    LoadMoreModule {
    /**
     * lazy delays the ColorManager lookup until the first bind, when the adapter's context is in
     * use.
     */
    val mColorManager by lazy { ColorManager.getInstance(context) }

    override fun convert(holder: BaseViewHolder, item: QryClosedOrderRsp) {
        // May return null for an unknown instrument name; the null accuracy is then passed on to
        // the price and amount formatters.
        val instrument = mMarketManager.getInstrument(item.instrumentName)
        // The setText calls are chained because each one returns the same holder. Realized PnL is
        // shown to 2 decimals, while trade fee and funding fee use 8.
        holder.setText(R.id.itemClosedOrderName, item.showName)
            .setText(
                R.id.closedOrderPnl,
                mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        2,
                        item.closeRealPnlTotal
                    )
                )
            )
            .setText(R.id.itemClosedOrderROIValue, mStringsManager.formatSignedPercentOnly(item.roi.toString()))
            .setText(
                R.id.itemClosedOrderTradeFeeValue, mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        8, item.feeTotal
                    )
                )
            )
            .setText(
                R.id.itemClosedOrderFundFeeValue, mStringsManager.formatSeparated(
                    mStringsManager.showWithAccuracy(
                        8, item.fundingFeeTotal
                    )
                )
            )
            .setText(
                R.id.itemClosedOrderEntryPriceValue,
                mStringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.openAvgPrice))
            .setText(
                R.id.itemClosedOrderPriceValue,
                mStringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.closeAvgPrice)
            )
            .setText(
                R.id.itemClosedOrderOpenTimeValue,
                DateUtil.stampToDateWithTime(item.openTime, DateDisplayStyle.SLANTBAR)
            )
            .setText(
                R.id.itemOrderHistoryTime,
                DateUtil.stampToDateWithTime(item.closeTime, DateDisplayStyle.SLANTBAR)
            )
            .setText(
                R.id.itemClosedOrderPNLValue,
                if (NumberUtils.compare(item.closePnlTotal, "0")) {
                    "+" + mStringsManager.formatSeparated(
                        mStringsManager.showWithAccuracy(
                            2,
                            item.closePnlTotal
                        )
                    )
                } else {
                    // Only the branch above adds a literal "+"; this branch shows the formatted
                    // total as is.
                    mStringsManager.formatSeparated(
                        mStringsManager.showWithAccuracy(
                            2,
                            item.closePnlTotal
                        )
                    )
                }
            )
        // The amount is rounded to the instrument's volume accuracy and then given separators.
        var amount = item.amount
        holder.setText(
            R.id.itemClosedOrderAmountValue, mStringsManager.formatSeparated(
                mStringsManager.showWithAccuracy(instrument?.volumeAccuracy, amount)
            )
        )

        // Three-way sign colouring: the first check picks the up colour, the same check with its
        // operands swapped picks the down colour, and anything left (such as exactly zero) gets
        // the neutral value colour.
        if (NumberUtils.compareNoEqual(item.feeTotal, "0")) {
            holder.setTextColor(R.id.itemClosedOrderTradeFeeValue, mColorManager.getColorUp())
        } else if (NumberUtils.compareNoEqual("0", item.feeTotal)) {
            holder.setTextColor(R.id.itemClosedOrderTradeFeeValue, mColorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.itemClosedOrderTradeFeeValue, mColorManager.getCommonValueColor())
        }

        //FundFee
        if (NumberUtils.compareNoEqual(item.fundingFeeTotal, "0")) {
            // Funding fee is coloured with the same three-way rule as the trade fee.
            holder.setTextColor(R.id.itemClosedOrderFundFeeValue, mColorManager.getColorUp())
        } else if (NumberUtils.compareNoEqual("0", item.fundingFeeTotal)) {
            holder.setTextColor(R.id.itemClosedOrderFundFeeValue, mColorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.itemClosedOrderFundFeeValue, mColorManager.getCommonValueColor())
        }


        //PNL
        if (NumberUtils.compareNoEqual(item.closePnlTotal, "0")) {
            // The PnL colour uses compareNoEqual, but its "+" prefix above uses compare, so the
            // two are chosen by different checks.
            holder.setTextColor(R.id.itemClosedOrderPNLValue, mColorManager.getColorUp())
        } else if (NumberUtils.compareNoEqual("0", item.closePnlTotal)) {
            holder.setTextColor(R.id.itemClosedOrderPNLValue, mColorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.itemClosedOrderPNLValue, mColorManager.getCommonValueColor())
        }


        // Only side 1 is shown as buy/long; every other value, including unexpected ones, is shown
        // as sell/short.
        if (item.side == 1) {
            holder.setTextColor(R.id.itemClosedOrderDir, mColorManager.getColorLong())
            holder.setBackgroundResource(R.id.itemClosedOrderDir, mColorManager.getLongBg())
                .setText(R.id.itemClosedOrderDir, context.getString(R.string.perp_trade_buy))
        } else {
            holder.setTextColor(R.id.itemClosedOrderDir, mColorManager.getColorShort())
            holder.setBackgroundResource(R.id.itemClosedOrderDir, mColorManager.getShortBg())
                .setText(R.id.itemClosedOrderDir, context.getString(R.string.perp_trade_sell))
        }
        //面板
        if (NumberUtils.compare(item.closeRealPnlTotal, "0")) {
            // The ROI label takes the colour chosen by the sign of closeRealPnlTotal, not by the
            // sign of the ROI value itself. This block uses compare rather than compareNoEqual.
            holder.setTextColor(R.id.closedOrderPnl, mColorManager.getColorUp())
            holder.setTextColor(R.id.itemClosedOrderROIValue, mColorManager.getColorUp())
        } else if (NumberUtils.compare("0", item.closeRealPnlTotal)) {
            holder.setTextColor(R.id.closedOrderPnl, mColorManager.getColorDown())
            holder.setTextColor(R.id.itemClosedOrderROIValue, mColorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.closedOrderPnl, mColorManager.getCommonValueColor())
            holder.setTextColor(R.id.itemClosedOrderROIValue, mColorManager.getCommonValueColor())
        }
    }

    /**
     * The child ids are added before bindViewClickListener runs, so this holder's share and RPL
     * views get child-click listeners. Clicks on them reach the adapter's item-child click
     * listener instead of the whole-row click.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.closedOrderShare, R.id.itemOrderHistoryRPL)
        bindViewClickListener(viewHolder, viewType)
    }
}
