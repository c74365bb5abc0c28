package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * sign_type 登录方式 * latest_activity_name 确认页最近的一个渠道活动名称 * latest_activity_id
 * 确认页最近的一个渠道活动id
 */
data class LoginConfirm(
    var sign_type: sign_type,
    var latest_activity_name: String,
    var latest_activity_id: String,
) : BaseEntity()
