/*
 * Binds each string into tv_item_only_string with no selection styling; the base adapter is given
 * layout id 0 and no initial data.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R

class OnlyStringMatchWidthAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0, null),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_item_only_string, item)
    }
}
