/*
 * Mutable holder for a transfer result; unlike SubTransferRsp, its id is a String rather than a
 * Long.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubmitTransferBetweenSubaccountsRsp(
    var updated_timestamp: String,
    var created_timestamp: String,
    var state: String,
    var id: String,
    var currency: String,
    var amount: String,
    var direction: String,
    var other_side: String
):BaseEntity()
