/*
 * Picks the USDT entry from the perpetual wallet's transferable coin list for the bonus check in
 * checkAndConfirm.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetTransferSupportCoinListRsp

class RefreshCoinObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<java.util.ArrayList<AssetTransferSupportCoinListRsp>>(exceptionManager) {
    private val viewModel = viewModel
    override fun onResult(data: java.util.ArrayList<AssetTransferSupportCoinListRsp>?) {
        data?.let { list ->
            viewModel.usdtCoinInfo = list.firstOrNull { it.coin_type == "USDT" }
        }
    }
}
