/*
 * Data class on BaseEntity holding only current_page, which is required and non-null here.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Search_Click(
    var current_page: String,
) : BaseEntity()
