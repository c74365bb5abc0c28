/*
 * Turns the account type reply into AssetTransferType entries and stores them in the ViewModel's
 * transferTypes, replacing the previous contents each time a reply arrives.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinTypeRsp

class AssetTransferTypeObserver(
    private val viewModel: AssetTransferFragmentViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<AssetTransferSupportCoinTypeRsp>(exceptionManager) {

    override fun onResult(value: AssetTransferSupportCoinTypeRsp?) {
        val supportedTypes = value?.list
        // Cleared even when the reply or its list is null, so such a reply leaves no account types
        // at all.
        viewModel.transferTypes.clear()

        // Names match ignoring case; unknown names are skipped, and a name that appears twice is
        // added twice, in reply order.
        supportedTypes?.forEach { type ->
            when {
                "Wallet".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.WALLET)
                "Margin".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.MARGIN)
                "BTC".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.BTC)
                "ETH".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.ETH)
                "Perpetual".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.PERPETUAL)
                "Spot".equals(type, ignoreCase = true) ->
                    viewModel.transferTypes.add(AssetTransferType.SPOT)
            }
        }
    }
}
