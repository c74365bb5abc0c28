package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean

/**
 * Sub-account rows of the transfer pickers; each row shows the account's nick name.
 */
class ItemSubAccountAdapter(data: MutableList<SubTransferAccountBean>?) :
    BaseQuickAdapter<SubTransferAccountBean, BaseViewHolder>(R.layout.common_item_view, data) {

    override fun convert(holder: BaseViewHolder, item: SubTransferAccountBean) {
        holder.setText(R.id.tvTitle, item.nick_name)
    }
}
