/*
 * Binds deposit and withdraw asset records into rows of a load-more list. Each row shows a
 * formatted time, the coin, the localized state text, a tint chosen from the state and a signed
 * amount. The public isWithdraw flag sets the amount sign for every row bound after it changes.
 * Three optional areas of the row layout are always hidden.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class RecordsListAdapter(list: ArrayList<AssetRecordItemData>,
                         private val mStringManager: StringsManager,
                         private val colorManager: ColorManager
) :
    BaseQuickAdapter<AssetRecordItemData, BaseViewHolder>(R.layout.item_withdraw_deposit_list, list),
    LoadMoreModule {


    /**
     * true prefixes amounts with a minus and false with a plus. Rows already on screen keep their
     * old sign until they are bound again.
     */
    var isWithdraw = true
    override fun convert(holder: BaseViewHolder, item: AssetRecordItemData) {
        holder.setText(
            R.id.tvTime,
            DateUtil.formatDateTime(item.ctime),

            )
            .setText(R.id.tvToken, item.coinType)
            .setText(
                R.id.tvStatus,
                mStringManager.getLocalizedString(item.state, "")
            )
        // The state string sets the tint. Confirmed and success states get the success color, and
        // rollback, address-check, failed and audit-reject states get the fail color. Any other
        // state falls back to white, so withdraw_rollback gives the fail color and an unknown
        // state gives white.
        val colorRes = if (item.state.equals("deposit_confirmed", true)
            || item.state.equals("inner_deposit_success", true)
            || item.state.equals("withdraw_confirmed", true)
            || item.state.equals("inner_transfer_success", true)
            || item.state.equals("inner_withdraw_success", false)
        ) {
            colorManager.getColorSuccess()
        } else {
            if (item.state.equals("deposit_rollback", true)
                || item.state.equals("withdraw_rollback", true)
                || item.state.equals("withdraw_need_check_address", true)
                || item.state.equals("withdraw_faild", true)
                || item.state.equals("withdraw_audit_reject", true)
            ) {
                colorManager.getColorFail()
            } else {
                R.color.white
            }

        }
        // Every branch yields a color resource id, and context.getColor turns it into the actual
        // color before it tints ivSplit.
        holder.setTint(R.id.ivSplit, context.getColor(colorRes))
        if (!isWithdraw) {
            // For a deposit list the row shows "+ " and then whatever formatSeparated returns for
            // the amount.
            holder.setText(R.id.tvNumber, "+ ${mStringManager.formatSeparated(item.amount)}")
        } else {
            holder.setText(R.id.tvNumber, "- ${mStringManager.formatSeparated(item.amount)}")
        }
        // These three views are hidden on every bind, so they stay hidden even on a recycled row.
        holder.setGone(R.id.llNetworkContainer, true)
        holder.setGone(R.id.signTokenContainer, true)
        holder.setGone(R.id.tvStartNetworkStatus, true)

    }
}
