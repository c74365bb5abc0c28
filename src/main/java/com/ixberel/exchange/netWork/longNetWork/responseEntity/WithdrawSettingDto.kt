package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 @Description :设置提币开关的bean类
 */
data class WithdrawSettingDto(
    val isPointCountry: Boolean? = false,
    val googleCodeOpen: Boolean? = false,
    val emailCodeOpen: Boolean? = false,
    val phoneCodeOpen: Boolean? = false
) : BaseEntity(), Serializable
