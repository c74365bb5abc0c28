/*
 * Mutable transfer request holding a source and a currency.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubTransferAssetReq(
    var source:String,
    var currency:String,
    var from_type:String? = "WALLET",
    var to_type: String? = "WALLET"
):BaseEntity()
