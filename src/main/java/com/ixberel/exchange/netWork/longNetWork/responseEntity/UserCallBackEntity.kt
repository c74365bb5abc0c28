/*
 * Immutable pair of strings, key and mes, extending BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserCallBackEntity(
    val key: String,
    val mes: String
) : BaseEntity()
