/*
 * Wraps a function that supplies a ViewModelStoreOwner so that calling this object simply calls
 * that function.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class PerpetualTradeFragmentSpecialViewModelsDefault7(val arg: () -> ViewModelStoreOwner): ()->ViewModelStoreOwner{
   override fun invoke(): ViewModelStoreOwner {
        return arg()
    }
}
