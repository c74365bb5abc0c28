package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 第三方登录列表
 */
class ThirdPartyList(val thirdpartyList: ArrayList<ThirdPartyBean>) : BaseEntity()
