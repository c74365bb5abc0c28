package com.ixberel.exchange.common.websocket

enum class WebSocketMessageType {
    /**
     * Declaration order fixes ordinals; reordering changes any ordinal-based mapping or storage.
     */
    TICKER, BOOK, TRADES, KLINE, MP,  Other,
}
