/*
 * Gson reads each JSON key named in @SerializedName into the snake_case property beside it, so a
 * property can be renamed freely, but editing an annotation string changes which key is parsed.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity

/**
 * recent_trade_symbols is the only nullable field; creation_timestamp is a String, not a Long.
 */
data class PortSharePageRsp(
    @SerializedName("assetUserId")
    val user_asset_id: Long,
    @SerializedName("createTime")
    val creation_timestamp: String,
    @SerializedName("leadTraderName")
    val trader_display_name: String,
    @SerializedName("leadTraderUserId")
    val trader_user_identifier: String,
    @SerializedName("portfolioId")
    val portfolio_identifier: String,
    @SerializedName("portfolioName")
    val portfolio_display_name: String,
    @SerializedName("recentlyTraded")
    val recent_trade_symbols: List<String>?,
    @SerializedName("sevenDayProfit")
    val week_profit_amount: String,
    @SerializedName("sevenDayRoi")
    val week_return_rate: String,
):BaseEntity()
