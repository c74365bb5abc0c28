/*
 * Stores the wallet balance for fromCoin and shows it formatted to eight decimals, followed by the
 * coin name.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.ConvertAvaibleRsp

class RefreshAvailableObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<ConvertAvaibleRsp>(exceptionManager) {
    private val viewModel = viewModel
    override fun onResult(data: ConvertAvaibleRsp?) {
        // A null body leaves the previous balance and text in place.
        data?.let {
            //更新余额
            viewModel.availableAmount = it.availableAmount
            // fromCoin is read when the response arrives, not when the request was sent.
            viewModel.balanceText.set(
                viewModel.mStringManager.formatEightDecimals(it.availableAmount) + " " + viewModel.fromCoin
            )
        }
    }
}
