/*
 * Shows notice messages as a simple list, one string per row, with the row layout chosen by the
 * caller.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R

/**
 * Whatever layoutResId is passed must contain a view with id tv_dialog_notice, since convert
 * writes each message into it.
 */
class DialogNoticeAdapter(
    layoutResId: Int,
    dataList: MutableList<String>,
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.run {
            setText(R.id.tv_dialog_notice, item)
        }
    }

}
