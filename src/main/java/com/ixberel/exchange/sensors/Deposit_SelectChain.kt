/*
 * Holds three mutable strings naming a deposit type, coin and chain.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Deposit_SelectChain(
    var deposit_type:String,
    var coin_name:String,
    var chain_name: String
):BaseEntity()
