package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument

/**
 * Every field starts null except closePosition, which defaults to false. Nothing here checks that
 * fields are filled before the request is used.
 */
class TradeTPSLReq {
    var instrument: Instrument? = null
    var direction: MakeOrderDir?= null
    var quantity: String? = null
    var price: String?= null
    var closePosition: Boolean = false
    var clientId: String? = null
    var remark: String? = null
    var priceType: PriceType? = null
    var tpslEntity: TradeTPSLEntity? = null
    /** Amount entered as a percent of the maximum: the TP/SL estimate then uses the side's amount below. */
    var percent: Boolean = false
    var percentBuyAmount: String? = null
    var percentSellAmount: String? = null
}
