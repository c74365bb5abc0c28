/*
 * Lists the blockchain networks for a token, with each row showing the network name and the
 * withdrawal fee plus its converted value. The caller sets the public flags before binding.
 * groupHeaders adds section titles wherever netWorkCanUse changes. showWithdrawStatus or
 * showDepositStatus chooses which lock state and extra info appear. exchangeRate and unit feed the
 * fee line. Binding a selected row stores it in selectedConfig.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager

class SelectNetworkAdapter(
    listConfigTokens: ArrayList<TokenConfig>,
    private val stringsManager: StringsManager,
    private val marketManager: MarketManager
) : BaseQuickAdapter<TokenConfig, BaseViewHolder>(R.layout.item_select_network, listConfigTokens), LoadMoreModule {

    /**
     * Enables withdraw mode: the lock icon follows withdraw_status, and rows whose network is
     * unusable are greyed out.
     */
    var showWithdrawStatus = false
    /**
     * Enables deposit mode: the deposit info block is shown, and the lock icon follows
     * deposit_status.
     */
    var showDepositStatus = false
    var groupHeaders = false
    /**
     * Written only while binding, and never cleared here, so it holds the most recently bound
     * selected row.
     */
    var selectedConfig: TokenConfig? = null
    /**
     * Multiplier used to convert the withdrawal fee for the approximate value shown in brackets.
     */
    var exchangeRate: Double? = 1.0
    var unit: String = ""
    // 当前项的 netWorkCanUse 与上一项不同时，显示新的分组标题
    override fun convert(holder: BaseViewHolder, data: TokenConfig) {
        if (groupHeaders) {
            val position = holder.bindingAdapterPosition
            // The first row always gets a title. Grouping works only if rows with equal
            // netWorkCanUse are adjacent. For example, values [true, true, false] give titles at
            // positions 0 and 2.
            val isEqualToLast = if (position == 0) {
                false
            } else {
                val lastItem = this.data[position - 1]
                lastItem.netWorkCanUse == data.netWorkCanUse
            }
            if (isEqualToLast) {
                holder.setGone(R.id.tv_title, true)
            } else {
                holder.setGone(R.id.tv_title, false)
                // A value of true picks the recommend_maintenance text; false or null picks the
                // maintenance text.
                var text: String = if (data.netWorkCanUse == true) {
                    stringsManager.getOnlineString(context, R.string.recommend_maintenance)
                } else {
                    stringsManager.getOnlineString(context, R.string.maintenance)
                }
                holder.setText(R.id.tv_title, text)
            }
        } else {
            holder.setGone(R.id.tv_title, true)
        }

        if (data.isSelected) {
            // A selected row is highlighted unless netWorkCanUse is explicitly false; a null value
            // still highlights.
            if (data.netWorkCanUse != false) {
                holder.setBackgroundResource(R.id.ll_smallBg, R.drawable.shape_corners_4dp_b5ffe7)
            } else {
                holder.setBackgroundResource(R.id.ll_smallBg, R.drawable.shape_corners_4dp_ffffff)
            }
        } else {
            holder.setBackgroundResource(R.id.ll_smallBg, R.drawable.shape_corners_4dp_ffffff)
        }
        val withdrawFee: String = data.withdraw_fee
        // The line reads fee, unit, then "(≈…)". The bracketed value is the fee multiplied by
        // exchangeRate through multiplyAll, passed to formatUnitAmount with 2 and the market
        // manager.
        holder.setText(R.id.tv_fee, "$withdrawFee $unit (≈${
            stringsManager.formatUnitAmount(
                CommonUtilsOfSystem.instance.multiplyAll(
                    withdrawFee,
                    exchangeRate
                ), 2, marketManager
            )})")
            .setText(R.id.tv_network, data.main_chain_show)
        if (data.isSelected) {
            selectedConfig = data
        }
        //个人资产提币禁用
        if (showWithdrawStatus) {
            // The lock shows when withdrawal is disabled, and the recommend view is made visible
            // in this mode.
            holder.setVisible(R.id.iv_lock,!data.withdraw_status)
            holder.setGone(R.id.tv_recommend,false)
            // Only an explicit false greys out the name, availability and fee texts. Otherwise the
            // normal colours are restored, since rows are recycled.
            if (data.netWorkCanUse == false) {
                holder.setTextColor(
                    R.id.tv_network,
                    context.getColor(R.color.textColorTertiary)
                )
                holder.setTextColor(
                    R.id.tv_canUse,
                    context.getColor(R.color.textColorTertiary)
                )
                holder.setTextColor(
                    R.id.tv_fee,
                    context.getColor(R.color.textColorTertiary)
                )
            } else {
                holder.setTextColor(
                    R.id.tv_network,
                    context.getColor(R.color.text_214057)
                )
                holder.setTextColor(
                    R.id.tv_canUse,
                    context.getColor(R.color.color_6E6E6E)
                )
                holder.setTextColor(
                    R.id.tv_fee,
                    context.getColor(R.color.text_214057)
                )
            }
        }


        holder.setGone(R.id.ll_deposit_info, !showDepositStatus)
        // The latency and minimum-deposit texts are set even when the deposit block is hidden; the
        // minimum reads label, least_deposit_limit, then unit.
        holder.setText(R.id.tv_latency, data.token_confirmation.toString() + " " +
                stringsManager.getOnlineString(context, R.string.bci_deposit_info_include_network_fee_confirmation1))
            .setText(R.id.tv_minimum, stringsManager.getOnlineString(context, R.string.bci_deposit_info_include_network_fee_minimum)+" "+data.least_deposit_limit+" "+unit)
        // This runs after the withdraw branch. If both modes are on, the deposit lock state wins
        // and the recommend view ends up hidden.
        if (showDepositStatus) {
            holder.setVisible(R.id.iv_lock, !data.deposit_status)  // 把资产设置为不能存币显示红锁
            holder.setGone(R.id.tv_recommend,true)
        }
    }
}
