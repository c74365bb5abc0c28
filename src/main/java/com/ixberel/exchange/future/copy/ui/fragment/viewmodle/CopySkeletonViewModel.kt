/*
 * Hides the skeleton loading view once copy data has loaded. It listens for
 * CopyDataFinishLoadingEvent posted by PortfolioCenterViewModel or CopyTradingFrg, and shouldHide
 * returns true only for that event type.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel

import javax.inject.Inject

class CopySkeletonViewModel @Inject constructor(
) : SkeletonViewModel() {
    override fun onViewModelEvents() {
        // Keeps the base class's event registrations before adding the two copy-trading sources.
        super.onViewModelEvents()
        handleEvent<CopyDataFinishLoadingEvent>(PortfolioCenterViewModel::class.java)

        handleEvent<CopyDataFinishLoadingEvent>(CopyTradingFrg::class.java)
    }

    override fun shouldHide(event: Event): Boolean {
        return event is CopyDataFinishLoadingEvent
    }

}
