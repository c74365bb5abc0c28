package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog

class FloatMarketCoinCallback (
    private val event: SelectFloatMarketCoinDialogEvent,
    private val handlerUtils: EventHandlerUtils
): SelectFloatMarketCoinDialog.CallBack  {
    override fun onConfirm() {
        // the callback carries its own view model and the event it was created for
        event.callback?.run {
            event.run {
                // Runs only when event.callback is set; otherwise pendingKey and pendingValue keep
                // their previous values.
                viewModel.pendingKey = coinName
                viewModel.pendingValue = coinSymbol
            }
        }
    }
}
