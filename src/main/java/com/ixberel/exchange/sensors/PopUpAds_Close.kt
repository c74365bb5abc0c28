/*
 * Data class on BaseEntity for a pop-up ad close record; current_page defaults to "homepage" when
 * omitted.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class PopUpAds_Close(
    var current_page: String? = "homepage",
    val ads_position: Int,
    val popupads_id: String,
    val current_popupads_name: String,
    val is_nmrft: Boolean,
) : BaseEntity()
