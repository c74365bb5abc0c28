/*
 * A zero-argument function that returns the held PerpetualTradeFragment, which FragmentOwnerCast2
 * casts to ViewModelStoreOwner.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

class FragmentOwnerProvider2(
    val fragment: PerpetualTradeFragment
) : () -> Any? {
    override fun invoke(): Any = fragment
}
