package com.ixberel.exchange.netWork.longNetWork.responseEntity

/**
 * valueOf is case-sensitive, so it accepts exactly Normal, Condition, TP or SL.
 */
enum class OpenOrderType {
    /**
     * 普通委托单
     * Normal order
     */
    Normal,

    /**
     * 条件单
     * Conditional orders
     */
    Condition,

    /**
     * 止盈单
     * Take profit orders
     */
    TP,

    /**
     * 止损单
     * Stop loss orders
     */
    SL
}
