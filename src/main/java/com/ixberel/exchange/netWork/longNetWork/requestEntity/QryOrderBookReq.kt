/*
 * Requests an order book for one instrument with an optional depth.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Gson writes marketKey under the key instrument_name.
 */
data class QryOrderBookReq(@SerializedName("instrument_name") val marketKey:String,val depth:Int?):BaseEntity()
