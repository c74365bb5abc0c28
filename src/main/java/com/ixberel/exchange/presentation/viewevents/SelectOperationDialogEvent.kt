/*
 * View event naming an operation and holding two FundingTransferAction slots; the sender is
 * optional and falls back to a fixed class.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingTransferAction

class SelectOperationDialogEvent(
    val operationName:String?
) : ViewEvent() {
    private var sourceClass: Class<*>? = null
    constructor(from: Class<*>, operationName: String?) : this(operationName) { sourceClass = from }
    /**
     * Without a sender, for example when built through the one-argument constructor, it reports
     * FundingAccountVm::class.java, so the result is never null.
     */
    override fun getFromClass(): Class<*> = sourceClass ?: FundingAccountVm::class.java

    var primaryOperation:FundingTransferAction?=null
    var secondaryOperation:FundingTransferAction?=null
}
