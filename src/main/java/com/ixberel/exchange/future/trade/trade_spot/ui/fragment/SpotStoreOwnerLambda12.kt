/*
 * Calls the paired fragment-returning function and casts its result to ViewModelStoreOwner for
 * view-model lookup.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SpotStoreOwnerLambda12(private val owner: SpotFragmentOwnerLambda11) : () -> Any? {
    override fun invoke(): Any? {
        return owner.invoke() as ViewModelStoreOwner
    }
}
