/*
 * Hides the skeleton placeholder once asset data has loaded: it subscribes to
 * AssetDataFinishLoadingEvent from UserRepository, and shouldHide matches only that event.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.presentation.viewevents.AssetDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel

import javax.inject.Inject

class AssetSkeletonViewModel @Inject constructor(): SkeletonViewModel() {

    override fun onViewModelEvents() {
        super.onViewModelEvents()
        // Listen for the asset loading-finished event sent by the user repository
        handleEvent<AssetDataFinishLoadingEvent>(UserRepository::class.java)
    }

    /**
     * Any other event type leaves the skeleton visible.
     */
    override fun shouldHide(event: Event): Boolean {
        return event is AssetDataFinishLoadingEvent
    }
}
