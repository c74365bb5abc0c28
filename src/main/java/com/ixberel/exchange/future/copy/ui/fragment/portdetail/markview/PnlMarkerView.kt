/*
 * Labels a highlighted chart point with a date and a value read from the RolPoint stored on the
 * entry. dateMode picks hour-minute text when it is 0 and month-day text for any other value, with
 * 1 as the default. displayMode picks a two-decimal percentage when it is 0 and an amount with
 * unit for any other value. The text color is set once at construction, refreshContent rewrites
 * only the text, and getOffset centers the label above the point.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.RolPoint
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@SuppressLint
@AndroidEntryPoint
class PnlMarkerView(
    context: Context, val displayMode: Int, val dateMode: Int = 1
) : Hilt_PnlMarkerView(context, R.layout.my_market_btm_marker_view) {
    private val textView: TextView = findViewById(R.id.tvContent)
    @Inject
    lateinit var mStringManager: StringsManager

    init {
        textView.setTextColor(context.getColor(R.color.text_main))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        (e!!.data as RolPoint?)?.let {
            // x is converted to Long and used as the time for the date text, and rol is the value
            // that gets formatted.
            val (x, rol) = it
            val x1: SimpleDateFormat = DateUtil.dateTimeFormat
            var dateText = DateUtil.formatWith(x.toLong(), DateUtil.monthDayFormat)
            // Month-day is computed first and only replaced when dateMode is 0, so any unexpected
            // mode falls back to month-day.
            if (dateMode == 0) {
                dateText = DateUtil.formatWith(x.toLong(), DateUtil.hourMinuteFormat)
            }
            // For example, with displayMode 0 a rol of 0.1234 is passed to the percent formatter
            // with two decimals; with mode 1 the same value goes to the amount formatter.
            when (displayMode) {
                0 -> textView.text = "$dateText: ${
                    (mStringManager.formatPercentWithAccuracy(accuracy = 2, value = rol))
                }"
                else -> textView.text = "$dateText: ${
                    (mStringManager.formatAmountWithUnit3(accuracy = 2, input = rol))
                }"
            }
        }
        // The base call has to come after the text is set so that the marker is sized for the new
        // text.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
