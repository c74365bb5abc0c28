/*
 * Data class whose four fields are vars, and only paramMap may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class SendEmailCodeReq(var type: String, var email: String,var paramMap:Map<String,Any>?,var validate:String) : BaseEntity()
