/*
 * Read-only response entity; as a data class it gets value equality and copy() over its five
 * fields.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QrInfoRsp(
    val client: String,
    val ip: String,
    /**
     * 地址
     */
    val location: String,

    /**
     * 二维码
     */
    val scanTicket: String,
    /**
     * 状态码
     */
    val status: Int
) : BaseEntity()
