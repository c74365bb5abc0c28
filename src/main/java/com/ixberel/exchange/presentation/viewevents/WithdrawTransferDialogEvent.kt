/*
 * Transfer dialog view event whose target is copied into the inherited target property, with
 * amount, items and onConfirm fixed at construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.ViewEvent

class WithdrawTransferDialogEvent(
    @JvmField val fromClass: Class<*>,
    target: String?,
    val amount: String,
    val items: ArrayList<*>?,
    val onConfirm: (() -> Unit)?,
) : ViewEvent() {
    override fun getFromClass() = fromClass
    init { this.target = target }
}
