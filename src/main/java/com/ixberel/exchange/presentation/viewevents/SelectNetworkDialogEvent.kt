/*
 * Describes a network-selection dialog as a ViewEvent: the TokenConfig options, an optional
 * callback that receives the chosen one, and deposit and withdraw flags that start false.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig

class SelectNetworkDialogEvent(
    override var from: Class<*>,
    val mData: List<TokenConfig>,
    val confirm: ((TokenConfig) -> Unit)?
) : ViewEvent() {
    var isDeposit: Boolean? = false
    var isWithdraw: Boolean? = false
    var setDefalutConfigName: String? = null
}
