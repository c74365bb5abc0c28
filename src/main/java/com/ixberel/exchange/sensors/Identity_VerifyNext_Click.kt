package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 进入advance认证页面点击事件
 */
@Props(des = "进入advance认证页面点击事件")
data class Identity_VerifyNext_Click (
    @PropItem(des = "身份认证类型")
    val kyc_type: String = "Individual"
):BaseEntity()
