/*
 * Reports an order outcome through a success flag plus error text, redirect URL and order id.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class PayThirdFiatOrderRsp (
    val channelCode:String,
     val errorMsg:String,
     val redirectUrl:String,
     val success:Boolean,
     val orderId:String
):BaseEntity()
