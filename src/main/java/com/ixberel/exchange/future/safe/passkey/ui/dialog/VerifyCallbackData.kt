/*
 * Carries the result of a verification dialog back to its caller. The dialog, the verify type and
 * the ticket are fixed at construction and define equality. The outcome fields, such as success,
 * error, codes and passkey data, are set afterwards.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog

/**
 * Only the three constructor properties take part in equals, hashCode and toString.
 */
class VerifyCallbackData(
    val dialog: VerifyDialog<*>?,
    val verifyTypeBean: SupportVerifyBean,
    val ticket: String?,
) {
    var requestId: String? = null
    var verifyResult: String? = null
    var errorMessage: String? = null
    var isSuccess: Boolean? = null
    var certificationData: PasskeyCertificationData? = null
    /** The codes the user typed, passed on by the code dialogs. */
    var tfaCode: String? = null
    var emailCode: String? = null
    var phoneCode: String? = null
    /** Set by the withdraw verify dialog. */
    var isWithdraw: Boolean = false

    /**
     * Two instances with the same dialog, verify type and ticket are equal even when their result
     * fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCallbackData) return false
        if (dialog != other.dialog) return false
        if (verifyTypeBean != other.verifyTypeBean) return false
        if (ticket != other.ticket) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null dialog or ticket does
        // not throw here.
        var result = dialog.hashCode()
        result = 31 * result + verifyTypeBean.hashCode()
        result = 31 * result + ticket.hashCode()
        return result
    }

    /**
     * The result fields are left out of the printed form, so codes and certification data do not
     * appear in it.
     */
    override fun toString(): String {
        return "VerifyCallbackData(dialog=$dialog, verifyTypeBean=$verifyTypeBean, ticket=$ticket)"
    }


}
