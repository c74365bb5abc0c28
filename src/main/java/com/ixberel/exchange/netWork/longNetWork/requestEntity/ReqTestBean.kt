/*
 * Immutable data class carrying client_id, client_secret, code, grant_type and redirect_uri, where
 * only code may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ReqTestBean(val client_id:String,
                       val client_secret:String,
                       val code:String?,
                       val grant_type:String,
                       val redirect_uri:String):BaseEntity()
