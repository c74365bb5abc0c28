/*
 * Carries a coin type and a query_disable flag for a coin configuration query.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryCoinConfigReq(val coin_type:String?,val query_disable:Boolean? ):BaseEntity()
