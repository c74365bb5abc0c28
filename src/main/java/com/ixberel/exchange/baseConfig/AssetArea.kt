package com.ixberel.exchange.baseConfig

/** Asset account a screen shows; value is the key passed between the asset screens. */
enum class AssetArea(val value: String) {
    Wallet("Wallet Assets"),
    Spot("Spot Assets"),
    Perpetual("Perpetual Assets"),
    Margin("Margin Assets"),
    BTC_DTA("BTC Futures Options"),
    ETH_DTA("ETH Futures Options");

    companion object
}
