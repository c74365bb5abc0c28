package com.ixberel.exchange.future.assets.ui.activity

/**
 * Asset history/bill kind passed between the asset screens (as a Serializable or as its value under "TYPE").
 * value is the account key of the requests and of ConfigManager.mAssetBillTypeMap.
 */
enum class HistoryType(val value: String) {
    OverView("OVERVIEW"),
    Wallet("WALLET"),
    Spot("SPOT"),
    Perpetual("PERPETUAL"),
    Margin("MARGIN"),
    BTC_DTA("BTC"),
    ETH_DTA("ETH"),
    AssetTransfer("TRANSFER"),
    Candie("CANDIE"),
    GiftCollection("GIFT_COLLECTION"),
    PromotionPrize("PROMOTION_PRIZE"),
    WeeklyPrize("WEEKLY_PRIZE");

    /** asset_type of the asset change log request */
    val code: String get() = value

    companion object {
        /** Unknown values fall back to OverView. */
        fun parse(value: String): HistoryType = entries.firstOrNull { it.value == value } ?: OverView
    }
}
