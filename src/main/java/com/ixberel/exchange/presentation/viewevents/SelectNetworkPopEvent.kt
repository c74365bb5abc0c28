/*
 * View event for a network picker. The sender, StringsManager, a list of TokenConfig entries and
 * an optional callback are fixed at construction; the nullable flags, selected network, loading
 * flag and network name are mutable state.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.StringsManager

class SelectNetworkPopEvent (private val fromClass: Class<*>,
                             val stringsManager: StringsManager,
                             val networkList:ArrayList<TokenConfig>,
                             val onSelected:( (data: TokenConfig?) -> Unit)?) : ViewEvent() {
    override fun getFromClass(): Class<*> = fromClass

    // 本地状态管理
    var isEnabled: Boolean? = false
    var isChecked: Boolean? = false
    /**
     * Holds a String, not a TokenConfig; the callback receives the TokenConfig itself.
     */
    var selectedNetwork: String?=null
    var isLoading = false
    var networkName:String?=null
}
