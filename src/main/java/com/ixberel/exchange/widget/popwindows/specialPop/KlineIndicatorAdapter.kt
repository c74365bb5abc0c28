/*
 * Binds each chart indicator to a row by writing its name into the indicatorName view. The base
 * adapter gets layout id 0 and no initial list, and the only constructor is protected.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

@SuppressLint("NotifyDataSetChanged")
class KlineIndicatorAdapter protected constructor() :
    BaseQuickAdapter<ChartIndicator, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: ChartIndicator) {
        holder.setText(R.id.indicatorName, item.name)
    }
}
