package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Dialog config request entity
 */
data class DialogConfigReq(
    /** Dialog type */
    val type: String,
    /** Language */
    val lang: String,
    /** Country code */
    val country: String? = null
) : BaseEntity()
