/*
 * Applies the filter choices from the transaction history screen to TransactionHistoryVm and then
 * reloads. Mode 0 takes a SelectPopEntity for the coin filter; mode 1 and the other modes take an
 * Int index that is stored as offset or flag. That index also picks the empty-state text from
 * firstLazy or secondLazy and turns on the matching AssetBillsAct filter when it equals 1.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class TransactionHistoryCallback(
    private val vm: TransactionHistoryVm,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // Coin filter selected
            0 -> {
                val it = p1 as SelectPopEntity
                // Resets to the first page so the new coin's results do not continue from the
                // previous page count.
                vm.pageIndex = 1
                val value = it.value
                // This sentinel means all coins: the symbol is cleared and the title shows the
                // localized "All" string instead of the raw key.
                if (value == "Orangex_allKey") {
                    vm.cacheKey = "Orangex_allKey"
                    vm.symbol = null
                    val context = vm.context
                    vm.titleField.set(
                        vm.mStringManager.getOnlineString(
                            context,
                            com.ixberel.exchange.R.string.global_All,
                        ),
                    )
                } else {
                    // A null value falls back to the all-coins cache key, but the symbol and title
                    // are set to null rather than to the localized label.
                    vm.cacheKey = value ?: "Orangex_allKey"
                    vm.symbol = value
                    vm.titleField.set(value)
                }

                vm.loadData()
            }

            1 -> {
                val it = p1 as Int
                vm.offset = it
                val isInner = it == 1
                vm.isInner = isInner
                // The offset indexes firstLazy.value, so index 1 selects its second entry as the
                // empty-state text.
                vm.emptyField.set(vm.firstLazy.value[vm.offset])
                // firstFilter is reached through the AssetBillsAct class rather than an instance,
                // so this setting is not tied to one screen instance.
                AssetBillsAct.firstFilter.filterEnabled = isInner
                vm.onRefresh()
            }

            else -> {
                val it = p1 as Int
                val isInner = it == 1
                vm.isInner = isInner
                vm.flag = it
                AssetBillsAct.secondFilter.filterEnabled = isInner
                // Mirrors mode 1 for the second filter, using flag to index secondLazy.value.
                vm.emptyField.set(vm.secondLazy.value[vm.flag])
                vm.onRefresh()
            }
        }
    }
}
