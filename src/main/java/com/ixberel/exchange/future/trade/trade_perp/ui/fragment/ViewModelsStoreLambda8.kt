/*
 * Resolves ownerLazy if it is not resolved yet, then gives back that owner's viewModelStore.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreLambda8(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
