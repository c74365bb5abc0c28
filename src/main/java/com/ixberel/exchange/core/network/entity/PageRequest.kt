package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** Paged request body: page number and size around the query's own params. */
class PageRequest<T>(var params: T? = null) : BaseEntity() {
    var currentPage = 1
    var pageSize = 10
}
