/*
 * Holds a single nullable ticket that callers may reassign after construction.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UnFreezingReq(
    var ticket :String?,
) : BaseEntity()
