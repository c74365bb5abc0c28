/*
 * Binds a follower's active copy portfolios to rows. Each row holds the portfolio name, the start
 * time and six top-and-bottom value views. convert fills each view's top text from the portfolio's
 * figures formatted by StringsManager and sets localized captions with a "(USDT)" suffix on four
 * of them. It colours the two PnL values by sign through a ColorManager that is created on first
 * use. onItemViewHolderCreated registers several child views as clickable, so the host gets taps
 * on them through the adapter's child click listener.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView

class StudentActiveCopyConnector(
    data: java.util.ArrayList<StudentPortfolioEntity>?,
    mStringManager: StringsManager
) : BaseQuickAdapter<StudentPortfolioEntity, BaseViewHolder>(
    R.layout.list_item_leadtrader_active_copy,
    data
),
    LoadMoreModule {

    /**
     * Built from the adapter's context on first access in convert, then shared by every row.
     */
    private val colorManager: Lazy<ColorManager> = lazy { ColorManager.getInstance(context) }
    private val stringsManager: StringsManager

    init {
        this.stringsManager = mStringManager
    }

    override fun convert(holder: BaseViewHolder, item: StudentPortfolioEntity) {
        holder.setText(2131366111, item.portfolioName)
        // The start time is written only when createTime is non-null. Otherwise the text is
        // cleared.
        item.createTime?.let {
            holder.setText(
                R.id.tv_client_closed_copy_time,
                StringsManager.getOnlineString(
                    stringsManager,
                    context,
                    R.string.String_copy_trading_start_copy_time,
                    4
                ) + ": " + DateUtil.formatDateTime(it.toLong())
            )
        } ?: holder.setText(R.id.tv_client_closed_copy_time, "")
        // Each lookup is null-safe below. If the layout lacks one of these views, that view's
        // updates are skipped rather than failing.
        val ctatvUnrealisedPnl = holder.getView<CopyTopAndDownItemView>(R.id.ctatv_unrealised_pnl)
        val ctatvRealisedPnl = holder.getView<CopyTopAndDownItemView>(R.id.ctatv_realised_pnl)
        val ctatvTransfersIn = holder.getView<CopyTopAndDownItemView>(R.id.ctatv_transfers_in)
        val ctatvNetProfit = holder.getView<CopyTopAndDownItemView>(R.id.ctatv_net_Profit)
        val ctatvActiveCapital = holder.getView<CopyTopAndDownItemView>(R.id.ctatv_active_capital)
        val ctatvRemainingBalance =
            holder.getView<CopyTopAndDownItemView>(R.id.ctatv_remaining_balance)

        // Only positive values get an explicit "+". Zero and negative values get no prefix. For
        // example, totalUpl "12.5" shows "+" followed by showSeparated("12.5"), and "0" shows
        // showSeparated("0").
        ctatvUnrealisedPnl?.setTopText(
            if (NumberUtils.isGreaterThanStrings(item.totalUpl, "0")) (
                    "+" + stringsManager.showSeparated(item.totalUpl)
                    ) else (stringsManager.showSeparated(item.totalUpl))
        )
        ctatvRealisedPnl?.setTopText(
            if (NumberUtils.isGreaterThanStrings(item.totalRpl, "0")) (
                    "+" + stringsManager.showSeparated(item.totalRpl)
                    ) else (stringsManager.showSeparated(item.totalRpl))
        )
        // Captions are set only for realised PnL and the three views after it. The unrealised PnL
        // and remaining-balance captions stay as the layout defines them.
        ctatvRealisedPnl?.setBottomText(
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.String_copy_trading_realised_pnl,
                4
            ) + "(USDT)"
        )
        ctatvTransfersIn?.setTopText(stringsManager.showSeparated(item.profitShared))
        ctatvTransfersIn?.setBottomText(
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.String_copy_trading_transfers_in,
                4
            ) + "(USDT)"
        )
        ctatvNetProfit?.setTopText(stringsManager.showSeparated(item.netProfit))
        ctatvNetProfit?.setBottomText(
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.String_copy_trading_net_profit,
                4
            ) + "(USDT)"
        )
        ctatvActiveCapital?.setTopText(stringsManager.showSeparated(item.netCopyAmount))
        ctatvActiveCapital?.setBottomText(
            StringsManager.getOnlineString(
                stringsManager,
                context,
                R.string.String_copy_trading_active_capital,
                4
            ) + "(USDT)"
        )
        ctatvRemainingBalance?.setTopText(
            stringsManager.showSeparated(item.marginBalance)
        )

        // Colour is applied only when the value is non-null. With a null value, the view keeps the
        // colour from its previous binding.
        item.totalUpl?.let {
            ctatvUnrealisedPnl?.setTopColor(colorManager.value.getColorByValue(it))
        }
        item.totalRpl?.let {
            ctatvRealisedPnl?.setTopColor(colorManager.value.getColorByValue(it))
        }
    }

    /**
     * Runs once for each newly created view holder. The listed ids, some given as raw numbers, are
     * added to the adapter's clickable child ids before bindViewClickListener attaches listeners
     * for the registered ids on this holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(2131366111)
        addChildClickViewIds(2131364580)
        addChildClickViewIds(2131365869)
        addChildClickViewIds(2131364575)
        addChildClickViewIds(2131364590)
        addChildClickViewIds(R.id.ctatv_active_capital)
        addChildClickViewIds(R.id.ctatv_net_Profit)
        bindViewClickListener(viewHolder, viewType)
    }
}
