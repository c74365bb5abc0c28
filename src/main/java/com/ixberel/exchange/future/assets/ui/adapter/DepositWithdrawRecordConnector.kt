/*
 * Turns each deposit or withdrawal record into a title and a tint for its state marker. isDeposit
 * picks the set of state strings to compare. Each set sorts the record as success or failure, and
 * any other state counts as pending. The chosen pair is written to the row at the end of convert.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager

class DepositWithdrawRecordConnector(
    data: ArrayList<AssetRecordItemData>,
    private val stringManager: StringsManager,
    private val colorManager: ColorManager
) :
    BaseQuickAdapter<AssetRecordItemData, BaseViewHolder>(R.layout.item_recharge_witdrawal, data),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: AssetRecordItemData
    ) {

        // The title and color are computed together as a Pair. A null isDeposit is treated as a
        // withdrawal.
        val (title, color) = when {
            item.isDeposit?:false -> {
                //变为充币类型
                val state = item.state?:""
                // A null state becomes an empty string, matches no case and shows as waiting for
                // confirmation.
                when {
                    // All matches ignore case, so "DEPOSIT_CONFIRMED" also counts as success.
                    state.equals("deposit_confirmed", true) || state.equals("inner_deposit_success", true)
                            || state.equals("inner_transfer_success", true) -> {
                        stringManager.getOnlineString(context, R.string.deposit_success, 4) to colorManager.getColorSuccess()
                    }

                    state.equals("deposit_rollback", true) -> {
                        stringManager.getOnlineString(context, R.string.deposit_fail, 4) to colorManager.getColorFail()
                    }

                    else -> {
                        // Every color here is passed to context.getColor at the end, so it must be
                        // a color resource id. That holds for R.color.text_800 and for whatever
                        // colorManager returns.
                        stringManager.getOnlineString(context, R.string.waiting_for_confirm, 4) to R.color.text_800
                    }
                }
            }

            else -> {
                //变为提币类型
                val state = item.state?:""
                // "inner_transfer_success" is a success state in both the deposit and the
                // withdrawal tables.
                when {
                    state.equals("withdraw_confirmed", true) || state.equals("inner_transfer_success", true)
                            || state.equals("inner_withdraw_success", true) -> {
                        stringManager.getOnlineString(context, R.string.withdraw_success, 4)  to colorManager.getColorSuccess()
                    }

                    // Four different states all show as a failed withdrawal.
                    state.equals("withdraw_rollback", true) || state.equals("withdraw_need_check_address", true)
                            || state.equals("withdraw_faild", true) || state.equals("withdraw_audit_reject", true) -> {
                        stringManager.getOnlineString(context, R.string.withdraw_fail, 4) to colorManager.getColorFail()
                    }

                    else -> {
                        stringManager.getOnlineString(context, R.string.Processing, 4) to R.color.text_800
                    }
                }
            }
        }
        holder.setText(R.id.record_title, title)
        // The tint goes on the record_state view, while the title text goes on record_title.
        holder.setTint(R.id.record_state, context.getColor(color))
    }
}
