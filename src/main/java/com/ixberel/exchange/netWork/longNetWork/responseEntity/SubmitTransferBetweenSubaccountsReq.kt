/*
 * Mutable holder for a transfer's amount, currency, source and destination.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubmitTransferBetweenSubaccountsReq(
    var amount: String,
    var currency: String,
    var source: String,
    var destination: String,
    var from_type:String? = "WALLET",
    var to_type:String? = "WALLET"
): BaseEntity()
