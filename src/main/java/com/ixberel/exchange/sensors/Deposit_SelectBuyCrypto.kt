/*
 * Holds four mutable strings describing a crypto purchase made through a deposit flow.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Deposit_SelectBuyCrypto(
    var deposit_type:String,
    var pay_coin_name:String,
    var pay_amount: String,
    var to_coint_name: String
):BaseEntity()
