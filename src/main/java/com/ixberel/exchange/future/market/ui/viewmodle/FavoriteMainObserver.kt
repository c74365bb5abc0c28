/*
 * Keeps the favorites page's empty state and selected tab in step with LiveData. Mode 0 takes the
 * empty flag, ignores a value equal to the stored one, stores it, and chooses tab 0 or 1 from the
 * favorites map or the favorite count. Any other mode takes a tab index and selects it when it
 * differs from the current one and is not -1.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import androidx.lifecycle.Observer

/**
 * 收藏主页面 Tab 切换和空状态变化监听。
 */
class FavoriteMainObserver(
    private val vm: FavoriteMainVm,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as Boolean
                if (vm.showEmpty.value == value) {
                    return
                }
                vm.showEmpty.value = value
                if (value) {
                    val map = vm.mUserSessionManager.userManager.getUserProfileDataStore().favoriteInstruments.value
                    // A null map does not count as empty, so tab 1 is chosen.
                    if (map != null && map.isEmpty()) {
                        vm.onTabSelected?.invoke(0)
                    } else {
                        vm.onTabSelected?.invoke(1)
                    }
                } else {
                    // With a null count, no tab is selected.
                    vm.mUserSessionManager.userManager.getUserProfileDataStore().favoriteCount.value?.let { count ->
                        if (count > 0) {
                            vm.onTabSelected?.invoke(1)
                        } else {
                            vm.onTabSelected?.invoke(0)
                        }
                    }
                }
            }

            else -> {
                value as Int
                if (vm.selectedIndex != value && value != -1) {
                    vm.selectedIndex = value
                    vm.onTabSelected?.invoke(value)
                }
            }
        }
    }

}
