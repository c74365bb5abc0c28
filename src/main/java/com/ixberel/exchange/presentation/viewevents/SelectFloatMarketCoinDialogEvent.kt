/*
 * Dialog event for a float-market coin picker, carrying the sender, a coin name and symbol, a
 * SelectCoinAction state holder and a dialog callback, all nullable and set after construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.set.ui.viewmodle.SelectCoinAction

class SelectFloatMarketCoinDialogEvent() : DialogEvent() {
    /**
     * Assigns only the sender; the coin fields and callback stay null until set.
     */
    constructor(fromClass: Class<*>?) : this() { this.fromClass = fromClass }
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    var coinName:String?=null
    var coinSymbol:String?=null
    var coinSelectState:SelectCoinAction?=null
    /** Told by the picker once the confirmed selection is saved. */
    var callback: com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog.CallBack? = null
}
