/*
 * Records a trade's direction, pair, coins, mode, price and amounts, keeping numeric values as
 * unparsed strings.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Spot_SubTradeInfo(
    var trade_direction: OperateType,
    var tradepair_name: String,
    var quote_coin_name: String,
    var base_coin_name: String,
    var bb_trademode: String,
    var commission_price: String,
    var trade_amount: String,
    var trade_pay_amount_u: String,
):BaseEntity()
