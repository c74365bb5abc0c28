/*
 * Binds ended copy trades to history rows, one per CopyTradEndListRspItem. convert writes the
 * portfolio, close time, copy id, lead trader, base currency and four amounts. It colours net
 * profit and pre-sharing PnL by sign, then maps closeType to a localized end reason.
 * onItemViewHolderCreated registers three child view ids for click handling, so the host can react
 * to taps inside a row.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRspItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class StudentClosedCopyHistoryConnector(
    data: java.util.ArrayList<CopyTradEndListRspItem>?,
    mStringManager: StringsManager
) : BaseQuickAdapter<CopyTradEndListRspItem, BaseViewHolder>(
    R.layout.list_item_closed_copy_history,
    data
),
    LoadMoreModule {
    private val stringsManager: StringsManager

    init {
        this.stringsManager = mStringManager
    }

    /**
     * initialAsset and sharedAmount go through formatSeparated, while netProfit and
     * pnlBeforeProfitSharing go through showSeparated. The last two are also the values coloured
     * by sign below. closeTime goes through toLong before DateUtil formats it.
     */
    override fun convert(holder: BaseViewHolder, item: CopyTradEndListRspItem) {
        holder.setText(R.id.tv_closed_trade_name, item.portfolioName)
            .setText(
                R.id.tv_client_closed_copy_time,
                DateUtil.formatDateTime(item.closeTime.toLong())
            )
            .setText(R.id.tv_asset_client_closed_id, item.copyId)
            .setText(R.id.tv_client_closed_lead_monkey, item.leadTraderName)
            .setText(R.id.tv_asset_closed_client_name, item.baseCurrency)
            .setText(
                R.id.tv_copy_amount_closed,
                stringsManager.formatSeparated(item.initialAsset)
            )
            .setText(
                R.id.tv_client_closed_net_profit,
                stringsManager.showSeparated(item.netProfit)
            )
            .setText(
                R.id.tv_client_closed_transfers_in,
                stringsManager.formatSeparated(item.sharedAmount)
            )
            .setText(
                R.id.tv_client_closed_profit_sharing_front,
                stringsManager.showSeparated(item.pnlBeforeProfitSharing)
            )
        // ColorManager is looked up separately for each colour call instead of being kept in a
        // field.
        holder.setTextColor(
            R.id.tv_client_closed_net_profit,
            ColorManager.getInstance(context).getColorByValue(item.netProfit)
        )
        holder.setTextColor(
            R.id.tv_client_closed_profit_sharing_front,
            ColorManager.getInstance(context).getColorByValue(item.pnlBeforeProfitSharing)
        )
        // 结束跟单原因(0.达到最大亏损 1.达到参考止损 2.达到最大盈利 3.达到参考止盈 4.手动结束)
        when (item.closeType) {
            // Each listed code reads its own resource through getOnlineString with the trailing
            // argument 4, so 3, for example, selects the stop-profit label. A closeType outside 0
            // to 4 matches no branch, and tv_client_closed_cause keeps the text from the row's
            // previous binding.
            0 -> {
                holder.setText(
                    R.id.tv_client_closed_cause,

                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_maxLoss,
                        4
                    )
                )
            }

            1 -> {
                holder.setText(
                    R.id.tv_client_closed_cause,

                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_stopLoss,
                        4
                    )
                )
            }

            2 -> {
                holder.setText(
                    R.id.tv_client_closed_cause,

                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_maxProfit,
                        4
                    )
                )
            }

            3 -> {
                holder.setText(
                    R.id.tv_client_closed_cause,

                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_stopProfit,
                        4
                    )
                )
            }

            // Code 4 uses a resource from the settings strings rather than a copy-trading one.
            4 -> {
                holder.setText(
                    R.id.tv_client_closed_cause,

                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.mine_setting_manual_setting,
                        4
                    )
                )
            }
        }
    }

    /**
     * bindViewClickListener runs after the three ids are added, so they are included when child
     * click listeners are attached to this holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(
            2131364706,
            2131364720,
            2131364782
        )
        bindViewClickListener(viewHolder, viewType)
    }
}
