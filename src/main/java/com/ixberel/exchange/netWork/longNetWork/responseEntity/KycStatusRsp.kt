/*
 * Wraps the list of KycStatusEntity records that one response returns.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class KycStatusRsp(
    val list: ArrayList<KycStatusEntity>
):BaseEntity()
