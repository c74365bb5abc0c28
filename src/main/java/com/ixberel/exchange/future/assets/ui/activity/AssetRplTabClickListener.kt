/*
 * Switches the RPL record chart mode when a tab is tapped: the indicator moves to tabIndex,
 * chartMode takes the same value, and updateChartData then runs on the line chart in a coroutine.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AssetRplTabClickListener(
    private val activity: AssetRPLRecordAct,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.indicatorHelper.handlePageSelected(tabIndex, true)
        activity.chartMode = tabIndex

        val chartContainer = activity.mBinding.lineChart
        // Dispatchers.IO runs updateChartData off the main thread, and each click creates a new
        // MainScope.
        MainScope().launch(
            Dispatchers.IO
        ) {
            activity.updateChartData(
                chartContainer
            )
        }
    }

}
