package app.providers

import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

/**
 * One mode drives both roles: which period a popup selection updates, and how axis values are
 * formatted.
 */
class PortDetailCallback(
    val target: ProjectDataFrg,
    val mode: Int) : SelectItemReturnIndexPop.SelectWalletCallBack, IAxisValueFormatter {

    override fun onSelect(position: Int) {
        val a = target
                when(mode) {
            0 -> {
                // The title is read using the stored index, so a position outside the titles list
                // throws IndexOutOfBoundsException.
                a.pnlPeriod = position
                a.mBinding.titleText.text =
                    a.pnlPeriodTitles[a.pnlPeriod]
                // Positions 0 to 4 reload. Any other position changes the title but loads nothing.
                when(position) {
                    0 -> a.loadPerformance()
                    1 -> a.loadPerformance()
                    2 -> a.loadPerformance()
                    3 -> a.loadPerformance()
                    4 -> a.loadPerformance()
                }
            }
            1 -> {
                a.volumePeriod = position
                a.mBinding.valueText.text =
                    a.volumePeriodTitles[a.volumePeriod]
                // Only positions 0 to 2 trigger a reload.
                when(position) {
                    0 -> a.loadTradeVolume()
                    1 -> a.loadTradeVolume()
                    2 -> a.loadTradeVolume()
                }
            }
            else -> {
                a.symbolPeriod = position
                a.mBinding.subtitleText.text =
                    a.volumePeriodTitles[a.symbolPeriod]
                when(position) {
                    0 -> a.loadSymbolPreference()
                    1 -> a.loadSymbolPreference()
                    2 -> a.loadSymbolPreference()
                }
            }
        }
    }

    /**
     * Modes 0, 1 and the else branch format identically.
     */
    override fun getFormattedValue(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        val a = target
        val value2 = value
        return when(mode) {
            0 -> a.let {
                // The Float is passed as its string form, so 1.5f becomes "1.5". On tab 0 it is
                // formatted with precision 2.
                if (a.tabIndex == 0) a.stringsManager
                    .formatPercentWithAccuracy(2, value2.toString()) else a.stringsManager
                    .formatDefaultAccuracy(value2.toString())
            }
            1 -> a.let {
                if (a.tabIndex == 0) a.stringsManager
                    .formatPercentWithAccuracy(2, value2.toString()) else a.stringsManager
                    .formatDefaultAccuracy(value2.toString())
            }
            2 -> a.let {
                // Mode 2 ignores tabIndex.
                a.stringsManager.formatDefaultAccuracy(value2.toString())
            }
            else -> a.let {
                if (a.tabIndex == 0) a.stringsManager
                    .formatPercentWithAccuracy(2, value2.toString()) else a.stringsManager
                    .formatDefaultAccuracy(value2.toString())
            }
        }
    }
}
