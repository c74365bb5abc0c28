/*
 * Names the screens a top bar can be requested for; each constant's name is sent verbatim as the
 * request location.
 */
package com.ixberel.exchange.future.common.appConfig.domain

enum class TopBarLocation {
    index,
    market,
    spot,
    perpetual,
    copyTrading,
    asset

}
