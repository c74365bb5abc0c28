/*
 * Binds deposit and withdrawal records to a paged list. Each row shows the formatted time, a
 * deposit or withdraw label and the amount with a USDT suffix.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListRsp
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

class ProjectDepositWithdrawConnector(
    list: ArrayList<DepositsAndWithdrawalsListRsp>,
    private val stringsManager: StringsManager
) : BaseQuickAdapter<DepositsAndWithdrawalsListRsp, BaseViewHolder>(
    R.layout.project_deposit_withdraws_connector,
    list
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DepositsAndWithdrawalsListRsp) {

        // A direction of 1 is labelled as a deposit, and any other value as a withdrawal. The
        // amount always ends in " USDT", whatever the record's currency.
        holder.setText(R.id.tv_time, DateUtil.formatDateTime(item.time.toLong()))
            .setText(
                R.id.tv_lable,
                if (item.direction == 1) stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.Deposit) else stringsManager.getOnlineString(
                    context,
                    com.ixberel.exchange.R.string.withdraws
                )
            )
            .setText(R.id.tv_amount, stringsManager.formatSeparated(item.quantity) + " USDT")
    }
}
