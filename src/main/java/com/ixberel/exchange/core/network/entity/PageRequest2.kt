/*
 * Paging request wrapper with generic params, page 0 and size 10 by default.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

class PageRequest2<T> : BaseEntity() {
    var current_page = 0
    var page_size = 10
    var params: T? = null
}
