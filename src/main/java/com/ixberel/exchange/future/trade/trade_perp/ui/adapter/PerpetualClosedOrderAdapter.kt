/*
 * Binds closed perpetual positions into expandable item_perpetual_closed_order rows. convert
 * formats PnL, ROI, fees, funding, average prices and times using the accuracies of the instrument
 * that MarketManager returns. It colours each figure by its sign and the side badge by direction.
 * When a row is expanded, ll_bottom is shown. For rows whose positionId and posId are both not
 * "0", a nested PerpClosePosTradeItemAdapter lists the trades cached in positionTradesMap under
 * that positionId. Both the map and each item's isOpenDetail flag are read on every bind, so a
 * change only appears once the row is bound again.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpClosedListCallback
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import kotlin.math.abs

class PerpetualClosedOrderAdapter(list: ArrayList<QryClosedOrderRsp>, private val stringsManager: StringsManager, private val marketManager: MarketManager) :
    BaseQuickAdapter<QryClosedOrderRsp, BaseViewHolder>(R.layout.item_perpetual_closed_order, list), LoadMoreModule {

    var positionFragment: PerpClosedListCallback? = null
    var closedFragment : PerpClosedListCallback? = null
    /**
     * Resolved on first use, so context is only read once rows are being bound.
     */
    private val colorManager by lazy { ColorManager.getInstance(context) }

    /**
     * Trades for the nested list, keyed by positionId and filled from outside this class. A
     * missing key gives an empty nested list.
     */
    val positionTradesMap = hashMapOf<String, ArrayList<Trade>>()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: QryClosedOrderRsp) {

        val instrument = marketManager.getInstrumentByName(item.instrumentName)

        // A null realised PnL total or closed PnL total is shown as "0" with a plus sign through
        // formatSignedPnl.
        holder.setText(R.id.tv_perpetual_name, item.showName)
            .setText(R.id.tv_realPnl, formatSignedPnl(item.closeRealPnlTotal ?: "0"))
            .setText(R.id.tv_perpetual_roi, stringsManager.formatSignedPercentOnly(item.roi.toString()))
            .setText(R.id.tv_feeTotal, stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, item.feeTotal)))
            .setText(R.id.tv_funding_fee, stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, item.fundingFeeTotal)))
            .setText(R.id.tv_open_avg_price, stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.openAvgPrice))
            .setText(R.id.tv_close_avg_price, stringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.closeAvgPrice))
            .setText(R.id.tv_open_time, DateUtil.formatDateTime(item.openTime))
            .setText(R.id.tv_close_time, DateUtil.formatDateTime(item.closeTime))
            .setText(R.id.tv_pnl, formatSignedPnl(item.closePnlTotal ?: "0"))

        // Size is shown without its sign through abs, so a negative amount reads the same as a
        // positive one. A null amount skips this setText entirely.
        item.amount?.let { amountString ->
            holder.setText(
                R.id.tv_perpetual_contracts,
                stringsManager.formatSeparated(
                    stringsManager.showWithAccuracy(
                        instrument?.volumeAccuracy, abs(amountString.toDouble()))
                )
            )
        }

        // Fee colour: above zero takes the up colour, below zero the down colour, and neither
        // (zero) the neutral colour. Funding fee and closed PnL below follow the same rule.
        if (NumberUtils.isGreaterThanStrings(item.feeTotal, "0")) {
            holder.setTextColor(R.id.tv_feeTotal, colorManager.getColorUp())
        } else if (NumberUtils.isGreaterThanStrings("0", item.feeTotal)) {
            holder.setTextColor(R.id.tv_feeTotal, colorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.tv_feeTotal, colorManager.getCommonValueColor())
        }
        if (NumberUtils.isGreaterThanStrings(item.fundingFeeTotal, "0")) {
            holder.setTextColor(R.id.tv_funding_fee, colorManager.getColorUp())
        } else if (NumberUtils.isGreaterThanStrings("0", item.fundingFeeTotal)) {
            holder.setTextColor(R.id.tv_funding_fee, colorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.tv_funding_fee, colorManager.getCommonValueColor())
        }
        if (NumberUtils.isGreaterThanStrings(item.closePnlTotal, "0")) {
            holder.setTextColor(R.id.tv_pnl, colorManager.getColorUp())
        } else if (NumberUtils.isGreaterThanStrings("0", item.closePnlTotal)) {
            holder.setTextColor(R.id.tv_pnl, colorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.tv_pnl, colorManager.getCommonValueColor())
        }

        // side 1 is shown as buy with the long colour and background. Every other value is shown
        // as sell with the short colour and background.
        if (item.side == 1) {
            holder.setTextColor(R.id.tv_perpetual_contract_type, colorManager.getColorLong())
            holder.setBackgroundResource(
                R.id.tv_perpetual_contract_type,
                colorManager.getLongBg()
            )
                .setText(
                    R.id.tv_perpetual_contract_type,
                    stringsManager.getOnlineString(context, R.string.common_buy)
                )
        } else {
            holder.setTextColor(R.id.tv_perpetual_contract_type, colorManager.getColorShort())
            holder.setBackgroundResource(
                R.id.tv_perpetual_contract_type,
                colorManager.getShortBg()
            )
                .setText(
                    R.id.tv_perpetual_contract_type,
                    stringsManager.getOnlineString(context, R.string.common_sell)
                )

        }

        // Realised PnL and ROI share one colour, chosen from realised PnL alone. Zero counts as up
        // here, unlike the strict greater-than checks above.
        if (NumberUtils.isGreaterOrEqualStrings(item.closeRealPnlTotal, "0")) {
            holder.setTextColor(R.id.tv_realPnl, colorManager.getColorUp())
            holder.setTextColor(R.id.tv_perpetual_roi, colorManager.getColorUp())
        } else if (NumberUtils.isGreaterOrEqualStrings("0", item.closeRealPnlTotal)) {
            holder.setTextColor(R.id.tv_realPnl, colorManager.getColorDown())
            holder.setTextColor(R.id.tv_perpetual_roi, colorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.tv_realPnl, colorManager.getCommonValueColor())
            holder.setTextColor(R.id.tv_perpetual_roi, colorManager.getCommonValueColor())
        }

        // Liquidation closes get the forced-close label; all others get the normal position-close
        // label.
        holder.setText(
            R.id.tv_order_type,
            if (item.isLiqClose) {
                stringsManager.getOnlineString(context, R.string.future_forced_postion_close)
            } else {
                stringsManager.getOnlineString(context, R.string.future_postion_close)
            }
        )

        val toTextView = holder.getView<CustomTextView>(R.id.btn_more_date)
        // The detail section is gone unless the row is expanded. The arrow on btn_more_date points
        // up when expanded and down when collapsed.
        holder.setGone(R.id.ll_bottom, !item.isOpenDetail)

        if (item.isOpenDetail) {
            toTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.common_up_arrow, 0)
        } else {
            toTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.common_down_arrow, 0)
        }
        // A positionId of "0" hides both buttons. Otherwise, a posId of "0" shows only
        // btn_under_five_six. Any other posId shows the expand button and fills the nested trade
        // list.
        if (item.positionId == "0") {
            holder.setGone(R.id.btn_under_five_six, true)
            holder.setGone(R.id.btn_more_date, true)
        } else {
            if (item.posId == "0") {
                holder.setGone(R.id.btn_under_five_six, false)
                holder.setGone(R.id.btn_more_date, true)
            } else {
                holder.setGone(R.id.btn_under_five_six, true)
                holder.setGone(R.id.btn_more_date, false)

                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)

                // A new nested adapter is built on every bind over the list cached for this
                // positionId. Changes to the map therefore appear on the next bind of this row.
                val positionTrades = positionTradesMap[item.positionId] ?: arrayListOf()

                val adapter = PerpClosePosTradeItemAdapter(
                    positionTrades,
                    stringsManager,
                    this.marketManager
                )
                adapter.setOnItemChildClickListener { adapter, _, position ->
                    val trade = positionTrades[position] ?: return@setOnItemChildClickListener
                }
                // Attaches the nested adapter to the row's RecyclerView through the shared UIUtils
                // list setup.
                UIUtils.setupListFull(context, recyclerView, adapter, 1, R.color.color_191F2C, false, false, false)
            }
        }

        // A margin type of "multi", in any case, is shown with the localised "Copy" label. A null
        // margin type is shown as empty text, and any other value is passed to
        // localizeTransactionType as it is.
        val loanType = if ("multi".equals(item.marginType, ignoreCase = true)) {
            stringsManager.localizeTransactionType(context, "Copy")
        } else {
            item.marginType?.let {
                stringsManager.localizeTransactionType(context, it)
            } ?: ""
        }
        holder.setText(R.id.loanType, loanType)

    }

    /**
     * On each bind, registers the share, trade, detail, expand and btn_under_five_six views as
     * child-click targets. bindViewClickListener then routes their taps to the owner's item-child
     * click listener.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        addChildClickViewIds(R.id.btn_close_share, R.id.ll_market_buy_and_sell, R.id.ll_position_detail, R.id.btn_more_date, R.id.btn_under_five_six)
        bindViewClickListener(viewHolder, position)
    }

    /**
     * Adds "+" to values at or above zero, so zero also gets a plus sign. Negative values keep
     * only the minus produced by formatting. For example, "12.5" becomes "+" followed by its
     * 8-decimal, separated form.
     */
    private fun formatSignedPnl(value: String): String {
        return if (NumberUtils.isGreaterOrEqualStrings(value, "0")) {
            "+${stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, value))}"
        } else {
            stringsManager.formatSeparated(stringsManager.showWithAccuracy(8, value))
        }
    }

}
