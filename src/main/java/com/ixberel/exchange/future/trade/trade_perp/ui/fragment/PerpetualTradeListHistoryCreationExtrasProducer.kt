/*
 * Gives the CreationExtras for a ViewModel lookup from a lazily resolved store owner.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PerpetualTradeListHistoryCreationExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> @JvmSuppressWildcards CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // An owner without a default factory gets CreationExtras.Empty instead of its default
        // creation extras.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
