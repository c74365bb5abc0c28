/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if the cast fails.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerCast2(
    val provider: FragmentOwnerProvider2
) : () -> Any? {
    override fun invoke(): Any =
        provider() as ViewModelStoreOwner
}
