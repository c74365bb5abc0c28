/*
 * Carries a KYC submission result as four string fields; its id is a String, unlike
 * KycStatusEntity's Int id.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class KycSubmitResultReq(
    val biz_token: String,
    val credentials: String,
    val file_path: String,
    val id: String,
) : BaseEntity()
