/*
 * Handles taps on the trusted-device list. A tap on a row's child view posts a delete-device
 * dialog event, and a tap on the row itself opens the device detail screen. Both handlers read the
 * tapped row's TrustedDevicesBean from the adapter.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean
import com.ixberel.exchange.presentation.viewevents.DeleteDeviceDialogEvent

class TrustedDeviceClickListener(val viewModel: TrustedDeviceListVm) :
    OnItemChildClickListener, OnItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter item must be a TrustedDevicesBean; anything else throws
        // ClassCastException, and row taps make the same cast.
        val bean = adapter.data[position] as TrustedDevicesBean
        val clientName = bean.client
        val event = DeleteDeviceDialogEvent().apply {
            sourceClass = viewModel.vmClass
            targetName = viewModel.activityName
            // The dialog event carries the device model as its id, plus a ChartActionTask built
            // from the view model, the client name and the bean.
            deviceId = bean.model
            chartAction = ChartActionTask(
                viewModel,
                2,
                clientName,
                bean
            )
        }
        viewModel.eventManager.postEvent(event)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as TrustedDevicesBean
        val bundle = Bundle()
        // Passes the device model and client name under the keys "Model" and "clientName".
        bundle.putString("Model", bean.model)
        bundle.putString("clientName", bean.client)
        viewModel.startActivity(bundle, TrustedDeviceInfoAct::class.java)
    }
}
