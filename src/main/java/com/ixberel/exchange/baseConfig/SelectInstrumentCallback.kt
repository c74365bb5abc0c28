package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CallBack

/**
 * Connects the instrument bottom pop's CallBack to the event it was created for.
 */
class SelectInstrumentCallback (private val event: SelectInstrumentBottomPopEvent): CallBack {
    /** The event the pop was opened for; its instrumentVm receives the picked name. */
    val callback: SelectInstrumentBottomPopEvent get() = event

}
