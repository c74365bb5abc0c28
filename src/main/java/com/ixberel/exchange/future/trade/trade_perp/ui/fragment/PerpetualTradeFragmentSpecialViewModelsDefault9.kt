/*
 * Supplies CreationExtras for ViewModel creation from a lazily resolved owner. It uses the owner's
 * default extras when the owner has a default factory, and otherwise CreationExtras.Empty.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PerpetualTradeFragmentSpecialViewModelsDefault9(val arg: Lazy<ViewModelStoreOwner>): ()->CreationExtras {
    override fun invoke(): CreationExtras {
        return arg.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
