/*
 * Resolves the lazy owner when called and returns its ViewModelStore; a value that is not an owner
 * fails the cast.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class SpotStoreLambda13(private val lazy: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
