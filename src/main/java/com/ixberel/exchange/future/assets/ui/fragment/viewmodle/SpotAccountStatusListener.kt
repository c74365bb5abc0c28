/*
 * Updates the view model's hideBalanceToggle whenever a boolean account status changes, with mode
 * choosing which stored flag is combined with it. In mode 0 the new value passes through unless
 * globalCoupon is true; in other modes a true value clears the toggle and a false one copies the
 * blacklist flag. Every change is logged.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.base.util.LogUtil

class SpotAccountStatusListener(
    private val vm: SpotAccountVm,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(canTransfer: Boolean) {
        when (mode) {
            // Global coupon status changed; the other flag forces the toggle off.
            0 -> {
                // Comparing with == true treats a null flag as false.
                val isGlobalBan = vm.userAccountDataStore.accountState.current().globalCoupon.value == true
                vm.hideBalanceToggle.set(if (isGlobalBan) false else canTransfer)
                LogUtil.logMessage("AssetSpotViewModle: Global coupon status changed: $canTransfer")
            }

            // Blacklist status changed.
            else -> {
                // A true status turns the toggle off whatever the blacklist flag says.
                if (canTransfer) {
                    vm.hideBalanceToggle.set(false)
                } else {
                    val isBlacklisted = vm.userAccountDataStore.accountState.current().blacklist.value == true
                    vm.hideBalanceToggle.set(isBlacklisted)
                }
                LogUtil.logMessage("SpotAccountVm: Blacklist status changed: $canTransfer")
            }
        }
    }
}
