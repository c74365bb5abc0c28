/*
 * Response that holds a single required nickName, compared by value.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class CheckUserRsp(
    val nickName: String
):BaseEntity()
