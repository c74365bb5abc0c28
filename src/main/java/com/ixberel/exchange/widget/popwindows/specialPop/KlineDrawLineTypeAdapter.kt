/*
 * Binds each drawing-tool entity to one list row, writing its label into the typeName view and its
 * iconRes drawable into the icon view; the caller supplies the row layout and the backing list.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

class KlineDrawLineTypeAdapter(layoutId: Int, list: MutableList<DrawLineTypeEntity>?) :
    BaseQuickAdapter<DrawLineTypeEntity, BaseViewHolder>(layoutId, list) {
    override fun convert(holder: BaseViewHolder, item: DrawLineTypeEntity) {
        holder.setText(R.id.typeName, item.label)
        holder.setImageResource(R.id.icon,item.iconRes)
    }
}
