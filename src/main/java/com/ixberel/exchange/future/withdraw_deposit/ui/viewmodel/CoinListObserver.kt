/*
 * Handles the wallet coin list response. It fills coinList and keeps or replaces the selected
 * source coin, then always runs refreshData, even when the list is null. Errors become an error
 * message, and completion hides the loading indicator.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CoinListObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<ArrayList<String>>(exceptionManager) {
    private val viewModel = viewModel
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onComplete() {
        viewModel.showLoading(false)
    }

    override fun onResult(data: ArrayList<String>?) {
        viewModel.coinList.clear()
        // USDT is dropped case-insensitively; a null response leaves coinList empty.
        viewModel.coinList.addAll(
            data?.filter { !it.equals("USDT", ignoreCase = true) } ?: emptyList()
        )
        // The check runs against the unfiltered response, so the current fromCoin is kept whenever
        // the server listed it. Otherwise the first remaining coin is chosen, which gives
        // coinIndex 0.
        if (data != null && viewModel.coinList.size > 0 && data?.toList()?.indexOf(viewModel.fromCoin) == -1) {
            viewModel.fromCoin = viewModel.coinList[0]
            viewModel.coinIndex = viewModel.coinList.indexOf(viewModel.fromCoin)
            viewModel.fromCoinText.set(viewModel.fromCoin)

        }
        //本地的更新
        viewModel.refreshData()

    }
}
