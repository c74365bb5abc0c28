/*
 * Binds one trade of a closed perpetual position into an item_perpetual_position_trades row. It is
 * used as the nested list inside PerpetualClosedOrderAdapter's expanded rows. For each Trade,
 * convert looks up the instrument through MarketManager to get the volume unit and the price and
 * volume accuracies. It then fills in size, time, price, realised PnL, fee and an action label,
 * colouring values by their sign or side. The fee text is either the plain fee or the fee with a
 * discount percentage, depending on coupon and bonus data.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.annotation.SuppressLint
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
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.DashedTv
import java.math.BigDecimal
import java.util.Locale

class PerpClosePosTradeItemAdapter(list: ArrayList<Trade>, private val stringManager: StringsManager, private val marketManager: MarketManager) :
    BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.item_perpetual_position_trades, list), LoadMoreModule {
    /**
     * Resolved on first use, so context is only read once the adapter is binding rows.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Trade) {
        // Null for an unknown market key; the ?. calls below then pass a null unit and null
        // accuracies to the formatters.
        val instrument = marketManager.getInstrumentByName(item.instrumentMarketkey)

        holder.setText(R.id.tv_size_title, stringManager.getOnlineString(context, R.string.future_size) + "(${instrument?.volumeUnit})")
        holder.setText(R.id.tv_trade_time, DateUtil.formatDateTime(item.timestamp))
        holder.setText(R.id.tv_tradeSize, stringManager.formatSeparated(stringManager.showWithAccuracy(instrument?.volumeAccuracy, (item.amount))))
            .setText(R.id.tv_tradeRrice, stringManager.formatOrderBookPrice(instrument?.priceAccuracy, item.price))
        // Realised PnL above zero is shown with 8 decimals in the up colour. Exactly zero is shown
        // as "--" in the neutral colour. Anything else takes the last branch and is shown in the
        // down colour.
        if (item.rpl > 0) {
            holder.setText(R.id.tv_tradeRealPnl, stringManager.formatSeparated(stringManager.showWithAccuracy(8, item.rpl)))
            holder.setTextColor(R.id.tv_tradeRealPnl, ColorManager.getInstance(context).getColorUp())
        } else if (item.rpl == 0.0) {
            holder.setText(R.id.tv_tradeRealPnl, "--")
            holder.setTextColor(R.id.tv_tradeRealPnl, ColorManager.getInstance(context).getCommonValueColor())
        } else {
            holder.setText(R.id.tv_tradeRealPnl, stringManager.formatSeparated(stringManager.showWithAccuracy(8, item.rpl)))
            holder.setTextColor(R.id.tv_tradeRealPnl, ColorManager.getInstance(context).getColorDown())
        }
        holder.setText(R.id.tv_fee, stringManager.getOnlineString(context, R.string.common_fee) + " (" + item.fee_coin_type + ")")
        // 使用了抵扣券或 feeBonus > 0 时显示折扣，否则只显示手续费
        val tvFee = holder.getView<DashedTv>(R.id.tv_fee_2)
        // A discount applies when the coupon flag is set or feeBonus parses above zero. A null
        // feeBonus is read as "0", so in that case only the flag can turn the discount on.
        val useCoupon = item.fee_use_coupon ||
            BigDecimalPool.fromString(item.feeBonus ?: "0").compareTo(BigDecimal(0.0)) > 0
        if (!useCoupon) {
            // Plain fee: the fee view is drawn without its dashed underline.
            tvFee.dash = false
            holder.setText(R.id.tv_fee_2, item.fee.toString())
        } else {
            tvFee.dash = true
            // Share of the fee saved, (feeReal − feeActual) / feeReal × 100. For example, feeReal
            // 10 and feeActual 8 give 20, shown as "≈ 20%" followed by the localised discount
            // word. A null feeReal leaves this value null.
            val percentageRemaining = item.feeReal?.let { real ->
                (real.subtractValues(item.feeActual).divideValues(item.feeReal)).multiplyAll(100)
            }
            val displayPercentageRemaining = "≈ ${stringManager.formatDefaultAccuracy(percentageRemaining)}%"
            holder.setText(
                R.id.tv_fee_2,
                "${item.fee} (${displayPercentageRemaining} ${stringManager.getOnlineString(context, R.string.common_discount)})"
            )
        }
        // The action label comes from position side and direction. LONG with BUY opens long, and
        // LONG with any other direction closes long. SHORT with BUY closes short, and SHORT
        // otherwise opens short. An unrecognised side falls back to plain buy or sell. BUY always
        // takes the long colour; every other direction takes the short colour.
        if ("LONG".equals(item.positionSide_2, ignoreCase = true)) {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_open_long))
                    .setTextColor(R.id.tv_right, colorManager.getColorLong())
            } else {
                holder.setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_close_long))
                    .setTextColor(R.id.tv_right, colorManager.getColorShort())
            }
        } else if ("SHORT".equals(item.positionSide_2, ignoreCase = true)) {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder.setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_close_short))
                    .setTextColor(R.id.tv_right, colorManager.getColorLong())
            } else {
                holder.setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_open_short))
                    .setTextColor(R.id.tv_right, colorManager.getColorShort())
            }
        } else {
            if (item.direction.uppercase(Locale.ROOT) == "BUY") {
                holder
                    .setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_buy))
                    .setTextColor(R.id.tv_right, colorManager.getColorLong())
            } else {
                holder
                    .setText(R.id.tv_right, stringManager.getOnlineString(context, R.string.common_sell))
                    .setTextColor(R.id.tv_right, colorManager.getColorShort())
            }
        }
    }

    /**
     * On each bind, registers the two fee views as child-click targets and wires them through
     * bindViewClickListener. This lets the owner's item-child click listener receive taps on them.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.tv_fee_2, R.id.tv_fee_tip)
        bindViewClickListener(viewHolder, position)
    }

    companion object
}
