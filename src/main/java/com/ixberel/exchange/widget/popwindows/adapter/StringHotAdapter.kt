/*
 * Fills a popup list with hot assets, showing each item's coinName in tv_item_content of
 * item_string_pop; there is no selection state.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.home.data.entity.HotAssetItem

class StringHotAdapter(
    list: ArrayList<HotAssetItem>
) : BaseQuickAdapter<HotAssetItem, BaseViewHolder>(R.layout.item_string_pop,  list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, data: HotAssetItem) {
        val text = data.coinName
        holder.setText(R.id.tv_item_content, text)
    }


}
