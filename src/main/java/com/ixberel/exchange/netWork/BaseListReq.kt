/*
 * Paged list request: page number, fixed page size of ten, free-form params.
 */
package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity

class BaseListReq : BaseEntity() {
    var current_page = 0//页码
    val page_size = 10
    var params: MutableMap<String, Any> = HashMap()
}
