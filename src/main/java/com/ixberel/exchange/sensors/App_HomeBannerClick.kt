/*
 * Record of four string fields describing a home banner click, extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeBannerClick(
    var banner_id: String,
    var banner_name: String,
    var target_url: String,
    var banner_position: String,
) : BaseEntity()
