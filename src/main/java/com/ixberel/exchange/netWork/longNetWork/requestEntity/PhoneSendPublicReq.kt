/*
 * The nullable ticket, code and phone must still be passed explicitly because they have no
 * defaults.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PhoneSendPublicReq(
    var ticket: String?,
    var code: String?,
    var phone: String?,
) : BaseEntity(){
    /**
     * Validate and type are set after construction, so equals, hashCode, copy and toString ignore
     * them.
     */
    var validate: String? = null
    var type: String? = "PHONE_REGISTER_ACTIVATION_CODE"
}
