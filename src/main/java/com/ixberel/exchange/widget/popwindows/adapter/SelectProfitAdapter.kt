/*
 * Lists portfolios for selection, showing each name. The row whose portfolioId equals
 * selectedPortfolioId gets the highlight colour and rough level 1; every other row gets the
 * default colour and level 0.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class SelectProfitAdapter(layoutId:Int,listSelect: MutableList<PortfolioEntity>) :BaseQuickAdapter< PortfolioEntity, BaseViewHolder>(layoutId, listSelect),
    LoadMoreModule
{
    // A null value means nothing is selected, so every row is drawn unselected.
    var selectedPortfolioId:String? = null
    override fun convert(holder: BaseViewHolder, data:  PortfolioEntity) {
        holder.setText(R.id.tv_selectitem_profit, data.portfolioName)
        val tv=holder.getView<View>(R.id.tv_selectitem_profit)
        // Every branch casts the view to CustomTextView, so the caller's layout must use that
        // class for tv_selectitem_profit.
        if (selectedPortfolioId == null) {
            // 未选中
            holder.setTextColor(
                R.id.tv_selectitem_profit,
                context.getColor(R.color.text_214057)
            )
            (tv as CustomTextView).setRough(0)

        } else {
            // The ids are compared as strings with ==. Rows that do not match are reset
            // explicitly, because recycled views keep their last style.
            if (selectedPortfolioId == data.portfolioId) {
                // 选中
                holder.setTextColor(
                    R.id.tv_selectitem_profit,
                    context.getColor(R.color.color_00C098)
                )
                // 设置 CustomTextView 的 Rough 属性
                (tv as CustomTextView).setRough(1)

            } else {
                // 未选中
                (tv as CustomTextView).setRough(0)
                holder.setTextColor(
                    R.id.tv_selectitem_profit,
                    context.getColor(R.color.text_214057)
                )
            }
        }
    }


}
