package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Desc: 获取 biz token
 */
data class GetBizTokenReq (
    val livenessType :String ,
) : BaseEntity()
