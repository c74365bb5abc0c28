/*
 * Delivers the TokenConfig chosen in the network dialog to the event's onSelected; if onSelected
 * is null, the choice goes no further from here.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog

class SelectNetworkCallback (private val event: SelectNetworkPopEvent): SelectNetworkDialog.SelectNetCallBack {
    override fun onCallBack(item: TokenConfig) { event.onSelected?.invoke(item) }

}
