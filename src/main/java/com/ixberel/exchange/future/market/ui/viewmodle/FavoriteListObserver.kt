/*
 * Decides when the favorites list reloads after LiveData changes, throttled by vm.lastLoadTime and
 * vm.minRefreshIntervalMs. Mode 0 receives a Boolean; true also queries user info, and in both
 * cases the list reloads only when no loading indicator is shown, no refresh is pending and the
 * interval has passed. Other modes receive a favorites map and compare its size with
 * vm.lastClickedPosition to decide whether to reload at once or only after the interval.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import androidx.lifecycle.Observer
import java.util.LinkedHashMap

/**
 * 收藏列表订阅变化和刷新节流监听。
 */
class FavoriteListObserver(
    private val vm: FavoriteListVm,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as Boolean
                val now = System.currentTimeMillis()
                val elapsed = now - vm.lastLoadTime
                val minInterval = vm.minRefreshIntervalMs
                if (value) {
                    // The account info is queried even when the reload is throttled.
                    vm.mUserSessionManager.userAccountDataStore.qryUserInfo()
                    if (!vm.isLoadingShown && !vm.isRefreshPending && elapsed >= minInterval) {
                        vm.loadData()
                    }
                } else {
                    if (!vm.isLoadingShown && !vm.isRefreshPending && elapsed >= minInterval) {
                        vm.loadData()
                    }
                }
            }
            else -> {
                value as LinkedHashMap<*, *>
                val now = System.currentTimeMillis()
                val elapsed = now - vm.lastLoadTime
                var shouldRefreshNow = false
                val size = value.size
                // Example: with the stored size at -1 and a map of 3, the list reloads at once; a
                // later map of 3 while displayList has 3 rows waits for the interval; a map of 4
                // reloads at once.
                if (vm.lastClickedPosition == -1 && size > 0) {
                    shouldRefreshNow = true
                } else if (vm.lastClickedPosition == size && vm.displayList.size == size) {
                    shouldRefreshNow = false
                } else {
                    shouldRefreshNow = true
                }
                vm.lastClickedPosition = size
                if (!vm.isLoadingShown && !vm.isRefreshPending) {
                    if (shouldRefreshNow) {
                        vm.loadData()
                    } else if (elapsed >= vm.minRefreshIntervalMs) {
                        vm.loadData()
                    }
                }
            }
        }
    }

}
