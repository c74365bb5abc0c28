package com.ixberel.exchange.baseConfig

/** Where and how a dialog is laid out on screen. */
enum class DialogStyle {
    BOTTOM, CENTER, FULL, Share, UPDATE, SPECIFIC, Half, Top, Splash, SELECT_COIN, Recaptcha, MOST, MAX, FILTER_RIGHT,
    CenterShare, CENTER_CODE
}
