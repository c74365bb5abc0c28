package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog

class FloatMarketCoinCallback (
    private val event: SelectFloatMarketCoinDialogEvent,
    private val handlerUtils: EventHandlerUtils
): SelectFloatMarketCoinDialog.CallBack  {
    override fun onConfirm() {
        // the confirm goes on to the callback the event was posted with (it reloads the saved selection)
        event.callback?.run {
            onConfirm()
        }
    }
}
