/*
 * Request envelope carrying params; method starts empty and id defaults to 1.
 */
package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity

/** 消息请求的基类
 *  jsonrpc : 版本号
 */
class BaseCopyReq<T>(var params: T? = null) : BaseEntity() {
    val jsonrpc = "2.0"
    var method = ""
    var id = 1
}
