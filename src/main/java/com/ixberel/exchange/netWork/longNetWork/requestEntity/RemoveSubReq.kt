/*
 * Immutable request data holding a subaccount id and an optional tfa value.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RemoveSubReq(val subaccount_id:String,
                        val tfa:String?):
    BaseEntity()
