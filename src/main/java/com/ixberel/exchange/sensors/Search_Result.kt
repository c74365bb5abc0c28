/*
 * Data class on BaseEntity recording a search's page, keyword, whether it matched, and the match
 * count.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Search_Result(
    var current_page: String,
    var key_word: String,
    var has_result: Boolean,
    var search_result_num: Int,
) : BaseEntity()
