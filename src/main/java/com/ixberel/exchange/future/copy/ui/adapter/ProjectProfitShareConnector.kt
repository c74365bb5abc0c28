/*
 * Binds profit-sharing records, one per CopyPortfitShareItem, to the rows of a paged list. convert
 * first turns the numeric closeType into a localized reason label. It then writes the copier UID,
 * record id, profit-share amount, reason and formatted close time into the row. Labels come from
 * StringsManager.getOnlineString with the adapter's context, and ColorManager colours the amount
 * by the sign of its value.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareItem
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

/**
 * Holds only a StringsManager. Colours are fetched from ColorManager on each bind instead of being
 * kept in a field.
 */
class ProjectProfitShareConnector(
    data: java.util.ArrayList<CopyPortfitShareItem>?,
    mStringManager: StringsManager
) : BaseQuickAdapter<CopyPortfitShareItem, BaseViewHolder>(
    R.layout.list_item_project_profitsharing, data
), LoadMoreModule {

    private val stringsManager: StringsManager

    init {
        this.stringsManager = mStringManager
    }

    override fun convert(holder: BaseViewHolder, item: CopyPortfitShareItem) {
        item?.let {
            // Codes 0 to 4 each map to a fixed string resource fetched with the same trailing
            // argument 4 as the other labels. For example, closeType 2 yields the max-profit
            // label.
            val profitSharing = when (it.closeType) {
                0 -> {
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_maxLoss,
                        4
                    )
                }

                1 -> {
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_stopLoss,
                        4
                    )
                }

                2 -> {
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_maxProfit,
                        4
                    )
                }

                3 -> {
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.String_copy_trading_stopProfit,
                        4
                    )
                }

                4 -> {
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.mine_setting_manual_setting,
                        4
                    )
                }

                else -> {
                    // Codes outside 0 to 4 fall back to the record's own closeTypeWord, so an
                    // unmapped code still shows some text.
                    it.closeTypeWord
                }
            }

            // The UID label is built as localized caption, then ": ", then copierUid. The record
            // id is written into tv_time, and closeTime goes through toLong before DateUtil
            // formats it as a date-time.
            holder.setText(
                R.id.tv_content,
                StringsManager.getOnlineString(
                    stringsManager,
                    context,
                    R.string.String_copy_trading_uuid,
                    4
                ) + ": " + it.copierUid
            )
                .setText(R.id.tv_time, it.id)
                .setText(
                    R.id.tv_profit_sharing,
                    stringsManager?.showSeparated(it.profitSharing),
                )
                .setText(R.id.tv_reason, profitSharing)
                .setTextColor(
                    R.id.tv_profit_sharing,
                    ColorManager.getInstance(context).getColorByValue(it.profitSharing)
                )
                .setText(
                    R.id.tv_close_time,
                    DateUtil.formatDateTime(it.closeTime.toLong())
                )
        }
    }
}
