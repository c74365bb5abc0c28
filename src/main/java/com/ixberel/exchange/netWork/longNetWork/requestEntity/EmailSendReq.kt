package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class EmailSendReq(
    val paramMap: ParamMap?,
    val type: String,
) : BaseEntity() {
    /**
     * Declared outside the constructor, so ticket is left out of the generated equals, hashCode,
     * toString and copy.
     */
    var ticket :String? = null
    /** The account a logged-out send is for (a forgotten password's e-mail). */
    var email: String? = null
}
