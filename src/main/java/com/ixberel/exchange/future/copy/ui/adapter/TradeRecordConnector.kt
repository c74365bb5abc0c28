/*
 * Binds trade history records to list rows. It looks up each trade's instrument in MarketManager
 * to get the display name and the price and volume accuracies. When the instrument is unknown the
 * whole row is blanked; otherwise it fills the time, amount, price, ids, role, order type, fee,
 * realized PnL and a direction label. The direction label, its background, its colour and the
 * close-position marker all depend on the combination of position side and buy/sell direction. The
 * copy, close-position and fee views are registered as child click targets for the host.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.orangex_subtract
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv

import java.math.BigDecimal

class TradeRecordConnector(
    dataList:ArrayList<Trade>?,
    private val mStringManager: StringsManager,
    private val marketManager: MarketManager
        ):
    BaseQuickAdapter<Trade,BaseViewHolder>(
        R.layout.item_his_cur_record,
        dataList
    ),
    LoadMoreModule {
    /**
     * Lazy, so the adapter context is not read until the first direction label is coloured.
     */
    private val colorManagerLazy = lazy { ColorManager.getInstance(context) }
    private val colorManager: ColorManager by colorManagerLazy








    override fun convert(holder: BaseViewHolder, item: Trade) {
        // The lookup uses the trade's market key; a null result takes the clearing path below.
        val currentInstrument = marketManager.getInstrumentByName(item.instrumentMarketkey)
        // Rows are recycled, so every field, including the background, the marker and the dash
        // state, is reset here; otherwise a reused row would keep the previous trade's content.
        if (currentInstrument == null) {
            holder.setText(R.id.tvInstrumentName, "")
                .setText(R.id.tvTime, "")
                .setText(R.id.tvNum, "")
                .setText(R.id.tvPrice, "")
                .setText(R.id.tvOrderId, "")
                .setText(R.id.tvOrderRole, "")
                .setText(R.id.tvOrderType, "")
                .setText(R.id.tvFee, "")
                .setText(R.id.tvPnl, "")
                .setText(R.id.tvTraderDirection, "")
                .setBackgroundResource(R.id.tvTraderDirection, 0)
                .setGone(R.id.tvIsClosePositions, true)
            // The dash flag belongs to the DashedTv itself, so it is reset on the view directly
            // rather than through the holder chain.
            holder.getView<DashedTv>(R.id.tvFee).setDash(false)
            return
        }

        // All row content is set inside this block. When the instrument name is not found, the
        // row's content is cleared above instead.
        currentInstrument.let {
            // Rounded to the instrument's price accuracy first, then given thousands separators;
            // the result is a display string.
            val priceBigDecimal = mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    it.priceAccuracy,
                    item.price
                )
            )
            // The amount below uses the instrument's volume accuracy rather than its price
            // accuracy.
            holder.setText(R.id.tvInstrumentName, it.showName)
                .setText(R.id.tvTime, DateUtil.formatDateTime(item.timestamp))
                .setText(
                    R.id.tvNum, mStringManager.formatSeparated(
                        mStringManager.showWithAccuracy(
                            currentInstrument.volumeAccuracy,
                            item.amount
                        )
                    )
                )
                .setText(
                    R.id.tvPrice, priceBigDecimal
                )
                .setText(R.id.tvOrderId, item.trade_id)
                .setText(R.id.tvOrderRole, StringsManager.capitalize(item.role))
            // Liquidation trades get a fixed localized label whatever their order type; other
            // trades show their localized order type, which defaults to Limit when missing.
            if ("liquidation".equals(item.source, ignoreCase = true)) {
                holder.setText(
                    R.id.tvOrderType,
                    mStringManager.getOnlineString(context, R.string.common_text678)
                )
            } else {
                holder.setText(
                    R.id.tvOrderType,
                    StringsManager.capitalize(
                        mStringManager.localizeTransactionType(
                            context,
                            item.order_type ?: "Limit"
                        )
                    )
                )
            }
            val feeTV = holder.getView<DashedTv>(R.id.tvFee)
            // The discount layout is used when a coupon was applied or the bonus is above zero; a
            // null bonus counts as "0", and the BigDecimal comparison ignores scale.
            if (item.fee_use_coupon || BigDecimal(item.feeBonus ?: "0") > BigDecimal(0.0)) {
                feeTV.setDash(true)
                // The saving is (feeReal − feeActual) / feeReal × 100; for example, feeReal 0.5
                // and feeActual 0.4 give 20. When feeReal is null, null is passed to
                // formatDefaultAccuracy.
                val proportion = "≈ " + mStringManager.formatDefaultAccuracy(
                    item.feeReal?.let {
                        orangex_muti(
                            orangex_divide(
                                orangex_subtract(
                                    it,
                                    item.feeActual
                                ), item.feeReal
                            ), 100)
                    }
                )
                // For example, fee 0.4 in USDT reads "0.4 USDT (≈ 20% " followed by the localized
                // coupon label and ")".
                val text = "${item.fee} " + "${item.fee_coin_type}" + " (${proportion}% ${mStringManager.getOnlineString(context, R.string.common_coupon)})"
                holder.setText(R.id.tvFee, text)
            } else {

                // Rows without a discount show the bare fee, with no coin type and no dash.
                feeTV.setDash(false)
                holder.setText(R.id.tvFee, "${item.fee}")

            }
            val pnlValue = item.rpl
            holder.setText(
                R.id.tvPnl, mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(8, pnlValue)
                )
            )
            // A positive PnL gets an explicit plus sign and the up colour. Exactly 0.0 shows "--"
            // in the neutral colour. Anything else, NaN included, keeps its own formatting and
            // takes the down colour.
            if (pnlValue > 0) {
                holder.setText(
                    R.id.tvPnl, "+" +
                            mStringManager.formatSeparated(
                                mStringManager.showWithAccuracy(8, pnlValue)
                            )
                )
                holder.setTextColor(R.id.tvPnl, ColorManager.getInstance(context).getColorUp())
            } else if (pnlValue == 0.0) {
                holder.setText(R.id.tvPnl, "--")
                holder.setTextColor(R.id.tvPnl, ColorManager.getInstance(context).getCommonValueColor())
            } else {
                holder.setText(
                    R.id.tvPnl, mStringManager.formatSeparated(
                        mStringManager.showWithAccuracy(8, pnlValue)
                    )
                )
                holder.setTextColor(R.id.tvPnl, ColorManager.getInstance(context).getColorDown())
            }
            // The close-position marker is shown for a sell when the side is LONG and for a buy
            // when the side is SHORT; it is hidden in every other case.
            if ("LONG".equals(item.positionSide_2, ignoreCase = true)) {
                // The direction is uppercased before comparing, so "buy" and "Buy" both count as
                // buy; any other value is treated as a sell.
                val isBuy: Boolean = item.direction.uppercase().equals("BUY")
                if (isBuy) {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.contract_text42)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_buy_order_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorLong()
                        )
                        .setGone(R.id.tvIsClosePositions, true)

                } else {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.common_text75)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_sell_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorShort()
                        )
                        .setGone(R.id.tvIsClosePositions, false)

                }
            } else if ("SHORT".equals(item.positionSide_2, ignoreCase = true)) {
                val isBuy: Boolean = item.direction.uppercase().equals("BUY")
                if (isBuy) {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.contract_text48)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_buy_order_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorLong()
                        )
                        .setGone(R.id.tvIsClosePositions, false)

                } else {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.contract_text55)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_sell_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorShort()
                        )
                        .setGone(R.id.tvIsClosePositions, true)

                }
            } else {
                // Any other position side, null included, hides the marker and uses the plain
                // buy/sell labels.
                holder.setGone(R.id.tvIsClosePositions, true)
                val isBuy: Boolean = item.direction.uppercase().equals("BUY")
                if (isBuy) {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.contract_text12)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_buy_order_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorLong()
                        )
                } else {
                    holder.setText(
                        R.id.tvTraderDirection,
                        mStringManager.getOnlineString(context, R.string.contract_text13)
                    )
                        .setBackgroundResource(
                            R.id.tvTraderDirection,
                            com.ixberel.exchange.R.drawable.icon_sell_information
                        )
                        .setTextColor(
                            R.id.tvTraderDirection, colorManager.getColorShort()
                        )
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // The copy icon, close-position marker and fee text are reported to the host as child
        // clicks; the fee view is clickable whether or not it is dashed.
        addChildClickViewIds(R.id.ivCopy,R.id.tvIsClosePositions,R.id.tvFee)
        bindViewClickListener(viewHolder, position)
    }

}
