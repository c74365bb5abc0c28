package com.ixberel.exchange.future.chart.ui.dialog

// Error handler that deliberately ignores the throwable.
private object KLineFastPlaceOrderDialogOnViewCreated1 : (Throwable) -> Unit {
    /**
     * Nothing reaches the user here; no tip or log is produced.
     */
    override fun invoke(it: Throwable) {
    }
}
