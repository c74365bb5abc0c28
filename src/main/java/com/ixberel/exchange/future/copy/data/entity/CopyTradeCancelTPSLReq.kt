/*
 * Holds a nullable portfolio id, plus an optional instrument, position id and integer type set
 * after construction.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CopyTradeCancelTPSLReq(
    val portfolioId: String?
) : BaseEntity() {
    var instrumentName: String? = null
    var posId: String? = null
    var type: Int? = null
}
