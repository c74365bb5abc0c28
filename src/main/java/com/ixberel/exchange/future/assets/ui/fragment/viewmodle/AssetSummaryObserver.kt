/*
 * Reacts to observed changes on an AssetSummaryVm. Branch 5 sums a map of account balances into
 * the total and its display texts, and every other branch ignores the value and recomputes through
 * calDatas.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import androidx.lifecycle.Observer

class AssetSummaryObserver(val vm: AssetSummaryVm, val branch: Int) :
    Observer<Any?> {

    override fun onChanged(p1: Any?) {
        when (branch) {
            0, 1, 2, 3, 4, 6 -> {
                vm.calDatas()
            }

            5 -> {
                // sum of all account balances
                val map = p1 as HashMap<String, Double>?
                var total = 0.0
                // A null map leaves the total at 0.0; for example, funding=10.0 and spot=5.5 give
                // 15.5.
                map?.values?.forEach {
                    total += it
                }
                vm.totalValue = total
                // totalValue is stored even while balances are hidden; in that case only the two
                // text fields stay unchanged.
                if (!vm.hideBalance) {
                    vm.totalText.set(
                        vm.stringsManager.formatSeparated(
                            vm.stringsManager.showWithAccuracy(
                                vm.accuracy, vm.totalValue
                            )
                        )
                    )
                    vm.approxText.set(
                        vm.stringsManager.formatApproxPrice(vm.totalValue, vm.marketManager)
                    )
                }
            }

            else -> {
                vm.calDatas()
            }
        }
    }
}
