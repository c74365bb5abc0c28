/*
 * Wraps one mutable email code that can be reassigned after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class EmailCodeForWithdrawReq(
    var emailCode: String
) : BaseEntity()
