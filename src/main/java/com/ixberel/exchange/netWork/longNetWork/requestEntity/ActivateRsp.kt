/*
 * Holds m and uid as nullable vars, so both may be reassigned after construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class ActivateRsp(
    var m: String?,
    var uid: String?
) : BaseEntity()
