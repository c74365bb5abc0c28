/*
 * Draws a chart marker for a highlighted point. It shows the FearGreedItem attached to that entry
 * as a localized date and a score line, and floats the marker centered above the point.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.market.data.entity.FearGreedItem
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FGMarkerView(context: Context) : Hilt_FGMarkerView(context, R.layout.view_fg_marker) {

    private val dateText: TextView = findViewById(R.id.txt_marker_date)
    private val valueText: TextView = findViewById(R.id.txt_marker_value)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val data = e.data
        if (data != null) {
            // Entry data must be a FearGreedItem; any other type throws ClassCastException here,
            // while null data leaves both texts unchanged.
            val (time, value) = data as FearGreedItem
            // A missing time is formatted as 0L.
            val time1 = time ?: 0L
            dateText.text = DateUtil.formatDateLocalized(time1)
            val raw = context.getString(R.string.market_text_fg_score)
            // The score replaces the {value} placeholder in the resource string.
            valueText.text = raw.replace("{value}", value.toString())
        }
        super.refreshContent(e, highlight)
    }

    /**
     * For a 120×40 marker the offset is (-60, -40); integer division means a width of 121 also
     * gives -60.
     */
    override fun getOffset(): MPPointF {
        // 让 MarkerView 水平居中浮在点正上方
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
