/*
 * Carries the id of the earn order the request targets, possibly null.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnRetireReq (
    val id: String?, // orderId
) : BaseEntity(){
}
