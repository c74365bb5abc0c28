package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

// 杠杆合约查询现有信息
data class PerpPositionStatusReq(
    val currency: String,
    val instrumentList: List<String>
): BaseEntity()
