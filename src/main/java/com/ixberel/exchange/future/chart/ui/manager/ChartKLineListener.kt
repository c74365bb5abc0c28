/*
 * Reacts to events from the K-line chart view. A fullscreen toggle opens ChartInfoLandAct through
 * the supplied result launcher, carrying the selected instrument, the edit flag and the entry
 * mode. A Y-scale change turns pull-to-refresh on or off. A place-order tap goes to the board
 * toggle unchanged. ChartListenerManager.setupKLineListener creates this listener and registers it
 * on the chart view.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandAct
import com.ixberel.exchange.future.chart.ui.activity.ChartPlaceBoardToggle
import com.ixberel.exchange.views.kLine.KLineviewListener
import com.ixberel.exchange.views.kLine.klineView.InteractiveChartContainer
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType

class ChartKLineListener(
    private val chartActivity: ChartInfoActTask,
    private val fromType: Int,
    private val launcher: ActivityResultLauncher<Intent>,
    private val chartInfoAct: ChartInfoAct,
    private val portId: String?,
    private val actionHandler: ChartPlaceBoardToggle,
    private val chartBinding: StubChartBinding
) : KLineviewListener {

    override fun onClose() {
    }

    /**
     * Nothing is launched while no instrument is selected.
     */
    override fun onFullscreenChanged(isEdit: Boolean) {
        val tempIns = chartActivity.chartActivity.selectedInstrument
        if (tempIns != null) {
            // Both branches send From, isEdit and Instrument, and only entry mode 2 also sends
            // portID. In that mode portId must be non-null, since the !! throws a
            // NullPointerException otherwise.
            if (fromType != 2) {
                val bundle = Bundle()
                val intent = Intent(chartInfoAct, ChartInfoLandAct::class.java)

                bundle.putSerializable(
                    "From",
                    fromType
                )
                bundle.putSerializable("isEdit", isEdit)
                bundle.putSerializable("Instrument", tempIns)
                intent.putExtras(bundle)
                launcher.launch(intent)

            } else {
                val bundle = Bundle()
                val intent = Intent(chartInfoAct, ChartInfoLandAct::class.java)

                bundle.putSerializable(
                    "From",
                    fromType
                )
                bundle.putSerializable(
                    "portID",
                    portId!!
                )

                bundle.putSerializable("isEdit", isEdit)
                bundle.putSerializable("Instrument", tempIns)
                intent.putExtras(bundle)

                launcher.launch(intent)
            }
        }
    }

    /**
     * In AUTO mode pull-to-refresh is off while isSnapBack is true and on when it is false, and
     * every other mode leaves it enabled. For example, AUTO with isSnapBack true calls
     * setEnableRefresh(false).
     */
    override fun onYScaleModeChanged(mode: InteractiveChartContainer.YScaleMode, isSnapBack: Boolean) {

        if (mode == InteractiveChartContainer.YScaleMode.AUTO) {
            chartBinding.refreshLayout.setEnableRefresh(!isSnapBack)
        } else {
            chartBinding.refreshLayout.setEnableRefresh(true)
        }

    }

    /**
     * Arguments pass to the toggle unchanged, including a null type or price.
     */
    override fun onPlaceOrder(type: KLineViewPlaceOrderType?, price: String?, isLocked: Boolean) {
        actionHandler.invoke(type, price, isLocked)
    }
}
