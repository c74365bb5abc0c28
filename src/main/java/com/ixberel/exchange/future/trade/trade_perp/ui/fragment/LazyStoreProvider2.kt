/*
 * Resolves the lazy owner, hard-casts it to ViewModelStoreOwner and returns its ViewModelStore.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider2(
    val lazyOwner: Lazy<*>
) : () -> Any? {

    override fun invoke(): Any =
        (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
