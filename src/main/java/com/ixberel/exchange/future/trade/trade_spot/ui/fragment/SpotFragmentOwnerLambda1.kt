/*
 * Returns the captured SpotTradeFragment unchanged, as the owner source.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

class SpotFragmentOwnerLambda1(private val fragment: SpotTradeFragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
