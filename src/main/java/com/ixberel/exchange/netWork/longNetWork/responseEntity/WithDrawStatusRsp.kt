/*
 * Pairs a beLimited flag with an expireIn Long, both non-null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawStatusRsp(
    val beLimited: Boolean,
    val expireIn: Long
) : BaseEntity()
