package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 获取下单的方式 单向还是双向
 */
class PlaceOrderTypeEntityReq(val dualSidePosition:Boolean):BaseEntity()
