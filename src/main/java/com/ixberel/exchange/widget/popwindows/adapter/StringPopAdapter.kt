/*
 * Lists coin types in a popup, showing each coin_type and marking the row at selectedPosition as
 * selected.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp

class StringPopAdapter(list: ArrayList<QryCoinConfigRsp>) : BaseQuickAdapter<QryCoinConfigRsp, BaseViewHolder>(R.layout.item_string_pop,list),
    LoadMoreModule
{
    /** Highlighted row, set by ChooseCoinAct's index bar; -1 highlights none. */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, data: QryCoinConfigRsp) {
        val text = data.coin_type
        holder.setText(R.id.tv_item_content, text)
        // The selected flag is recomputed on every bind, which clears it on recycled rows. A new
        // selectedPosition appears only after the affected rows are bound again.
        holder.getView<android.view.View>(R.id.tv_item_content).isSelected = holder.layoutPosition == selectedPosition
    }


}
