package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 点击verify now button
 */
@Props(des = "点击确认仓位时传参")
data class Identity_VerifyNow_Click (
    @PropItem(des = "身份认证类型")
    val kyc_type: String = "Individual"
):BaseEntity()
