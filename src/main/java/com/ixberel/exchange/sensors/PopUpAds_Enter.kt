/*
 * BaseEntity data class with only current_page, which defaults to "homepage" and is mutable and
 * nullable.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class PopUpAds_Enter(
    var current_page: String? = "homepage",
) : BaseEntity()
