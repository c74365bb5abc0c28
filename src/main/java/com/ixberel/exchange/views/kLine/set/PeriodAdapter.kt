/*
 * Binds each chart period entry to a row, showing its period text and marking the row selected
 * from the entry's selected flag.
 */
package com.ixberel.exchange.views.kLine.set

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.ChartPeriodEntity

class PeriodAdapter(
    layoutResId: Int,
    data: MutableList<ChartPeriodEntity>?
) : BaseQuickAdapter<ChartPeriodEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChartPeriodEntity) {
        val tvPeriod = holder.getView<CustomTextView>(R.id.tvPeriod)
        // A null period leaves the text null.
        tvPeriod.text = item.period?.value
        tvPeriod.isSelected = item.selected
    }
}
