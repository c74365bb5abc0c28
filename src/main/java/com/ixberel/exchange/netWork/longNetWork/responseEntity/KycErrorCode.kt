package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/** Reason a KYC review was rejected: a code for the localized text and the server's message. */
data class KycErrorCode(var code: Int? = null, var msg: String? = null) : BaseEntity(), Serializable
