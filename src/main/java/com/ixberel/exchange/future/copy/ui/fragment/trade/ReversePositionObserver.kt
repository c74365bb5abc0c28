/*
 * Handles the reverse-position reply typed as CopyTradeReversePositionRsp, though the success body
 * is not read. Failure runs the base ExceptionManager handling and then shows the server's error
 * message as an error tip.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp

class ReversePositionObserver(
    private val fragment: CopyPositionFragment,
    manager: ExceptionManager
) :
    WebRequestObserver<CopyTradeReversePositionRsp>(manager) {

    override fun onSuccess(data: CopyTradeReversePositionRsp?) {

    }

    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        // requireActivity throws if the fragment is no longer attached when the failure arrives.
        fragment.mMessageShowUtil.showTip(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

    override fun onComplete() {
        super.onComplete()
    }
}
