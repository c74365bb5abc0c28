/*
 * Reads the ViewModelStore from a lazily resolved owner; the owner is resolved on the first call.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PerpetualTradeFragmentSpecialViewModelsDefault8(val arg: Lazy<ViewModelStoreOwner>):()->ViewModelStore{
   override fun invoke(): ViewModelStore {
       return arg.value.viewModelStore
    }


}
