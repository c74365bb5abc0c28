package com.ixberel.exchange.presentation.viewevents

import app.ui.style.SingletonFactory
import R.CallbackDispatcher
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm

class SlideDialogEvent(val itemList:ArrayList<String>?, val pickerData: SingletonFactory?, val slideConfig: CallbackDispatcher?): DialogEvent() {
    /**
     * Reports BillStatementQueryVm as the sender unless one is given. All three constructor arguments may be
     * null.
     */
    private var sourceClass: Class<*>? = null
    var onCancel: (() -> Unit)? = null
    var onAgree: ((Int) -> Unit)? = null
    /** Form with the sender and plain callbacks for cancel and for the picked position. */
    constructor(from: Class<*>, itemList: List<String>, onCancel: () -> Unit, onAgree: (Int) -> Unit) : this(ArrayList(itemList), null, null) {
        sourceClass = from; this.onCancel = onCancel; this.onAgree = onAgree
    }
    override fun getFromClass(): Class<*> = sourceClass ?: BillStatementQueryVm::class.java
}
