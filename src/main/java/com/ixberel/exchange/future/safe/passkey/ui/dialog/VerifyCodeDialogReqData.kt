/*
 * Holds the request for a verification-code dialog. The business type and the offered verify items
 * are fixed at construction. All other fields are nullable vars that start as null and are filled
 * in as the dialog's request is built.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean

/**
 * items is a mutable ArrayList held by reference, so changes made by the caller are visible
 * through this object.
 */
class VerifyCodeDialogReqData(val bizType: BizType,val items: ArrayList<SupportVerifyBean>) {
    var deviceId: String? = null
    var languageTag: String? = null
    var sendType: CodeSendType? = null
    var verifyCode: String? = null
    var extraParams: HashMap<String, Any>? = null
    var account: String? = null
    var countryCode: String? = null
    var phone: String? = null
    var firstCode: String? = null
    var secondCode: String? = null
    var thirdCode: String? = null
    var firstTarget: String? = null
    var token: String? = null
    var sendId: String? = null
    var params: Map<*, *>? = null
}
