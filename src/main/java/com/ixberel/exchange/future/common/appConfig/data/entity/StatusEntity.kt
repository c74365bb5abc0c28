package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 订单重复提交的请求参数
 */
 class StatusEntity(val order_type: String, var tag: String?) : BaseEntity()
