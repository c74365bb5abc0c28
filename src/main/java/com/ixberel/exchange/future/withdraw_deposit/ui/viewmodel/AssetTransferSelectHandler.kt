/*
 * Handles picks from the asset transfer screen's selectors; kind decides what the argument is and
 * what is returned. Kind 0 takes a SelectPopEntity and refreshes the chosen coin's texts and
 * balance. Kinds 1 and 3 are filters that return whether an AssetTransferType differs from the
 * current from or to side. Kind 2 and any other kind take a list index, set toType or fromType,
 * and query the supported coins again. All kinds except the two filters return Unit.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class AssetTransferSelectHandler(
    val viewModel: AssetTransferFragmentViewModle,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as SelectPopEntity
                val vm = viewModel
                vm.balanceText.set(p1.hint)
                vm.selectedCurrency.set(p1.value)
                vm.selectedCoinType.set(p1.value)
                // availableAmount keeps its old value when the entity has no subLabel.
                p1.subLabel?.let {
                    vm.availableAmount = it
                }
                vm.errorMessage.set("")
                // Both branches build the same balance text. Only the label differs: balance for a
                // perpetual source, available assets otherwise.
                if (vm.fromType == AssetTransferType.PERPETUAL) {
                    vm.amountBalance.set("${vm.stringsManager.formatSeparated(p1.subLabel)} ${vm.selectedCurrency.get()}")
                    vm.amountLabel.set(vm.stringsManager.getOnlineString(vm.context, R.string.app__balance))
                } else {
                    vm.amountBalance.set("${vm.stringsManager.formatSeparated(p1.subLabel)} ${vm.selectedCurrency.get()}")
                    vm.amountLabel.set(vm.stringsManager.getOnlineString(vm.context, R.string.app__available_assets))
                }
                vm.updateBonusInfo()
            }

            1 -> {
                p1 as AssetTransferType
                return (viewModel.fromType != p1)
            }

            2 -> {
                p1 as Int
                val vm = viewModel
                vm.toType = vm.supportCoins[p1]
                vm.titleText.set(vm.stringsManager.localizeTransactionType(vm.context, vm.toType.value))
                vm.querySupportCoinList()
            }

            3 -> {
                p1 as AssetTransferType
                return (p1 != viewModel.toType)
            }

            else -> {
                p1 as Int
                val vm = viewModel
                vm.fromType = vm.coinList[p1]
                vm.toAccountLabel.set(vm.stringsManager.localizeTransactionType(vm.context, vm.fromType.value))
                vm.querySupportCoinList()
            }
        }
        return Unit
    }
}
