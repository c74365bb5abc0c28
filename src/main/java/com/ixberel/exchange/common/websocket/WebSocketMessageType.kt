/*
 * Lists the websocket message categories as plain enum constants without attached values.
 */
package com.ixberel.exchange.common.websocket

enum class WebSocketMessageType {
    TICKERS, BOOK, TRADES, KLINE, MP, KIMPTICKER, Other,
}
