package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * current_page 点击广告所在页面
 * ads_position 广告位置
 * popupads_id 广告id
 * current_popupads_name 广告名字
 */
data class PopUpAds_Click(
    var current_page: String? = "homepage",
    val ads_position: Int,
    val popupads_id: String,
    val current_popupads_name: String,
) : BaseEntity()
