package com.ixberel.exchange.future.common.appConfig.data

/** Seconds between private pings over HTTP and over the web socket (the same 5 s as UserManager's tickers). */
const val INTERVAL_HTTP_PING = 5L
const val INTERVAL_WS_PING = 5L
