/*
 * Enumerates user operations, from login to transfer, each paired with a Chinese label in
 * operate_type.
 */
package com.ixberel.exchange.sensors

enum class OperateType(val operate_type: String) {
    login("登录"),
    buy("买入"),
    sell("卖出"),
    switch_symbol("切换币对"),
    switch_depth("切换深度"),
    switch_buysell("切换买入卖出类型"),
    switch_flowtype("切换流水类型"),
    check_flow("查看全部流水"),
    switch_tradetype("切换交易类型"),
    transfer("划转")
}
