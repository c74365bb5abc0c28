/*
 * Serializable response entity; only expiration can change after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * Not a data class, so equality compares references.
 */
class Qry2FADataRsp(
    val codes: List<String>,
    val image: String,
    val secret: String,
) : BaseEntity(), Serializable {
    /**
     * 刷新的时间
     */
    var expiration:Long=0L
}
