/*
 * Binds each HomeFunDetail into a quick-adapter row, with its image resource as the icon and its
 * title as the text, and LoadMoreModule lets the base adapter attach load-more paging.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

class CommonFunctionAdapter(layoutId: Int, data: MutableList<HomeFunDetail>?) :
    BaseQuickAdapter<HomeFunDetail, BaseViewHolder>(layoutId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeFunDetail) {
        // item.img is used as a drawable resource id, resolved through the adapter's context.
        holder.setImageDrawable(R.id.icon_iv, context.getDrawable(item.img))
        holder.setText(R.id.name_tv, item.title)
    }

}
