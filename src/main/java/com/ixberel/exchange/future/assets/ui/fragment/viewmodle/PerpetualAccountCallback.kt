/*
 * Sets the PerpetualAccountVm's balanceHiddenFlag from a Boolean. Branch 0 passes the value
 * through unless the user is blacklisted, which forces false. The other branch forces false on
 * true and otherwise copies the coupon-enabled flag.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import kotlin.jvm.functions.Function1

class PerpetualAccountCallback(val vm: PerpetualAccountVm, val branch: Int) :
    Function1<Boolean?, Unit> {

    override fun invoke(p1: Boolean?) {
        when (branch) {
            0 -> {
                if (vm.userAccountDataStore.appConfig.couponStatus().blacklisted.value == true) vm.balanceHiddenFlag.set(
                    false
                )
                else vm.balanceHiddenFlag.set(p1)
            }

            else -> {
                // A null value throws NullPointerException; false copies couponEnabled, with null
                // counted as false.
                if (p1!!) vm.balanceHiddenFlag.set(false)
                else vm.balanceHiddenFlag.set(vm.userAccountDataStore.appConfig.couponStatus().couponEnabled.value == true)
            }
        }
    }
}
