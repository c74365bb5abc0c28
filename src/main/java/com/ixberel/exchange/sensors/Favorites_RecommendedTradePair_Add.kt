/*
 * Holds the page, second tab and trade pair for adding a recommended favorite.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Favorites_RecommendedTradePair_Add(
    var current_page:String,
    var tab_name_2:String,
    var tradepair_name:String
):BaseEntity()
