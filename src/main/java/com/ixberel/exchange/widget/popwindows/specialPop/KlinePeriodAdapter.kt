/*
 * Lists K-line periods by their value text and marks the one matching selectedPeriod by enabling
 * its indicatorName view.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.KLinePeriod

@SuppressLint("NotifyDataSetChanged")
class KlinePeriodAdapter(layoutId: Int, list: MutableList<KLinePeriod>?) :
    BaseQuickAdapter<KLinePeriod, BaseViewHolder>(layoutId, list) {
    var selectedPeriod: String? = null
    override fun convert(holder: BaseViewHolder, item: KLinePeriod) {
        val label = item.value
        holder.setText(R.id.indicatorName, label)
        // The match ignores case, so "1H" enables a "1h" row. While selectedPeriod is null, no row
        // with text is enabled, and a new selection shows only after rows are rebound.
        holder.getView<View>(R.id.indicatorName).isEnabled =
            label.equals(selectedPeriod, ignoreCase = true)
    }
}
