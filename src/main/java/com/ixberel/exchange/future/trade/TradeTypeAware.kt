package com.ixberel.exchange.future.trade

/**
 * Implementers return an Int from onTradeTypeChange, and the type parameter P appears in no
 * member.
 */
interface TradeTypeAware<P> {
    fun onTradeTypeChange(): Int



    companion object
}
