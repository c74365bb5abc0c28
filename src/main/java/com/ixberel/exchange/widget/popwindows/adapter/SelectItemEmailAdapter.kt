/*
 * Shows email choices in a popup list, writing each entry's email into tvEmail and its label into
 * ivEmailLogo with chained holder calls.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity

/**
 * The caller supplies the row layout, which must contain tvEmail and ivEmailLogo views that accept
 * text.
 */
class SelectItemEmailAdapter(layoutId:Int,listSelect: MutableList<SelectEmailEntity>) :BaseQuickAdapter<SelectEmailEntity, BaseViewHolder>(layoutId, listSelect),
    LoadMoreModule
{
    override fun convert(holder: BaseViewHolder, data: SelectEmailEntity) {
        holder
            .setText(R.id.tvEmail, data.email)
            .setText(R.id.ivEmailLogo, data.label)
    }
}
