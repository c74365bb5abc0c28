/*
 * Turns a confirmed margin change into a network request. The dialog's amount is sent with the
 * position's instrument name, the fragment's portfolio id and the position id, and
 * ChangeMarginObserver receives the result.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog

class ChangeMarginCallBack(
    private val qryPositionRsp: PerpPositionEntity,
    private val fragment: CopyPositionFragment
) : CopyTradeChangeMarginDialog.CallBack {
    override fun confirm(amount: String) {
        var request = WebRequest(
            params = CopyTradeChangeMarginReq(
                amount,
                qryPositionRsp.instrument_name,
                fragment.mPortfolioId,
                qryPositionRsp.pos_id
            )
        )

        // Composing with the fragment's lifecycle transformer binds the call to that fragment's
        // lifecycle.
        fragment.mTradeRepo.copyTradeChangeMargin(request)
            .compose(
                fragment.observableHelper.lifecycleTransformer(
                    fragment
                )
            )
            .subscribe(ChangeMarginObserver(fragment.exceptionManager))

    }
}
