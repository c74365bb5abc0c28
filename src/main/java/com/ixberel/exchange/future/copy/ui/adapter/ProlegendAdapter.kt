/*
 * Fills legend rows for a portfolio chart, one per SymbolPreferenceRsp, with a name, a colour
 * swatch and its share formatted by formatPercentString.
 */
package com.ixberel.exchange.future.copy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceRsp
import com.ixberel.exchange.utils.StringsManager

class ProlegendAdapter(data: MutableList<SymbolPreferenceRsp>?, val mStringManager: StringsManager) :
    BaseQuickAdapter<SymbolPreferenceRsp, BaseViewHolder>(R.layout.item_port_legend, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SymbolPreferenceRsp) {
        // item.color is passed to setBackgroundResource, so it must be a resource id. When it is
        // null, the swatch falls back to R.color.portfolio_chart_1.
        holder.setText(R.id.tvName, item.name)
            .setBackgroundResource(R.id.tvColor, item.color ?: R.color.portfolio_chart_1)
            .setText(R.id.tvValue, mStringManager.formatPercentString(item.proportion))
    }
}
