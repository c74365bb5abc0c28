/*
 * Immutable request with a portfolio's copier amount bounds, description, position visibility and
 * approve value, all of them required.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class TeaUpdatePortSetReq (
    val copierMinAmount: String,
    val copierMaxAmount: String,
    val portfolioDescribe: String,
    val portfolioId: String,
    val showPosition: Boolean,
    val approve: Int
) : BaseEntity()
