/*
 * Serves the sub-account transfer screen as one function whose branch is fixed by `kind`. Kinds 0
 * and 4 keep accounts other than `selfAccount`, and kinds 2 and 3 keep accounts other than
 * `targetAccount`, returning Booleans usable as list filters. Kind 1 applies a coin picked in the
 * popup, and any other kind turns one funding entry into a popup row appended to `coinList`.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

class SubTransferActions(
    private val viewModel: SubTransferFragmentViewModle,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val account = p1 as SubTransferAccountBean
                // If `selfAccount` is null the right side is null, so any account with a non-null
                // id passes.
                return account.id != viewModel.selfAccount?.id
            }
            1 -> {
                val data = p1 as SelectPopEntity
                viewModel.selectedIcon.set(data.hint)
                viewModel.hasCoins.set(true)
                viewModel.currency.set(data.value)
                // The typed amount is cleared and expansion enabled before `updateAsset`
                // recomputes for the new coin.
                viewModel.inputText.set("")
                viewModel.amountInput.set(data.value)
                viewModel.expandEnabled.set(true)
                viewModel.updateAsset()
                return Unit
            }
            2 -> {
                val account = p1 as SubTransferAccountBean
                return account.id != viewModel.targetAccount?.id
            }
            3 -> {
                val account = p1 as SubTransferAccountBean
                return account.id != viewModel.targetAccount?.id
            }
            4 -> {
                val account = p1 as SubTransferAccountBean
                return account.id != viewModel.selfAccount?.id
            }
            else -> {
                val fundingData = p1 as FundingDetail
                val name = fundingData.coin_type
                val balance = fundingData.available.toString()
                // The row shows the coin type as value and the available balance as text; the icon
                // is null when the coin is absent from the instrument map.
                val entity = SelectPopEntity().apply {
                    value = name
                    subLabel = balance
                    hint = (viewModel.mMarketManager.marketDataStore.instrumentMap[fundingData.coin_type] as IconDetailPath?)?.iconPng
                }
                // Appended without a duplicate check, so the same funding entry given twice yields
                // two rows.
                viewModel.coinList.add(entity)
                return Unit
            }
        }
    }
}
