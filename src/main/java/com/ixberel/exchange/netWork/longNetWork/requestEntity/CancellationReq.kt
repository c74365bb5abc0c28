package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Both codes start null and are set individually after construction.
 */
class CancellationReq(): BaseEntity(){
    var emailCode: String? = null
    var googleCode: String? = null
    /** The account-cancellation call passes the TFA code and the email code together. */
    constructor(googleCode: String?, emailCode: String?) : this() { this.googleCode = googleCode; this.emailCode = emailCode }
}
