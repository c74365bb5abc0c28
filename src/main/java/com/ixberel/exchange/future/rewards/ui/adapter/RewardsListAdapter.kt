/*
 * Binds each reward entry to one row of the item_rewards layout, in a BaseQuickAdapter list that
 * can also load more pages through LoadMoreModule. For every row, convert first resets the shared
 * text fields. It then styles the action button from the status code, and fills type, amount,
 * description and time for the two airdrop types it matches. The button is registered as a
 * clickable child when each holder is created, so taps on it reach the adapter's child click
 * listener. mStringManager supplies the decimal and percent formatting used in the row text.
 */
package com.ixberel.exchange.future.rewards.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityItem
import com.ixberel.exchange.utils.DateDisplayStyle
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager

/**
 * The data list becomes the adapter's initial rows, and mStringManager is kept only for number
 * formatting inside convert.
 */
class RewardsListAdapter(data: List<RewardsEntityItem>, val mStringManager: StringsManager) :
    BaseQuickAdapter<RewardsEntityItem, BaseViewHolder>(R.layout.item_rewards, data), LoadMoreModule {


    /**
     * Row views are recycled, so every field written below must be reset or overwritten for each
     * item, or text from an earlier item would stay visible.
     */
    override fun convert(holder: BaseViewHolder, item: RewardsEntityItem) {
        // The description starts as batchId and is replaced only for Bonus and Trail Fund. Other
        // types keep batchId and show type, amount and time empty.
        holder.setText(R.id.itemRewardsAmountUnit, item.coinType)
            .setText(R.id.itemRewardsDescrible, item.batchId)
            .setText(R.id.itemRewardsType, "")
            .setText(R.id.itemRewardsAmount, "")
            .setText(R.id.itemRewardsTime, "")

        // A status other than 0 to 3 clears the button text and background.
        when (item.status) {
            // Statuses 2 and 3 share one text color and background and differ only in label, while
            // 0 is the only status shown in white on the theme background.
            0 -> {
                holder.setText(R.id.itemRewardsBtn, context.getString(R.string.rewards_claim_now))
                    .setTextColor(R.id.itemRewardsBtn, context.resources.getColor(R.color.white, null))
                    .setBackgroundResource(R.id.itemRewardsBtn, R.drawable.bg_theme_2)
            }

            1 -> {
                holder.setText(R.id.itemRewardsBtn, context.getString(R.string.status_have_claimed))
                    .setTextColor(R.id.itemRewardsBtn, context.resources.getColor(R.color.btn_enable, null))
                    .setBackgroundResource(R.id.itemRewardsBtn, R.drawable.bg_theme_light_2)
            }

            2 -> {
                holder.setText(R.id.itemRewardsBtn, context.getString(R.string.status_have_expired))
                    .setTextColor(R.id.itemRewardsBtn, context.resources.getColor(R.color.text_describle, null))
                    .setBackgroundResource(R.id.itemRewardsBtn, R.drawable.bg_input_unabled_4)
            }

            3 -> {
                holder.setText(R.id.itemRewardsBtn, context.getString(R.string.status_be_invalid))
                    .setTextColor(R.id.itemRewardsBtn, context.resources.getColor(R.color.text_describle, null))
                    .setBackgroundResource(R.id.itemRewardsBtn, R.drawable.bg_input_unabled_4)
            }

            else -> {
                holder.setText(R.id.itemRewardsBtn, "")
                    .setBackgroundResource(R.id.itemRewardsBtn, 0)
            }

        }


        // The type is matched ignoring case, so "bonus" also takes this branch, and a null
        // airdropType matches neither branch.
        if ("Bonus".equals(item.airdropType, true)) {

            // Bonus shows quantity to 2 decimals, while Trail Fund below shows availableQuantity
            // instead.
            holder.setText(R.id.itemRewardsType, context.getString(R.string.rewards_type_bonus))
                .setText(R.id.itemRewardsAmount, mStringManager.showWithAccuracy(2, item.quantity))

            // Each placeholder is replaced by plain text, so a null quantity leaves {amount} empty
            // and the rate is shown as a percent with 0 decimals; a placeholder missing from the
            // string is simply left unchanged.
            val text=context.resources.getString(R.string.rewards_bonus_describle).replace("{amount}", item.quantity?:"")
                                                            .replace("{symbol}", item.coinType).replace("{BonusRate}", mStringManager.formatPercentWithAccuracy(0, item.useBonusRate))
            // A receiveValidDay of -1 shows a fixed time label in place of a date, and any other
            // value shows receiveExpireTime formatted with slash separators.
            if (item.receiveValidDay==-1){


                holder.setText(R.id.itemRewardsDescrible, text)
                    .setText(R.id.itemRewardsTime,
                             context.resources.getString(R.string.rewards_timeTitle) + ": " + context.resources.getString(
                                 R.string.rewards_timeValue1
                             ))

            }else{

                holder.setText(R.id.itemRewardsDescrible, text)
                    .setText(R.id.itemRewardsTime,
                             context.resources.getString(R.string.rewards_timeTitle1) + ": " + DateUtil.stampToDateWithTime(item.receiveExpireTime, DateDisplayStyle.SLANTBAR)
                    )
            }

        } else if ("Trail Fund".equals(item.airdropType, true)) {

            holder.setText(R.id.itemRewardsType, context.getString(R.string.rewards_type_trailFund))
                .setText(R.id.itemRewardsAmount, mStringManager.showWithAccuracy(2, item.availableQuantity))

            // {day} takes receiveValidDay as is, so a value of -1 puts the text "-1" into the
            // description; {leverage} takes maxLeverage the same way.
            val text=context.resources.getString(R.string.rewards_trailFund_describle)
                .replace("{amount}", item.quantity ?: "").replace("{symbol}", item.coinType)
                .replace("{day}", item.receiveValidDay.toString()).replace("{leverage}",item.maxLeverage.toString())

            if (item.receiveValidDay==-1){

                holder.setText(R.id.itemRewardsDescrible,
                               text)
                    .setText(R.id.itemRewardsTime,
                             context.resources.getString(R.string.rewards_timeTitle) + ": " + context.resources.getString(
                                 R.string.rewards_timeValue1
                             ))
            }else{

                holder.setText(R.id.itemRewardsDescrible,
                               text)
                    .setText(R.id.itemRewardsTime,
                             context.resources.getString(R.string.rewards_timeTitle1) + ": " + DateUtil.stampToDateWithTime(item.receiveExpireTime, DateDisplayStyle.SLANTBAR)
                    )
            }

        }

    }

    /**
     * Runs for each new holder. The button id is added before bindViewClickListener so that this
     * call attaches the child click handling to it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.itemRewardsBtn)
        bindViewClickListener(viewHolder, viewType)
    }

}
