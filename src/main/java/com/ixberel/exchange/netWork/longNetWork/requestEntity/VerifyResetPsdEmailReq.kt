/*
 * Request entity whose only field is the encryptParam string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class VerifyResetPsdEmailReq(
    val encryptParam: String
): BaseEntity()
