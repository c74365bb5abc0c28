/*
 * LiveData observer that reacts to a SPOT value in two modes. Type 0, on SpotPositionFragment,
 * switches between the content and empty-guide layouts and then refreshes positions. Any other
 * type, on SpotTradeFragment, updates the available balance only once the view has been created.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.common.user.data.entity.SPOT

internal class SpotPositionObserver(
    private val fragment: MyBaseFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val spot = value as SPOT?
        when (type) {
            0 -> {
                if ((fragment as SpotPositionFragment).userAccountDataStore.userManager.isLoggedIn) {
                    if (spot != null) {
                        // The guide shows only when the user is logged in, the SPOT is non-null,
                        // its total is not above zero and there are no positions. A null SPOT
                        // keeps the current visibility.
                        if (!(spot.total > 0.0) && fragment.positions.size <= 0) {
                            fragment.binding!!.contentLayout.setVisibility(View.GONE)
                            fragment.binding!!.emptyGuideLayout.setVisibility(View.VISIBLE)
                        } else {
                            fragment.binding!!.contentLayout.setVisibility(View.VISIBLE)
                            fragment.binding!!.emptyGuideLayout.setVisibility(View.GONE)
                        }
                    }
                } else {
                    fragment.binding!!.contentLayout.setVisibility(View.VISIBLE)
                    fragment.binding!!.emptyGuideLayout.setVisibility(View.GONE)
                }
                // This runs on every type-0 change, whatever the visibility outcome.
                fragment.refreshPositions()
            }
            else -> {
                if ((fragment as SpotTradeFragment).viewCreated) {
                    fragment.updateAvailableBalance()
                }
            }
        }
    }
}
