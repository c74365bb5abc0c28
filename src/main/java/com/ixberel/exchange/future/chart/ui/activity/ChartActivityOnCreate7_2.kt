/*
 * Function callback that takes an InstrumentMarketDetail and switches the chart activity to that
 * detail's instrument, matching ChartActivityOnCreate7_1.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

//region ==========instance==========
class ChartActivityOnCreate7_2(val activity: ChartActivity): Function1<InstrumentMarketDetail,Unit> {
    override fun invoke(data: InstrumentMarketDetail) {
        activity.switch(data.instrument)
    }
}
//endregion
