/*
 * Supplies view-model creation extras from a lazily resolved owner: its default extras when it has
 * a default factory, otherwise CreationExtras.Empty.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SpotExtrasLambda14(private val lazy: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        val owner = (lazy.value as ViewModelStoreOwner)
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
