/*
 * Open base for paged replies, holding count, current page and page size.
 */
package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity

open class BaseListRsp : BaseEntity() {
    var count = 0
    var current_page = 0
    var page_size = 0//请求的page_size
}
