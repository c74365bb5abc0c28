/*
 * Describes one third-party login entry; its three fields are nullable and start null.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 第三方登录列表
 */
class ThirdPartyBean : BaseEntity() {
    var providerUserEmail: String?=null
    var thirdpartyName: String?=null
    var binded: Boolean?=null
}
