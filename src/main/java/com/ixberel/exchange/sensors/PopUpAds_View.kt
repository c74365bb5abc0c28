/*
 * Data class on BaseEntity for a pop-up ad view, with the same fields as the close record except
 * is_nmrft.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class PopUpAds_View(
    var current_page: String? = "homepage",
    val ads_position: Int,
    val popupads_id: String,
    val current_popupads_name: String,
) : BaseEntity()
