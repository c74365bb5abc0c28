/*
 * Holds a type and an optional map of parameters.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.HashMap

data class EmailSendNewReq(
    val paramMap: HashMap<String, Any>?,
    val type: String
) : BaseEntity() {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var ticket: String? = null
}
