/*
 * Dialog event describing a coupon fee for a required Trade, with routing tag and origin class
 * both nullable; kind defaults to Perpetual unless the sender changes it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

class CouponFeeDialogEvent(
    private val sourceClass: Class<*>?,
    private val tag: String?,
    val fee: Trade,
) : DialogEvent() {
    var kind: InstrumentKind = InstrumentKind.Perpetual
    override fun getTarget(): String? {
        return tag
    }

    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
