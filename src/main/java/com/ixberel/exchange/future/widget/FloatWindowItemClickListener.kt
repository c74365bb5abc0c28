/*
 * Opens ChartInfoAct for a tapped row of the float window's list. It looks up the row's instrument
 * by name through the service's marketManager and sends it with a "From" flag.
 */
package com.ixberel.exchange.future.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class FloatWindowItemClickListener(val service:MarketFloatWindowService): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as InstrumentMarketDetail
        // This may be null when no instrument matches; in that case From stays 0 and a null
        // "Instrument" extra is sent.
        val instrument =  service.marketManager.findInstrument(data.instrument_name)
        var from = 0
        // From is 1 only for Perpetual instruments and 0 for all others, including null.
        if (instrument?.instrumentKind == InstrumentKind.Perpetual) {
            from = 1
        }
        val intent1 = Intent(service, ChartInfoAct::class.java)
        val bundle = Bundle()
        bundle.putInt("From", from)
        bundle.putSerializable("Instrument", instrument)
        intent1.putExtras(bundle)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        service.startActivity(intent1)
    }

}
