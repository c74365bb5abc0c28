/*
 * Request with a required portfolio id and an approveStatus declared in the body.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPendingReq(
        val portfolioId:String
) : BaseEntity(){
    /**
     * Nullable but starts at 0, and equals and copy ignore it.
     */
    var approveStatus:Int?= 0
}
