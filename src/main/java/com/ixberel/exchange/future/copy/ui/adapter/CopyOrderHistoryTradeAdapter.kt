/*
 * Fills each row of a paged, load-more list with one Trade. `convert` first looks up the trade's
 * instrument in the market manager to get its volume and price precision. It then formats the
 * amount, price, fee, order type and realized P&L through the strings manager. It picks the
 * direction badge's label and colors from the position side and direction. Rows whose instrument
 * cannot be found are blanked, and each created holder routes clicks on the P&L area to the
 * adapter's child-click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import java.util.Locale

/**
 * The backing list may be null, and both managers are passed in by the caller. `convert` reads
 * instrument precision from the market manager and does all number and text formatting through the
 * strings manager.
 */
class CopyOrderHistoryTradeAdapter(
    data: MutableList<Trade>?,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
) : BaseQuickAdapter<Trade, BaseViewHolder>(R.layout.item_tradehistory_rpl, data), LoadMoreModule {

    /**
     * Resolved on first use inside `convert`, where the adapter's context is available, and then
     * kept for the adapter's lifetime.
     */
    private val mColorManager by lazy { ColorManager.getInstance(context) }

    override fun convert(holder: BaseViewHolder, item: Trade) {
        // Without a known instrument there is no volume or price precision to format with, so the
        // row's views are cleared and left otherwise unbound.
        val instrument = mMarketManager.getInstrument(item.instrumentMarketkey)
        if (instrument == null) {
            // Every view that the normal path sets is reset here, including the badge background
            // (resource 0 removes it), because holders are recycled and would otherwise keep an
            // earlier trade's values.
            holder.setText(R.id.itemTradeHistoryName, "")
                .setText(R.id.itemTradeHistoryTime, "")
                .setText(R.id.itemTradeHistoryAmountValue, "")
                .setText(R.id.itemTradeHistoryPriceValue, "")
                .setText(R.id.itemTradeHistoryTradeIDValue, "")
                .setText(R.id.itemTradeHistoryRoleValue, "")
                .setText(R.id.itemTradeHistoryTypeValue, "")
                .setText(R.id.itemTradeHistoryFeeValue, "")
                .setText(R.id.itemOrderHistoryTradeRplValue, "")
                .setText(R.id.itemTradeHistoryDir, "")
                .setBackgroundResource(R.id.itemTradeHistoryDir, 0)
            return
        }
        // Amount is formatted to `volumeAccuracy` and price to `priceAccuracy`, each then passed
        // through `formatSeparated`. The role string only has its first letter capitalized.
        holder.setText(R.id.itemTradeHistoryName, instrument.showName)
            .setText(
                R.id.itemTradeHistoryTime,
                DateUtil.stampToDateWithTime(item.timestamp, DateDisplayStyle.SLANTBAR)
            )
            .setText(
                R.id.itemTradeHistoryAmountValue, mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument.volumeAccuracy,
                        item.amount
                    )
                )
            )
            .setText(
                R.id.itemTradeHistoryPriceValue,
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(
                        instrument.priceAccuracy,
                        item.price
                    )
                )
            )
            .setText(R.id.itemTradeHistoryTradeIDValue, item.trade_id)
            .setText(R.id.itemTradeHistoryRoleValue, mStringManager.setFirstUp(item.role))

        // The match ignores case, so "LIQUIDATION" also gets the localized liquidation label. A
        // null `order_type` fails the match and takes the else branch, where the type is mapped
        // through `getErrorByNet` and capitalized.
        if ("liquidation".equals(item.order_type, true)) {
            holder.setText(
                R.id.itemTradeHistoryTypeValue,
                context.getString(R.string.ordertype_liquidation)
            )
        } else {
            holder.setText(
                R.id.itemTradeHistoryTypeValue,
                mStringManager.setFirstUp(mStringManager.getErrorByNet(item.order_type))
            )
        }

        // When a coupon was used, the localized deduction label is appended in parentheses, for
        // example a fee of 0.5 becomes "0.5(" + label + ")". The fee itself is printed with plain
        // `toString`, with no precision formatting.
        if (item.fee_use_coupon) {
            holder.setText(
                R.id.itemTradeHistoryFeeValue,
                "${item.fee}(${context.resources.getString(R.string.deduction)})"
            )
        } else {
            holder.setText(R.id.itemTradeHistoryFeeValue, item.fee.toString())
        }

        // The P&L uses a fixed 8 decimals rather than instrument precision. This first text is
        // always replaced by one of the three branches below.
        holder.setText(R.id.itemOrderHistoryTradeRplValue,
            mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl)))
        // A positive value gets a leading "+" and the up color, so 1.5 shows as "+" plus its
        // formatted form. Exactly 0.0 shows "--" in the neutral value color. A negative value is
        // shown as formatted, with no sign added, in the down color.
        if (item.rpl > 0) {
            holder.setText(R.id.itemOrderHistoryTradeRplValue,
                "+" + mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl)))
            holder.setTextColor(R.id.itemOrderHistoryTradeRplValue, ColorManager.getInstance(context).getColorUp())
        } else if (item.rpl == 0.0) {
            holder.setText(R.id.itemOrderHistoryTradeRplValue, "--")
            holder.setTextColor(R.id.itemOrderHistoryTradeRplValue, ColorManager.getInstance(context).getCommonValueColor())
        } else {
            holder.setText(R.id.itemOrderHistoryTradeRplValue,
                mStringManager.formatSeparated(mStringManager.showWithAccuracy(8, item.rpl)))
            holder.setTextColor(R.id.itemOrderHistoryTradeRplValue, ColorManager.getInstance(context).getColorDown())
        }

        //dir
        if ("LONG".equals(item.positionSide, true)) {
            // Direction is upper-cased with `Locale.ROOT` so the "BUY" match does not depend on
            // the device locale. For LONG, BUY opens the position (`share_buy`) and any other
            // direction closes the long.
            when (item.direction.uppercase(Locale.ROOT)) {
                "BUY" -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.share_buy))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.close_long))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorShort())
                }
            }

        } else if ("SHORT".equals(item.positionSide, true)) {
            // For SHORT the wording is reversed: BUY closes the short and any other direction is
            // labeled as a sell. Across all branches, BUY gets the long background and color and
            // every other direction gets the short ones.
            when (item.direction.uppercase(java.util.Locale.ROOT)) {
                "BUY" -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.close_short))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.share_sell))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorShort())
                }
            }
        } else {
            // Any other position side, including null, uses the plain buy and sell labels.
            when (item.direction.uppercase(java.util.Locale.ROOT)) {
                "BUY" -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.perp_trade_buy))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getLongBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorLong())
                }
                else -> {
                    holder.setText(R.id.itemTradeHistoryDir, context.getString(R.string.perp_trade_sell))
                    holder.setBackgroundResource(R.id.itemTradeHistoryDir, ColorManager.getInstance(context).getShortBg())
                    holder.setTextColor(R.id.itemTradeHistoryDir, mColorManager.getColorShort())
                }
            }
        }
    }

    /**
     * The base setup runs first. Then the P&L container is registered as a clickable child before
     * the listeners are bound to this holder, so taps on it reach the child-click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.itemOrderHistoryRPL)
        bindViewClickListener(viewHolder, viewType)
    }
}
