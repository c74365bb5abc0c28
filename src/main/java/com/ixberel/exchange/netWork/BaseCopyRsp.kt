/*
 * Response envelope with timing fields; error and result have private setters, so outside code can
 * only read them.
 */
package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity

/**接口返回数据结构体 */
class BaseCopyRsp<T>(val id: String?, val jsonrpc: String?, val usDiff: Long?, val usIn: Long?, val usOut: Long?) :
    BaseEntity() {
    var error: BaseCopyErr? = null
        private set
    var result: T? = null
        private set
}
