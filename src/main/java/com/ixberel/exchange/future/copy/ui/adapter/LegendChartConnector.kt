/*
 * Fills each legend row of a chart with a symbol name, a colour swatch, and its proportion
 * formatted as a percentage by StringsManager.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceRsp
import com.ixberel.exchange.utils.StringsManager

class LegendChartConnector(
    data: ArrayList<SymbolPreferenceRsp>?,
    private val stringsManager: StringsManager
) :
    BaseQuickAdapter<SymbolPreferenceRsp, BaseViewHolder>(R.layout.item_e_copy_legendchart, data),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: SymbolPreferenceRsp
    ) {
        holder.setText(R.id.tv_name, item.name)
        // item.color is used as a resource id, not a raw colour value; when it is null the swatch
        // falls back to R.color.color_main_7A00CEA6.
        holder.setBackgroundResource(R.id.colorView, item.color ?: R.color.color_main_7A00CEA6)
        holder.setText(
            R.id.tv_ratio, stringsManager.formatPercentString(item.proportion)
        )
    }
}
