/*
 * Turns a Fragment provider into a ViewModelStoreOwner provider. The cast holds because androidx
 * Fragment implements ViewModelStoreOwner.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerLambda2(private val fragmentProvider: () -> Fragment): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider() as ViewModelStoreOwner
    }
}
