/*
 * Holds a mobile login request with an encrypted parameter plus client id and secret.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MobileLoginReq(
    val mobileCode : String,
    var grant_type: String = "mobile_auth",
    val encryptParam: String,
    val client_id: String,
    val client_secret: String,
    val ticket: String? = null,
): BaseEntity()
