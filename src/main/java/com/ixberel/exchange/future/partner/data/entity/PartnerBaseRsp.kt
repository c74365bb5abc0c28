/*
 * Generic response wrapper that pairs a numeric code with a typed result.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.ErrorEntity

class PartnerBaseRsp<T>(
    val code:Int,
    val result: T,
) : BaseEntity() {
    /**
     * Starts null and only this class can assign it; callers can read it but not set it.
     */
    var error: ErrorEntity? = null
        private set
}
