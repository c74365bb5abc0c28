/*
 * Lists order types in a bottom sheet, showing each entity's name and dimming unselected rows; the
 * class is open so it can be extended.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity

/**
 * 仅有item展现的adapter
 */
open class OrderTypeItemBottomAdapter(dataList: ArrayList<OrderTypeEntity>) :
    BaseQuickAdapter<OrderTypeEntity, BaseViewHolder>(R.layout.item_recharge_bottom, dataList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderTypeEntity) {
        holder.setText(R.id.tv_item_recharge_bottom, item.name)
        // Selection comes from each entity's own selected flag rather than from a position, so
        // changing the choice means updating the flags and binding the rows again. Selected rows
        // use the normal text color and all others use text_middle.
        if (item.selected) {
            holder.setTextColor(R.id.tv_item_recharge_bottom, context.getColor(R.color.text))
        } else {
            holder.setTextColor(R.id.tv_item_recharge_bottom, context.getColor(R.color.text_middle))
        }
    }
}
