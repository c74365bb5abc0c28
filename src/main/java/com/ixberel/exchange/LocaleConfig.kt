package com.ixberel.exchange

/** The device's language tag as it was when the app process started. */
object LocaleConfig {
    var languageTag: String = ""
}
