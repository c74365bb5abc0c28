package com.ixberel.exchange.presentation.viewevents

import app.ui.style.SingletonFactory
import R.CallbackDispatcher
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm

class SlideDialogEvent(val itemList:ArrayList<String>?, val pickerData: SingletonFactory?, val slideConfig: CallbackDispatcher?): DialogEvent() {
    /**
     * Always reports BillStatementQueryVm as the sender. All three constructor arguments may be
     * null.
     */
    override fun getFromClass(): Class<*> = BillStatementQueryVm::class.java
}
