/*
 * Request body with an encrypted parameter, a nullable vcode and a settable tfa defaulting to
 * null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InitPswReq (
    val encryptParam : String,
    val vcode : String?,
    var tfa : String? = null

) : BaseEntity()
