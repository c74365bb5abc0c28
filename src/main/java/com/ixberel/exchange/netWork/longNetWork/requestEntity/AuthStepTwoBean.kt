/*
 * Immutable holder of a refresh_token and a grant_type, both required non-null Strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AuthStepTwoBean (
    val refresh_token: String,
    val grant_type: String
) : BaseEntity()
