package com.ixberel.exchange.common.appconfiginfo

/** One entry of the H5 route map (keyed by app route): the web path that route answers to. */
data class RouteEntity(val path: String? = null)
