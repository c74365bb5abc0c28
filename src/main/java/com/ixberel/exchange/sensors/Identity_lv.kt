package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 身份认证补充信息level1-3认证各个等级成功事件
 */
@Props(des = "身份认证补充信息认证各个等级成功事件")
data class Identity_lv (
    @PropItem(des = "用户当前身份认证等级")
    var identity_level : String
):BaseEntity()
