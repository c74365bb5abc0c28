package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 上传图片
 * @param click_position 点击位置 button
 * @param action 点击动作
 * @param is_success 是否上传成功
 */
data class UploadImage_Click(
    var click_position: String,
    val action:String,
    val is_success: Boolean?
) : BaseEntity()
