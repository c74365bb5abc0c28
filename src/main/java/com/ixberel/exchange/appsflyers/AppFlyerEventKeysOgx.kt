package com.ixberel.exchange.appsflyers

/** AppsFlyer event names the app tracks. */
enum class AppFlyerEventKeysOgx {
    click_deposit
}
