/*
 * Tags where search input comes from, with a Chinese label in type.
 */
package com.ixberel.exchange.sensors

enum class SearchContentType(val type: String) {
    top_search("热门搜索"),
    search_history("历史查看"),
    self_filling("自主编辑"),
}
