/*
 * Closes the whole position at market when the fast-close popup is confirmed, like
 * FastClosePositionCallBack, but with FastClosePositionConfirmObserver, which does not reload
 * positions on success. It vibrates, shows a local success tip first, then sends the portfolio id,
 * instrument key and position id.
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

class FastClosePositionConfirmCallBack(
    private val fragment: CopyPositionFragment,
    private val instrument: Instrument,
    private val qryPositionRsp: PerpPositionEntity
) : CopyTradeFastClosePositionPop.CallBack {
    override fun onConfirm() {
        VibrateUtils.setVibrateCommon()
        // The success tip is shown before any reply, so a failure appears afterwards as an error
        // tip from the observer.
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
        // abs makes a size of -2 into the amount "2", so the whole position is closed for either
        // sign.
        req.amount = abs(qryPositionRsp.size).toString()
        req.type = PriceType.PriceType_market.value
        var request = WebRequest(
            params = req
        )
        // No refresh follows success here; the position list changes only through other updates to
        // the fragment.
        fragment.mTradeRepo.copyTradeClosePosition(request)
            .compose(
                fragment.observableHelper.lifecycleTransformer(
                    fragment
                )
            )
            .subscribe(FastClosePositionConfirmObserver(fragment,fragment.exceptionManager))
    }
}
