/*
 * Sends a reverse-position request when the reversal dialog is confirmed. It vibrates and shows a
 * local success tip first. It then sends the amount, the percent flag, the instrument key, the
 * portfolio id and the position side, and ReversePositionObserver shows an error tip if the
 * request fails.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog

class ReversalPositionCallBack(
    private val fragment: CopyPositionFragment,
    private val qryPositionRsp: PerpPositionEntity
) :
    CopyReversalPositionDialog.CallBack {
    override fun confirm(amount: String, isPercent: Boolean) {
        VibrateUtils.setVibrateCommon()
        fragment.mMessageShowUtil.showTradeLocalTip(
            fragment.requireActivity(),
            fragment.mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        // The amount string is passed as entered together with isPercent, so the same value may
        // stand for a size or for a percentage.
        val request = WebRequest(
            params = CopyTradeReversePositionReq(
                amount, qryPositionRsp.instrumentkey,
                isPercent,
                fragment.mPortfolioId,
                qryPositionRsp.position_side
            )
        )
        // The request is bound to the fragment's lifecycle through the shared transformer, as in
        // the other position actions.
        fragment.mTradeRepo.copyTradeReversePosition(request)
            .compose(
                fragment.observableHelper.lifecycleTransformer(
                    fragment
                )
            )
            .subscribe(ReversePositionObserver(fragment,fragment.exceptionManager))
    }
}
