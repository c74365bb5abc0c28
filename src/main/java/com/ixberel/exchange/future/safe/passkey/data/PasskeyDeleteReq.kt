/*
 * Names a passkey to delete by id, with optional check fields set after construction.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

class PasskeyDeleteReq(val id:String?): BaseEntity() {
    var checkType:String? = null
    var passkeyAuthenticate: PasskeyCertificationData? = null
    var ticket:String? = null
}
