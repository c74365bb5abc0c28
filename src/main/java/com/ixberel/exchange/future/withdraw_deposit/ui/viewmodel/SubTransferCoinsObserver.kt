/*
 * Rebuilds coinList from the wallet details of the source account. It skips entries whose
 * asset_gid contains "POSITION" and hands each remaining entry to SubTransferActions(viewModel,
 * 5). Whether coinList ends up empty then decides which set of texts, icons and visibility flags
 * the view model shows, and the onLoaded callback runs last.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.WalletAssetById

class SubTransferCoinsObserver(
    private val viewModel: SubTransferFragmentViewModle,
    private val onLoaded: () -> Unit,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<WalletAssetById>(exceptionManager) {

    override fun onResult(result: WalletAssetById?) {
        viewModel.coinList.clear()

        // With no details, coinList is left cleared but no UI field is updated and onLoaded is not
        // called.
        if (result?.WALLET?.details.isNullOrEmpty()) return

        // 过滤仓位资产
        result?.WALLET?.details?.stream()?.filter { it.asset_gid?.contains("POSITION") != true }
            ?.forEach {
                // An entry with a null asset_gid passes the filter.
                SubTransferActions(viewModel, 5).invoke(it)
            }


        // With coins present, the balance stays visible and the coin text is blanked. With none,
        // the texts and flags switch to the select-coin prompt, the not-available balance and
        // hidden coins.
        if (viewModel.coinList.isNotEmpty()) {
            viewModel.run {

                assetTip.set(
                    mStringManager.getOnlineString(context, R.string.strTransferFromToMsg)
                )
                coinText.set("")
                fromLabel.set(
                    mStringManager.getOnlineString(context, R.string.strNumberOfSelected)
                )

                hasBalance.set(true)
                hasCoins.set(true)
                selectedIcon.set(null)
                coinsVisible.set(true)
            }
        } else {
            viewModel.run {
                coinText.set(mStringManager.getOnlineString(context, R.string.strSelectCoin))
                assetTip.set("")
                hasCoins.set(false)
                arrowIcon.set(
                    context.getDrawable(
                        R.drawable.arrow_right_icon
                    )
                )
                balanceText.set(mStringManager.getOnlineString(context, R.string.strNotAvailable))
                hasBalance.set(false)
                coinsVisible.set(false)
            }
        }
        // getTransferAccounts passes an empty lambda here, so only callers of getTransferCoins act
        // on it.
        onLoaded.invoke()
    }
}
