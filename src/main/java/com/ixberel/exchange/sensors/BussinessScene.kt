/*
 * Maps each account scene constant to a Chinese label held in bussiness_scene.
 */
package com.ixberel.exchange.sensors

enum class BussinessScene(val bussiness_scene: String) {
    wallet("钱包"),
    spot_assets("现货账户"),
    perpetual_assets("永续账户"),
    margin_assets("保证金交易账户"),
    btc_futureoption("BTC期货期权账户"),
    eth_futureoption("ETH期货期权账户")
}
