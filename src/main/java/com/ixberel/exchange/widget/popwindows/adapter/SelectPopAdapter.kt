/*
 * Binds SelectPopEntity entries into a popup list by writing each value into tv_item_content. The
 * constructor is protected and passes layout 0 and no initial data to the base adapter.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class SelectPopAdapter protected constructor() : BaseQuickAdapter<SelectPopEntity, BaseViewHolder>(0, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, data: SelectPopEntity) {
        holder.setText(R.id.tv_item_content, data.value)
        // Setting resource 0 clears any icon a recycled row view was still showing.
        holder.setImageResource(R.id.ivChildIcon, 0)
    }
}
