/*
 * Shows selectable term options as a single-choice list. Each row displays the day count and
 * estimated APY. Only rows with status 2 can be chosen: the others are dimmed and ignore taps.
 * Tapping an enabled, unselected row moves the highlight by rebinding the old and new rows, then
 * reports the choice through composeState.
 */
package com.ixberel.exchange.future.earn.adapter

import android.view.View


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

class EarnTermAdapter(data: ArrayList<EarnItem>,val stringManager : StringsManager) :
    BaseQuickAdapter<EarnItem, BaseViewHolder>(com.ixberel.exchange.R.layout.item_earn_term, data) {

    /**
     * Holds the adapter position of the highlighted row, with -1 meaning nothing is selected yet.
     */
    var selectedPosition = -1
    /**
     * Called with the chosen item and its period after the selection changes. It stays null until
     * a caller sets it.
     */
    var composeState: ((EarnItem, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: EarnItem) {

        // The position is captured at bind time, and the click listener below compares against
        // this captured value.
        val position = holder.adapterPosition
        val isSelected = position == selectedPosition
        val isEnable = item.status==2

        // The "{day}" placeholder in the online string is replaced with the period, for example
        // 30.
        holder.setText(R.id.tv_term,stringManager.getOnlineString(context, R.string.day_id).replace("{day}",item.period.toString()))
        // A non-numeric estApy is shown as "0.00%".
        val estimateRate = item.estApy.toDoubleOrNull()
        holder.setText(
            R.id.tv_estimate_rate,
            stringManager.showWithAccuracy(2, estimateRate ?: 0.0) +"%"
        )
        val root = holder.getView<View>(R.id.layout_root)
        // Disabled rows are half transparent, never show the check icon and are not clickable,
        // whatever the current selection.
        if(!isEnable){
            root.setBackgroundResource(R.drawable.bg_ffffff_r8)
            holder.setGone(R.id.iv_on,true)
            root.alpha = 0.5f
            root.isClickable = false
        }else{
            root.alpha = 1f
            root.isClickable = true
            if(isSelected){
                holder.setVisible(R.id.iv_on,true)
                root.setBackgroundResource(com.ixberel.exchange.R.drawable.bg_ffffff_r8_stroke_green)
            }else{
                holder.setVisible(R.id.iv_on,false)
                root.setBackgroundResource(R.drawable.bg_ffffff_r8)
            }
        }
        // A listener is attached on every bind, including disabled rows. That is why it repeats
        // the enabled check and ignores taps on the row that is already selected.
        root.setOnClickListener{
            if(!isEnable){
                return@setOnClickListener
            }
            if(position == selectedPosition){
                return@setOnClickListener
            }
            // Both the previous and the new rows are rebound so that their stroke and check icon
            // update before the callback runs.
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            composeState?.invoke(item,item.period)

        }

    }


}
