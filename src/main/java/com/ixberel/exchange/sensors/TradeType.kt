/*
 * Lists two order types, limit and market, labelled in tradeType.
 */
package com.ixberel.exchange.sensors

enum class TradeType(val tradeType: String) {
    limit("限价"),
    market("市场"),
}
