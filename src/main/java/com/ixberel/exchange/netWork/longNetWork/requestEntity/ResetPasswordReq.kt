/*
 * Request with a required encryptParam, while tfa, validate and mail_code may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ResetPasswordReq(val encryptParam: String,val tfa:String?,val validate:String?,val mail_code:String?) :BaseEntity()
