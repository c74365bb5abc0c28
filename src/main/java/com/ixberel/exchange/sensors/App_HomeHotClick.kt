/*
 * Record of six string fields describing a click on a home hot product, extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeHotClick(
    var hot_type: String,
    var trade_type: String,
    var hot_product_location: String,
    var price_limit: String,
    var deal_amount: String,
    var hot_product_name: String,
) : BaseEntity()
