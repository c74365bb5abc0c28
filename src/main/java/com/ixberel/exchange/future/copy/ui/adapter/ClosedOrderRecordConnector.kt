/*
 * Binds QryClosedOrderRsp records into closed-position rows for a load-more list. Prices and
 * amounts use the accuracy of the instrument found by name in MarketManager. Fees and P&L are
 * coloured by their sign. A row can expand to a nested list of trades. That list is read from
 * tradeListsByPosition, which only refreshTradeList fills. refreshTradeList stores a list under a
 * positionId and then rebinds the matching row, so convert shows the new trades on the next bind.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpClosePosTradeItemAdapter
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class ClosedOrderRecordConnector(
    arrayList: ArrayList<QryClosedOrderRsp>,
    private val mStringsManager: StringsManager,
    private val marketManager: MarketManager
) : BaseQuickAdapter<QryClosedOrderRsp, BaseViewHolder>(
    R.layout.item_perp_closed_order, arrayList
), LoadMoreModule {

    var onItemClick: ((QryClosedOrderRsp) -> Unit)? = null
    var onDetailToggle: ((Int) -> Unit)? = null

    /**
     * Keyed by positionId and written only in refreshTradeList. convert falls back to an empty
     * list when a row has no entry yet.
     */
    private val tradeListsByPosition = HashMap<String, ArrayList<Trade>>()

    override fun convert(holder: BaseViewHolder, item: QryClosedOrderRsp) {

        val instrumentName = item.instrumentName
        // This is null when MarketManager knows no instrument by that name. A null priceAccuracy
        // and volumeAccuracy are then passed on to the formatters.
        val instrument = marketManager.getInstrumentByName(instrumentName)

        holder.setText(R.id.tv_order_symbol, item.showName)
            .setText(R.id.tv_profit, formatPnl(item.closeRealPnlTotal ?: "0"))
            .setText(R.id.tv_profit_percent, mStringsManager.formatSignedPercentOnly(item.roi.toString()))
            .setText(R.id.tv_transaction_fee, mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(8, item.feeTotal)))
            .setText(R.id.tv_fund_fee, mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(8, item.fundingFeeTotal)))
            .setText(R.id.tv_open_trading_price, mStringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.openAvgPrice))
            .setText(R.id.tv_close_trading_price, mStringsManager.formatOrderBookPrice(instrument?.priceAccuracy, item.closeAvgPrice))
            .setText(R.id.tv_open_time, DateUtil.formatDateTime(item.openTime))
            .setText(R.id.tv_close_time, DateUtil.formatDateTime(item.closeTime))
            .setText(R.id.tv_realized_pnl, formatPnl(item.closePnlTotal ?: "0"))
            .setText(R.id.tv_close_count, mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(instrument?.volumeAccuracy, item.amount)))

        // This uses a three-way sign check. Above zero gets the up colour, below zero the down
        // colour, and anything else, including zero, the common colour. For example, feeTotal
        // "0.5" gets the up colour. The same pattern repeats for the funding fee and realized P&L.
        if (NumberUtils.GreaterThanStrings(item.feeTotal,"0")){
            holder.setTextColor(R.id.tv_transaction_fee, colorManager.getColorUp())
        }else if (NumberUtils.GreaterThanStrings("0",item.feeTotal)){
            holder.setTextColor(R.id.tv_transaction_fee, colorManager.getColorDown())
        }else{
            holder.setTextColor(R.id.tv_transaction_fee, colorManager.getCommonValueColor())
        }

        if (NumberUtils.GreaterThanStrings(item.fundingFeeTotal,"0")){
            holder.setTextColor(R.id.tv_fund_fee, colorManager.getColorUp())
        }else if (NumberUtils.GreaterThanStrings("0",item.fundingFeeTotal)){
            holder.setTextColor(R.id.tv_fund_fee, colorManager.getColorDown())
        }else{
            holder.setTextColor(R.id.tv_fund_fee, colorManager.getCommonValueColor())
        }

        if (NumberUtils.GreaterThanStrings(item.closePnlTotal,"0")){
            holder.setTextColor(R.id.tv_realized_pnl, colorManager.getColorUp())
        }else if (NumberUtils.GreaterThanStrings("0",item.closePnlTotal)){
            holder.setTextColor(R.id.tv_realized_pnl, colorManager.getColorDown())
        }else{
            holder.setTextColor(R.id.tv_realized_pnl, colorManager.getCommonValueColor())
        }

        // Any side other than exactly 1 is shown as short.
        if (item.side == 1){ //1 long, otherwise short
            holder.setTextColor(R.id.tv_order_type, colorManager.getColorLong())
                .setBackgroundResource(R.id.tv_order_type, colorManager.getLongBg())
                .setText(R.id.tv_order_type, mStringsManager.getOnlineString(context, R.string.common_text_long))
        }else{
            holder.setTextColor(R.id.tv_order_type, colorManager.getColorShort())
                .setBackgroundResource(R.id.tv_order_type, colorManager.getShortBg())
                .setText(R.id.tv_order_type, mStringsManager.getOnlineString(context, R.string.common_text_short))
        }

        // Unlike the fee checks, this uses greater-or-equal, so a P&L of "0" takes the first
        // branch and gets the up colour. The third branch is reached only when neither comparison
        // holds.
        if (NumberUtils.GreaterOrEqualStrings(item.closeRealPnlTotal,"0")) {
            holder.setTextColor(R.id.tv_profit, colorManager.getColorUp())
                .setTextColor(R.id.tv_profit_percent, colorManager.getColorUp())
        } else if (NumberUtils.GreaterOrEqualStrings("0",item.closeRealPnlTotal)){
            holder.setTextColor(R.id.tv_profit, colorManager.getColorDown())
                .setTextColor(R.id.tv_profit_percent, colorManager.getColorDown())
        } else {
            holder.setTextColor(R.id.tv_profit, colorManager.getCommonValueColor())
                .setTextColor(R.id.tv_profit_percent, colorManager.getCommonValueColor())
        }
        holder.setText(R.id.tvClose, if (item.isLiqClose) {
            mStringsManager.getOnlineString(context, R.string.perp_trade_history_liq_close)
        } else {
            mStringsManager.getOnlineString(context, R.string.trading_place_market_close)
        })
        val tvViewDetail = holder.getView<CustomTextView>(R.id.tv_view_detail)

        // When the row is collapsed, llDdCon is removed from layout, and the arrow shows down_icon
        // instead of up_icon.
        holder.setGone(R.id.llDdCon, !item.isOpenDetail)
        if (item.isOpenDetail) {
            tvViewDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.up_icon, 0)
        } else {
            tvViewDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.down_icon, 0)
        }

        // The checks run in this order, so positionId "0" takes precedence even if posId is also
        // "0".
        if (item.positionId == "0") {//无成交详情
            holder.setGone(R.id.tvEmpty, true)
            holder.setGone(R.id.tv_view_detail, true)
        } else if (item.posId == "0") {//暂无成交记录
            holder.setGone(R.id.tvEmpty, false)
            holder.setGone(R.id.tv_view_detail, true)
        } else {//有成交详情记录
            holder.setGone(R.id.tvEmpty, true)
            holder.setGone(R.id.tv_view_detail, false)

            val rvTradeList = holder.getView<RecyclerView>(R.id.rvTradeList)
            // A row whose trades have not been stored yet binds an empty nested list until
            // refreshTradeList supplies one.
            val tradeList = tradeListsByPosition[item.positionId] ?: arrayListOf()
            // A new nested adapter is created on every bind of this row.
            val tradeListAdapter = PerpClosePosTradeItemAdapter(
                list = tradeList,
                stringManager = mStringsManager,
                marketManager = marketManager
            )
            // The callback flips this row's isOpenDetail and calls notifyItemChanged with the
            // row holder's position, which rebinds and redraws the detail state.
            tradeListAdapter.setOnItemChildClickListener { _, _, _ ->
                item.isOpenDetail = !item.isOpenDetail
                // layoutPosition is read when the click happens, so it reflects where the row sits
                // at that moment.
                notifyItemChanged(holder.layoutPosition)
            }
            UIUtils.setupListFull(
                context, rvTradeList,
                tradeListAdapter,
                1,
                R.color.neutral_background_4,
                false,
                false,
                false
            )

        }

        // A marginType of "multi", in any letter case, is shown as the localized "Copy". A null
        // marginType shows an empty string. Any other value is localized as it stands.
        val symbol = if ("multi".equals(item.marginType, ignoreCase = true)) {
            mStringsManager.localizeTransactionType(context, "Copy")
        } else {
            item.marginType?.let {
                mStringsManager.localizeTransactionType(context, it)
            } ?: ""
        }
        holder.setText(
            R.id.tv_transaction_type,
            symbol
        )
    }

    /**
     * lazy defers reading the adapter's context until the first bind uses a colour.
     */
    val colorManager: ColorManager by lazy {
        ColorManager.getInstance(context)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // The child-click ids are registered again on every bind. The last one is passed as a raw
        // numeric resource id.
        addChildClickViewIds(R.id.rlDd, R.id.cl_view_detail_click, R.id.tv_view_detail, R.id.tvEmpty, 2131364847)
        bindViewClickListener(viewHolder, position)
    }

    /**
     * Values at or above zero get a "+" prefix. Negative values keep the sign produced by the
     * formatter. Both are shown with 8 decimals and then digit separators.
     */
    fun formatPnl(value:String?):String{
        return if(NumberUtils.GreaterOrEqualStrings(value,"0")){
            "+"+mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(8, value))
        }else{
            mStringsManager.formatSeparated(mStringsManager.showWithAccuracy(8, value))
        }
    }

    /**
     * 刷新平仓明细区域，仅更新指定行
     */
    fun refreshTradeList(layoutPosition: Int, positionId: String?, tradeList: ArrayList<Trade>?) {
        // Without a positionId there is no cache key, so the call does nothing.
        if (positionId == null) return
        // A null list is stored as an empty list, so the expanded row shows an empty trade list
        // rather than stale trades.
        tradeListsByPosition[positionId] = tradeList ?: arrayListOf()
        // 按 positionId 在当前数据中定位行，找不到时退回 layoutPosition
        var targetIndex = -1
        // The search takes the first row whose positionId matches. It is preferred over the
        // caller's layoutPosition, because rows may have moved since the request started.
        for (i in data.indices) {
            if (data[i].positionId == positionId) {
                targetIndex = i
                break
            }
        }
        if (targetIndex >= 0) {
            notifyItemChanged(targetIndex)
        } else if (layoutPosition >= 0) {
            notifyItemChanged(layoutPosition)
        }
    }

}
