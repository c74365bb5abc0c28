/*
 * Holds a passkey ceremony result as nullable strings, so one class can carry creation fields,
 * sign-in fields or an error.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

/**
    身份证明数据
 */
class PasskeyCertificationDataResponse:BaseEntity() {
    var attestationObject:String? = null
    var authenticatorData:String? = null
    var clientDataJSON:String? = null
    var error: PasskeyCertificationDataError? = null
    /**
     * Every field starts null and is filled only after construction.
     */
    var signature:String? = null
    var transports:List<String>? = null
    var userHandle:String? = null
}
