/*
 * Handles the spot partition reply for SpotSubPageVm. It writes the reply to MMKV under
 * spotPartitionInfoKey and calls onDataChanged only when it changed.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.google.gson.Gson
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.utils.DataSaveUtils.spotPartitionInfoKey

class SpotSubPageDataObserver(
    private val viewModel: SpotSubPageVm,
    exceptionManager: ExceptionManager
) : WebRequestObserver<QueryPartitionInfoRsp>(
    exceptionManager
) {

    override fun onResult(rsp: QueryPartitionInfoRsp?) {
        if (rsp != viewModel.partitionInfo) {
            rsp?.let {
                // The reply is compared as JSON with the stored string, so an identical reply
                // fires no callback. This observer writes only the store, not partitionInfo.
                if (viewModel.mmkvUtil.getString(spotPartitionInfoKey) != Gson().toJson(rsp)) {
                    viewModel.mmkvUtil.put(Gson().toJson(rsp), spotPartitionInfoKey)
                    viewModel.onDataChanged?.invoke()
                }

            }
        }
    }
}
