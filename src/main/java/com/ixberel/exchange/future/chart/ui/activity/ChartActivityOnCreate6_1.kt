/*
 * Inflates the chart ViewStub, binds the inflated view as StubChartBinding and stores it on the
 * activity before view setup runs.
 */
package com.ixberel.exchange.future.chart.ui.activity

import android.view.ViewStub
import com.ixberel.exchange.databinding.StubChartBinding

//region ==========instance==========
class ChartActivityOnCreate6_1(val chartViewStub: ViewStub, val activity: ChartActivity) {


    fun invokeSuspend(): Unit {
        // A ViewStub can be inflated only once, so a second call would fail here.
        val view = chartViewStub.inflate()

        val hg = StubChartBinding.bind(view)
        activity.mBinding = hg

        // initView is queued on the UI thread after mBinding is assigned, so it sees the new
        // binding.
        activity.runOnUiThread { activity.initView() }
    }
}
//endregion
