/*
 * Handles the partition reply for PerpetualMainVm. A non-null reply that differs from the held
 * partitionInfo is cached as JSON, kept on the view model and announced through onDataChanged.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.google.gson.Gson
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.utils.DataSaveUtils.partitionInfoKey

class PerpetualMainDataObserver(
    private val viewModel: PerpetualMainVm,
    exceptionManager: ExceptionManager
) : WebRequestObserver<QueryPartitionInfoRsp>(
    exceptionManager
) {

    override fun onResult(rsp: QueryPartitionInfoRsp?) {
        if (rsp != null) {
            // Difference is decided by the reply's equals, so a reply equal to the one restored by
            // getLocalData does not call onDataChanged again.
            if (viewModel.partitionInfo != rsp) {
                viewModel.mmkvUtil.put(Gson().toJson(rsp), partitionInfoKey)
                viewModel.partitionInfo = rsp
                viewModel.onDataChanged?.invoke()
            }
        }
    }
}
