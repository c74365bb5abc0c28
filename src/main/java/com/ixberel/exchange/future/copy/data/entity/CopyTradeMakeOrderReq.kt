/*
 * Holds the settings of an order request for a copy-trade portfolio. Instrument and portfolio are
 * fixed at construction, and every other setting is a mutable property with a default. Gson
 * annotations map the snake_case properties to camelCase JSON keys.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.core.entity.BaseEntity

open class CopyTradeMakeOrderReq(
    @SerializedName("instrumentName")
    val instrument_name: String,
    val portfolioId: String
) : BaseEntity(){
    var amount: String? = null
    var advanced: String? = null

    @SerializedName("percentAmountOrder")
    var percent_amount_order: Boolean = false
    var price: String? = null
    /**
     * This field, like time_in_force, condition_type and position_side, is non-null with a
     * default, so it has a value even when the caller sets none. The nullable fields stay null
     * until set.
     */
    var type: String = "limit"
    var direction: String? = null
    var kind: String? = null

    @SerializedName("trailPrice")
    var trail_price: String? = null

    @SerializedName("postOnly")
    var post_only: Boolean = false

    @SerializedName("reduceOnly")
    var reduce_only: Boolean = false

    @SerializedName("timeInForce")
    var time_in_force: String = "good_til_cancelled"

    @SerializedName("conditionType")
    var condition_type: String = "NORMAL"

    @SerializedName("triggerPrice")
    var trigger_price: String? = null

    @SerializedName("triggerPriceType")
    var trigger_price_type: Int? = null

    @SerializedName("marketAmountOrder")
    var market_amount_order: Boolean = false

    @SerializedName("stopLossPrice")
    var stop_loss_price:String? = null

    @SerializedName("takeProfitPrice")
    var take_profit_price:String? = null

    @SerializedName("stopLossType")
    var stop_loss_type:String? = null

    @SerializedName("takeProfitType")
    var take_profit_type:String? = null

    @SerializedName("positionSide")
    var position_side:String = "BOTH"

    var makeOrderViewType: MakeOrderViewType? = null
}
