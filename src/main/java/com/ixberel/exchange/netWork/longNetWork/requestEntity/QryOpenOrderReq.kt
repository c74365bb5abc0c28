/*
 * Requires an instrument_name, with base_currency, kind and type as nullable filters alongside it.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class QryOpenOrderReq(val instrument_name:String,
                      val base_currency:String?,
                      val kind:String?,
                      val type:String?
):BaseEntity()
