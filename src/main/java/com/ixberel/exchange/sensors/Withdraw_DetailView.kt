package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 提币页面
 * @param coin_name 转账币种
 */
data class Withdraw_DetailView(
    var coin_name:String
):
    BaseEntity()
