/*
 * Holds second login step results in nullable, read-only values set only through the constructor.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class LoginTwoRsp(val m: String?,
                  val reason: String?, val time: String?, val code: Int?, val ticket: String?, val country: String?) : BaseEntity()
