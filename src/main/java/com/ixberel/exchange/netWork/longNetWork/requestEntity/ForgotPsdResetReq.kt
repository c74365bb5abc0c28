/*
 * Carries a certification string, an encryptParam string and a nullable tfa value together.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ForgotPsdResetReq(
    val certification: String,
    val encryptParam :String,
    val tfa: String?
) : BaseEntity()
