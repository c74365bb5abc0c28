package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 上传视频
 * @param action 点击动作
 * @param is_success 是否上传成功
 */
data class UploadVideo_Click(
    var action:String,
    val is_success: Boolean?
) : BaseEntity()
