package com.ixberel.exchange.baseConfig

/** Account a transfer moves funds from or to; value is the account the exchange names. */
enum class AssetTransferType(val value: String) {
    WALLET("wallet"),
    SPOT("spot"),
    PERPETUAL("perpetual"),
    MARGIN("margin"),
    BTC("btc"),
    ETH("eth")
}
