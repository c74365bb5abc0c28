/*
 * Holds one open position from a JSON payload, where Gson's SerializedName binds each JSON key
 * such as posId or tp to a differently named Kotlin property. Renaming a property is therefore
 * harmless, but each annotation string must still match the incoming JSON key.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity

data class CopiedCurrentRspPosItem(
    @SerializedName("amount")
    val position_amount: Double,
    @SerializedName("direction")
    val trade_direction: String,
    @SerializedName("entryPrice")
    val entry_price_value: String,
    @SerializedName("leverage")
    val leverage_multiplier: String,
    @SerializedName("liquidationPrice")
    val liquidation_price_value: String,
    @SerializedName("markPrice")
    val mark_price_value: String,
    @SerializedName("pnl")
    val profit_loss: String,
    @SerializedName("posId")
    val position_identifier: String,
    @SerializedName("positionSide")
    val position_side_type: String,
    @SerializedName("roe")
    val return_on_equity: String,
    @SerializedName("showName")
    val display_name: String,
    @SerializedName("sl")
    val stop_loss: String?,
    @SerializedName("symbol")
    val trading_pair: String,
    @SerializedName("tp")
    val take_profit: String?
) : BaseEntity()
