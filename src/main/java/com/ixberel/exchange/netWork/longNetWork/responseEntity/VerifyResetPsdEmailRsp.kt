package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 @Description :验证邮箱的回复参数
 */
data class VerifyResetPsdEmailRsp(
    val certification: String,
    val opt_for_sign_in: Boolean
) : BaseEntity(), Serializable
