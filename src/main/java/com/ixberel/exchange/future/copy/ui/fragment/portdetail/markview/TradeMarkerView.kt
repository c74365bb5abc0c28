/*
 * Shows one line of text over a highlighted chart point. Candle entries show a formatted zero, and
 * every other entry shows its y value, passed as a string to formatAmountWithUnit1. The text color
 * is fixed at construction, refreshContent sets the text before the base call sizes the view, and
 * getOffset centers the label directly above the point.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint
@AndroidEntryPoint
class TradeMarkerView(
    context: Context,
) : Hilt_TradeMarkerView(context, R.layout.my_market_btm_marker_view) {

    @Inject
    lateinit var mStringManager: StringsManager

    private val textView: TextView = findViewById(R.id.tvContent)

    init {
        // The color is applied once here because refreshContent only changes the text.
        textView.setTextColor(context.getColor(R.color.text_main))
    }


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        when (e) {
            is CandleEntry -> textView.text = Utils.d(0f)
            else -> textView.text = mStringManager.formatAmountWithUnit1(e!!.getY().toString())
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The offset is minus half the width and minus the full height, which puts the label's
        // bottom center on the highlighted point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
