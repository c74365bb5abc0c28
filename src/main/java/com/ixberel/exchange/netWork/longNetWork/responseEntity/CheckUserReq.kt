/*
 * Mutable request object whose four fields all start null and are set one by one.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * This is a plain class, so equality is by identity.
 */
class CheckUserReq : BaseEntity() {

    var mobileCode: String? = null
    var asset_type: String? = null
    var innerWalletType :String? = null
    var innerWalletValue :String? = null

}
