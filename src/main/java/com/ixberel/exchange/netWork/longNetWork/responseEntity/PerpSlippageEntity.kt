/*
 * Carries a contract id with a nullable instrument name and cps string.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class PerpSlippageEntity(
    //合约id
    var instrId: Int,
    var instrumentName: String?,
    var cps: String?,

) : BaseEntity() {
}
