/*
 * Handles clicks for three buttons chosen by kind. Kind 0 opens the period picker under the
 * divider, 1 leaves fullscreen through the landscape listener, and any other value opens the
 * settings sheet for the current instrument. Each path first clears the chart selection.
 */
package com.ixberel.exchange.views.kLine

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixberel.exchange.baseConfig.dp2px
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop

class TradeChartClickListener(
    private val chartView: TradeChartView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(chartView) {
            when (kind) {
                0 -> {
                    clearChartSelection()
                    val context = this.context ?: return
                    var offsetX = 0
                    // On large screens the pop is given the view width minus 1dp and shifted right
                    // by that 1dp; elsewhere it gets -1 and no shift.
                    val anchorWidth = if (XWindowManager.isLargeScreen(context)) {
                        offsetX = dp2px(1.0f)
                        this.width - offsetX
                    } else {
                        -1
                    }
                    val popKLineSelectPeriod = KLineSelectPeriodPop(
                        context,
                        kLineViewMore.text.toString(),
                        anchorWidth
                    )
                    popKLineSelectPeriod.showAsDropDown(divider, offsetX, -10)
                    popKLineSelectPeriod.callback = PeriodSelectCallBack(this)
                }

                1 -> {
                    clearChartSelection()
                    landscapeListener?.onFullscreenChanged(false)
                }

                else -> {
                    clearChartSelection()
                    // Nothing opens if no activity is found, and the instrument must be set or the
                    // !! throws. The sheet is shown only on an AppCompatActivity, though its
                    // listener is attached either way.
                    CommonUtilsOfSystem.findActivity(this.context)?.let { activity ->
                        val popKLineSetting = KLineSettingPop(
                            instrument!!,
                            sourceType,
                            portfolioId,
                        )
                        if (activity is AppCompatActivity) {
                            popKLineSetting.show(activity.supportFragmentManager, "")
                        }
                        popKLineSetting.chartListener = SettingCallBack(this)
                    }
                }
            }
        }
    }
}
