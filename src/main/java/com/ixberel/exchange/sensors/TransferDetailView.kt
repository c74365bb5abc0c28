package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 资金划转
 * @param present_account 当前账户
 * @param present_coin_name present_coin_name
 */
data class TransferDetailView(
    var present_account: BussinessScene,
    var present_coin_name: String
) : BaseEntity()
