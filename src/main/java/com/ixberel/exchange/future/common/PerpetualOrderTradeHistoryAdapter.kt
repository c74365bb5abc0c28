/*
 * Renders each Trade record as one item_trade row in a paged list, using the LoadMoreModule mixin.
 * convert looks up the trade's instrument through MarketManager and formats time, amount and price
 * with that instrument's accuracy settings. It colours realised PnL by its sign and builds fee
 * text that can include a deduction percentage. It hides the bottom divider on the last row.
 * onBindViewHolder registers the fee views for child clicks so taps reach the adapter's child
 * click listener.
 */
package com.ixberel.exchange.future.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import java.math.BigDecimal

class PerpetualOrderTradeHistoryAdapter(
    list: MutableList<Trade>?,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager
) :
    BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.item_trade, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Trade) {
        // The instrument is null when the key is unknown; the accuracy arguments are then null and
        // the unit label shows the text "null" inside the parentheses.
        val instrument = mMarketManager.getInstrumentByName(item.instrumentMarketkey)
        val context = this.context
        val unitStr = mStringManager.getOnlineString(context, R.string.id242)
        holder.setText(R.id.contract_unit, "$unitStr(${instrument?.volumeUnit})")
        // The let receiver is ignored; the lambda's result is simply
        // formatDateTime(item.timestamp).
        holder.setText(R.id.time, DateUtil.dateTimeFormat.let { DateUtil.formatDateTime(item.timestamp) })
            .setText(
                R.id.amount,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument?.volumeAccuracy,
                       item.amount
                    )
                )
            )
            .setText(R.id.price, mStringManager.formatOrderBookPrice(instrument?.priceAccuracy,item.price))

        // The value is shown with a fixed 8-digit accuracy, not the instrument's. Exactly 0.0
        // shows "--"; any other non-positive value, including NaN (both comparisons are false),
        // takes the down-colour branch.
        if (item.rpl > 0) {
            holder.setText(
                R.id.PNL_num,
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl))
            )
            holder.setTextColor(R.id.PNL_num, ColorManager.getInstance(context).getColorUp())
        } else if (item.rpl == 0.0) {
            holder.setText(R.id.PNL_num, "--")
            holder.setTextColor(R.id.PNL_num, ColorManager.getInstance(context).getCommonValueColor())
        } else {
            holder.setText(
                R.id.PNL_num,
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl))
            )
            holder.setTextColor(R.id.PNL_num, ColorManager.getInstance(context).getColorDown())
        }


        val feeTv = holder.getView<DashedTv>(R.id.fee_text)
        // A null feeBonus counts as "0", so the plain branch needs no coupon and a bonus of zero
        // or less. A non-numeric feeBonus makes the BigDecimal constructor throw.
        if (item.fee_use_coupon.not() && BigDecimal(item.feeBonus ?: "0") <= BigDecimal(0.0)) {
            feeTv.setDash(false)
            holder.setText(R.id.fee_text, "${item.fee}")
        } else {
            feeTv.setDash(true)

            // The helper chain derives the share of feeReal not paid, as a percent: feeReal 10 and
            // feeActual 8 give (10−8)/10×100 = 20. With a null feeReal, the safe calls make
            // actualRatio null before it is formatted.
            val actualRatio  = item.feeReal?.subtractValues(item.feeActual)
                ?.divideValues(item.feeReal)
                ?.multiplyAll(100)

                val feeDeductionString = "≈ ${mStringManager.formatDefaultAccuracy(actualRatio)}"

            val totalFeeString = "${item.fee} ${item.fee_coin_type} ($feeDeductionString"
            val discountString =
                mStringManager.getOnlineString(context, R.string.id530)
            // Final text reads "<fee> <coin> (≈ <ratio>% <discount text>)", e.g. "2 USDT (≈ 20%
            // …)".
            val finalFeeText =
                totalFeeString + "% " + discountString + ")"
            holder.setText(R.id.fee_text, finalFeeText)
        }
        // indexOf finds the first equal element, so the divider is hidden only when that match
        // sits at the last position.
        if (data.indexOf(item) == (data.size - 1) ) {
            holder.setVisible(R.id.line_bottom, false)
        } else {
            holder.setVisible(R.id.line_bottom, true)
        }
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Child ids are registered before bindViewClickListener so that taps on fee_hint and
        // fee_text are delivered as child clicks.
        addChildClickViewIds(R.id.fee_hint, R.id.fee_text)
        bindViewClickListener(viewHolder, position)
    }

}
