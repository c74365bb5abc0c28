/*
 * Closes the whole position at market when the fast-close popup is confirmed. It vibrates, shows a
 * local success tip at once, and builds the close request from the portfolio id, instrument key
 * and position id. It then sends the request, and ClosePositionObserver reloads positions on
 * success or shows an error tip on failure.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import kotlin.math.abs

class FastClosePositionCallBack(
    private val fragment: CopyPositionFragment,
    private val instrument: Instrument,
    private val qryPositionRsp: PerpPositionEntity
) :
    CopyTradeFastClosePositionPop.CallBack {
    override fun onConfirm() {
        VibrateUtils.setVibrateCommon()
        // The success tip appears before the server answers, so a failed close is reported later
        // by a separate error tip from the observer.
        fragment.mMessageShowUtil.showTradeLocalTip(
            fragment.requireActivity(),
            fragment.mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        val req = CopyTradeClosePositionReq(
            fragment.mPortfolioId,
            instrument.instrumentKey,
            qryPositionRsp.pos_id
        )
        // abs turns a size of -3.5 into the amount "3.5", so the full size is sent whatever its
        // sign.
        req.amount = abs(qryPositionRsp.size).toString()
        // The market price type closes at once without needing a limit price.
        req.type = PriceType.PriceType_market.value
        var request = WebRequest(
            params = req
        )
        fragment.mTradeRepo.copyTradeClosePosition(request)
            .compose(
                fragment.observableHelper.lifecycleTransformer(
                    fragment
                )
            )
            .subscribe(ClosePositionObserver(fragment, fragment.exceptionManager))
    }
}
