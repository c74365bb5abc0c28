/*
 * Holds the filter settings for the portfolio list as string fields of listReq, with a text label
 * and a pair of seek bar positions for each of four ranges. bindRequest reads listReq, substitutes
 * defaults for null fields and converts values into labels and positions. The four seek listeners
 * work the other way, turning positions back into request values and labels. Each range has its
 * own scale (ROI ×2, drawdown ×1, copy amount ×100, lead amount ×500), so position 100 maps to the
 * top values 200, 100, 10000 and 50000, shown with a trailing "+".
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioConfigAct
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.CustomSeekBar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectSettingsVm @Inject constructor(
    private val mStringManager: StringsManager,
) : BaseViewModel(){

    /**
     * Assigning a new request changes no observable field until bindRequest runs.
     */
    var listReq = PortfolioListReq()
    val configActClass = PortfolioConfigAct::class.java
    val hideFullList = ObservableField(false)
    /**
     * The four initial labels match what bindRequest produces when every range field of listReq is
     * null.
     */
    val roiText = ObservableField("0% ~ 200%+")
    val drawdownText = ObservableField("0% ~ 100%")
    val copyAmountText = ObservableField("0 ~ 10000+")
    val leadAmountText = ObservableField("0 ~ 50000+")
    val roiStart = ObservableField<Double>()
    val roiEnd = ObservableField<Double>()
    val drawdownStart = ObservableField<Double>()
    val drawdownEnd = ObservableField<Double>()
    val copyAmountStart = ObservableField<Double>()
    val copyAmountEnd = ObservableField<Double>()
    val leadAmountStart = ObservableField<Double>()
    val leadAmountEnd = ObservableField<Double>()
    val viewModelClass = ProjectSettingsVm::class.java
    /**
     * Range fields are parsed with String.toInt, so any non-null value must be a whole number.
     */
    fun bindRequest(){
         listReq.hiddenFullList?.let { hideFullList.set(it) }
         val roi_start = listReq.thirtyDayRoiStart?.toInt() ?: 0
         val roi_end = listReq.thirtyDayRoiEnd?.toInt() ?: 200
        // The "+" suffix appears only when the end equals the top value; an end of 150 gives "0% ~
        // 150%" and a seek position of 75.0.
        var roi_text = if(roi_end == 200) "${roi_start}% ~ ${roi_end}%+" else "${roi_start}% ~ ${roi_end}%"
        roiText.set(roi_text)
        // Seek bar positions are the request values divided by each range's scale
        roiStart.set(roi_start/2.0)
        roiEnd.set(roi_end/2.0)
         val drawdown_start = listReq.thirtyDayMaximumDrawdownStart?.toInt() ?: 0
         val drawdown_end = listReq.thirtyDayMaximumDrawdownEnd?.toInt() ?: 100
        var drawdown_text = if(drawdown_end == 100) "${drawdown_start}% ~ ${drawdown_end}%+" else "${drawdown_start}% ~ ${drawdown_end}%"
        drawdownText.set(drawdown_text)
        // Drawdown uses a scale of one, so request values are used directly as positions.
        drawdownStart.set(drawdown_start.toDouble())
        drawdownEnd.set(drawdown_end.toDouble())
         val copyamount_start = listReq.totalCopyAmountStart?.toInt() ?: 0
         val copyamount_end = listReq.totalCopyAmountEnd?.toInt() ?: 10000
        val copyAmount_text = if(copyamount_end == 10000) "${copyamount_start} ~ ${copyamount_end}+" else "${copyamount_start} ~ ${copyamount_end}"
        copyAmountText.set(copyAmount_text)
        // For example, a stored copy amount of 2500 gives a position of 25.0.
        copyAmountStart.set(copyamount_start/100.0)
        copyAmountEnd.set(copyamount_end/100.0)
         val leadAmount_start = listReq.totalLeadTraderAmountStart?.toInt() ?: 0
         val leadAmount_end = listReq.totalLeadTraderAmountEnd?.toInt() ?: 50000
        val leadAmount_text = if(leadAmount_end == 50000) "${leadAmount_start} ~ ${leadAmount_end}+" else "${leadAmount_start} ~ ${leadAmount_end}"
        leadAmountText.set(leadAmount_text)
        // The 50000 default divides to position 100, the top of the bar.
        leadAmountStart.set(leadAmount_start/500.0)
        leadAmountEnd.set(leadAmount_end/500.0)
    }

    /**
     * Multiplies positions by 500 before calling showWithAccuracy with accuracy 0, so an end of
     * 100.0 stores 50000; the request keeps the plain strings, and only the label goes through
     * formatSeparated.
     */
    val totalLeadAmountSeekChange = object: CustomSeekBar.OnSeekBarChangeListener {
        override fun onSeekChanged(start: Double, end: Double) {
            val range_start = "${mStringManager.showWithAccuracy(0, start * 500)}"
            val range_end = "${mStringManager.showWithAccuracy(0, end * 500)}"
            listReq.totalLeadTraderAmountStart = range_start
            listReq.totalLeadTraderAmountEnd = range_end
            // The "+" is added only when the end position is exactly 100.0.
            val text =
                if(end == 100.0) mStringManager.formatSeparated(range_start) + " ~ " + mStringManager.formatSeparated(range_end) + "+" else mStringManager.formatSeparated(range_start) + " ~ " + mStringManager.formatSeparated(range_end)
            leadAmountText.set(text)
        }
    }

    /**
     * Writes the total copy amount fields using a scale of 100, so an end of 30.0 stores "3000".
     */
    val totalPnlSeekChange = object: CustomSeekBar.OnSeekBarChangeListener {
        override fun onSeekChanged(start: Double, end: Double) {
            val range_start = "${mStringManager.showWithAccuracy(0, start * 100)}"
            val range_end = "${mStringManager.showWithAccuracy(0, end * 100)}"
            listReq.totalCopyAmountStart = range_start
            listReq.totalCopyAmountEnd = range_end
            val text =
                if(end == 100.0) mStringManager.formatSeparated(range_start) + " ~ " + mStringManager.formatSeparated(range_end) + "+" else mStringManager.formatSeparated(range_start) + " ~ " + mStringManager.formatSeparated(range_end)
            copyAmountText.set(text)
        }
    }

    /**
     * Writes the thirty-day ROI fields using a scale of 2, so positions 10.0 and 100.0 store 20
     * and 200, the latter labelled with "+".
     */
    val monthPnlRateSeekChange = object: CustomSeekBar.OnSeekBarChangeListener {
        override fun onSeekChanged(start: Double, end: Double) {
            val range_start = "${mStringManager.showWithAccuracy(0, start * 2)}"
            val range_end = "${mStringManager.showWithAccuracy(0, end * 2)}"
            listReq.thirtyDayRoiStart = range_start
            listReq.thirtyDayRoiEnd = range_end
            roiText.set(if(end == 100.0) "$range_start% ~ $range_end%+" else "$range_start% ~ $range_end%")
        }
    }

    /**
     * Drawdown positions go into the request unscaled after showWithAccuracy with accuracy 0.
     */
    val monthDrawdownSeekChange = object: CustomSeekBar.OnSeekBarChangeListener {
        override fun onSeekChanged(start: Double, end: Double) {
            val range_start = "${mStringManager.showWithAccuracy(0, start)}"
            val range_end = "${mStringManager.showWithAccuracy(0, end)}"
            listReq.thirtyDayMaximumDrawdownStart = range_start
            listReq.thirtyDayMaximumDrawdownEnd = range_end
            drawdownText.set(if(end == 100.0) "$range_start% ~ $range_end%+" else "$range_start% ~ $range_end%")
        }
    }

}
