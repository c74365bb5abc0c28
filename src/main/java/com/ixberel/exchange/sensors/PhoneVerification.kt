package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * register_mobile 注册账号(手机号) * register_type 注册类型
 */
data class PhoneVerification(
    var register_mobile: String,
    var register_type: String,
) : BaseEntity()
