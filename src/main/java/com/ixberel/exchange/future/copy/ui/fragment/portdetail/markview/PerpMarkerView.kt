/*
 * Shows a small label above a highlighted chart point, with text chosen by the kind of entry.
 * Candle entries show a formatted zero. Pie entries show a name and a two-decimal percentage taken
 * from the SymbolPreferenceRsp attached to the slice. Any other entry shows its y value.
 * refreshContent sets the text before handing back to the base class, and getOffset places the
 * label centered above the point.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview

import android.annotation.SuppressLint
import android.widget.TextView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject

@SuppressLint
@AndroidEntryPoint
class PerpMarkerView(
    context: ViewComponentManager.FragmentContextWrapper,
) : Hilt_PerpMarkerView(context, 2131558603) {

    @Inject
    lateinit var mStringManager: StringsManager
    private val textView: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        when (e) {
            is CandleEntry -> textView.text = Utils.d(0f)
            is PieEntry -> {
                // The slice's data must be a SymbolPreferenceRsp; any other payload, including
                // null, makes this cast throw.
                val rsp = e.data as SymbolPreferenceRsp
                // Destructuring takes the first two components of the response: the label text and
                // the value formatted as a percentage.
                val (name, asset) = rsp
                textView.text = "$name: ${
                    mStringManager.formatPercentWithAccuracy(
                        accuracy = 2,
                        value = asset
                    )
                }"
            }

            else -> textView.text = Utils.d(e!!.getY())
        }
        // The text is set before this call so that the base marker measures and lays out the view
        // with the new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // For a view 121 px wide and 40 px tall, integer division gives an offset of (-60, -40),
        // so the label's bottom center sits on the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
