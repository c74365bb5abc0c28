/*
 * Holds two string values and an optional ticket for a request whose request field is always
 * authenticate.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LoginTwoReq(
    val m: String,
    val s: String,
    val ticket: String?
): BaseEntity() {
    /**
     * Body properties stay out of the generated equals, hashCode, copy and toString.
     */
    val request: String = "authenticate"
    val isNewVersion: String = "2025-01-24"
}
