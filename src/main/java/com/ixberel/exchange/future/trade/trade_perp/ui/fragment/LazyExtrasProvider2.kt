/*
 * Resolves the lazy owner and hard-casts it to ViewModelStoreOwner. It returns the owner's default
 * CreationExtras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider2(
    val lazyOwner: Lazy<*>
) : () -> Any? {

    override fun invoke(): Any =
        (lazyOwner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
