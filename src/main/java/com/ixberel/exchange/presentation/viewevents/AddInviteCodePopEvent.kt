/*
 * Requests the add-invite-code popup with the partner info and allowed refund-rate range, both
 * required and non-null. The tag is returned from getTarget to route the event, and the callback
 * may be null, so receivers must check it.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop

class AddInviteCodePopEvent(
    from: Class<*>,
    val tag:String?,
    val callBack: AddInviteCodePop.CallBack?,
    mPartner: PartnerInfoRsp,
    mRateRange: PartnerAllowRefundRateRange,
) : DialogEvent() {
    val sourceClass: Class<*> = from
    val partner: PartnerInfoRsp = mPartner
    val rateRange: PartnerAllowRefundRateRange = mRateRange

    override fun getTarget(): String? = tag

    override fun getFromClass(): Class<*> = sourceClass
}
