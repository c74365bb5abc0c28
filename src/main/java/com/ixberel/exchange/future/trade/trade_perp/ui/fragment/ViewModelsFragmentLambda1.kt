/*
 * Returns the same PerpetualClosedPositionListFragment instance on every call, as a Fragment
 * provider.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentLambda1(private val fragment: PerpetualClosedPositionListFragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
