/*
 * Pairs each market list category with its Chinese label in hot_type.
 */
package com.ixberel.exchange.sensors

enum class HotType(val hot_type: String){
    favorites("自选"),
    hot_derivatives("热门合约"),
    hot_coins("热门榜"),
    top_gainers("涨幅榜"),
    new_listings("新币榜")
}
