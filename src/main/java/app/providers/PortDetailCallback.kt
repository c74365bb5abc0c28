/*
 * Acts for ProjectDataFrg both as the period picker's result handler and as a chart axis label
 * formatter, with mode choosing the behaviour of each. onSelect stores the picked index in one
 * period field, shows the matching title and then reloads the matching data. getFormattedValue
 * renders an axis value through the fragment's stringsManager, and for most modes the fragment's
 * tabIndex decides which formatter is used.
 */
package app.providers

import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

class PortDetailCallback(
    val target: ProjectDataFrg,
    val mode: Int) : SelectItemReturnIndexPop.SelectWalletCallBack, IAxisValueFormatter {

    override fun onSelect(position: Int) {
        val fragment = target
                when(mode) {
            0 -> {
                fragment.pnlPeriod = position
                // The title lookup runs before the reload check. An index outside the titles list
                // throws IndexOutOfBoundsException, and then nothing is loaded.
                fragment.mBinding.titleText.text =
                    fragment.pnlPeriodTitles[fragment.pnlPeriod]
                // Only positions 0 to 4 reload performance. Any other valid index still updates
                // pnlPeriod and the title but loads nothing.
                when(position) {
                    0 -> fragment.loadPerformance()
                    1 -> fragment.loadPerformance()
                    2 -> fragment.loadPerformance()
                    3 -> fragment.loadPerformance()
                    4 -> fragment.loadPerformance()
                }
            }
            1 -> {
                fragment.volumePeriod = position
                fragment.mBinding.valueText.text =
                    fragment.volumePeriodTitles[fragment.volumePeriod]
                // Volume and symbol periods reload only for positions 0 to 2.
                when(position) {
                    0 -> fragment.loadTradeVolume()
                    1 -> fragment.loadTradeVolume()
                    2 -> fragment.loadTradeVolume()
                }
            }
            else -> {
                fragment.symbolPeriod = position
                // The symbol label is read from volumePeriodTitles, so the symbol and volume
                // pickers share one title list.
                fragment.mBinding.subtitleText.text =
                    fragment.volumePeriodTitles[fragment.symbolPeriod]
                when(position) {
                    0 -> fragment.loadSymbolPreference()
                    1 -> fragment.loadSymbolPreference()
                    2 -> fragment.loadSymbolPreference()
                }
            }
        }
    }

    override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        val fragment = target
        return when(mode) {
            0 -> fragment.let {
                // On tab 0 the value goes to formatPercentWithAccuracy with accuracy 2, and
                // otherwise to formatDefaultAccuracy. The value is passed as Float.toString, so
                // 12.5f arrives as "12.5".
                if (fragment.tabIndex == 0) fragment.stringsManager
                    .formatPercentWithAccuracy(2, value.toString()) else fragment.stringsManager
                    .formatDefaultAccuracy(value.toString())
            }
            1 -> fragment.let {
                if (fragment.tabIndex == 0) fragment.stringsManager
                    .formatPercentWithAccuracy(2, value.toString()) else fragment.stringsManager
                    .formatDefaultAccuracy(value.toString())
            }
            // Mode 2 ignores tabIndex and always uses formatDefaultAccuracy.
            2 -> fragment.let {
                fragment.stringsManager.formatDefaultAccuracy(value.toString())
            }
            else -> fragment.let {
                if (fragment.tabIndex == 0) fragment.stringsManager
                    .formatPercentWithAccuracy(2, value.toString()) else fragment.stringsManager
                    .formatDefaultAccuracy(value.toString())
            }
        }
    }
}
