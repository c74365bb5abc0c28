/*
 * A dialog event carrying a passkey prepare response, a request code, and three optional
 * callbacks: success, cancel, and a result callback that receives the certification dialog with
 * its data.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog

class PasskeyCertificateEvent(from: Class<*>) : DialogEvent() {
    @JvmField val fromClass = from
    override fun getFromClass() = fromClass
    var prepareResponse: PreparePasskeyRsp? = null
    var onSuccess: ((Any?) -> Unit)? = null
    var onResult: ((PasskeyCertificationDialog, PasskeyCertificationData) -> Unit)? = null
    /**
     * Stays 0 unless a caller assigns a request code.
     */
    var requestCode = 0
    var onCancel: ((Any?) -> Unit)? = null
}
