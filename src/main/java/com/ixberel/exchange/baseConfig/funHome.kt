package com.ixberel.exchange.baseConfig

/** Shortcut functions on the home page and the trade "more" menu; value is the name the app config sends. */
enum class funHome(val value: String) {
    Deposit("Deposit"), Withdraw("Withdraw"), BuyCrypto("BuyCrypto"), Referral("Referral"), Rewards("Rewards"),
    Copy("Copy"), Convert("Convert"), Futures("Futures"), Spot("Spot"), Sweetdrop("Sweetdrop"), Service("Service"),
    Launchpad("Launchpad"), HelpCenter("HelpCenter"), DepositList("DepositList"), Favorites("Favorites"),
    PriceAlerts("PriceAlerts"), PositionMode("PositionMode"), ContractDetails("ContractDetails"),
    Calculator("Calculator"), TradTutorial("TradTutorial");

    companion object {
        @JvmField val rewards = Rewards
    }
}
