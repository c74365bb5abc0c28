/*
 * Data class on BaseEntity for a clicked search result; click_position is a String, and
 * content_type is a SearchContentType.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Search_ResultClick(
    var content_type: SearchContentType,
    var current_page: String,
    var key_word: String,
    var click_word: String,
    var click_position: String,
) : BaseEntity()
