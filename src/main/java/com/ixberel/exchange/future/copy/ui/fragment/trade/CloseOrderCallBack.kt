/*
 * Handles confirmation from the fast-close popup by closing a copy-trade position at market.
 * onConfirm vibrates and shows a localized notice. It then builds a close request from the
 * fragment's selected trader, the instrument key and the position id, and subscribes
 * CloseOrderObserver, which reloads the list shortly after a successful response.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import kotlin.math.abs

class CloseOrderCallBack(val frg: PositionListFrg, val instrument: Instrument, val position: PerpPositionEntity):
    CopyTradeFastClosePositionPop.CallBack {
    override fun onConfirm() {
        VibrateUtils.vibrateIfEnabled()
        frg.messageShowManager.showNotice(
            frg.requireActivity(),
            frg.mStringManager.getLocalizedString("5902", ""), type = NoticeTipType.SUCCESS
        )
        val req = WebRequest<CopyTradeClosePositionReq>()
        val params = CopyTradeClosePositionReq(
            frg.selectedTrader,
            instrument.instrumentKey,
            position.pos_id
        )
        // abs keeps the amount non-negative whatever the sign of size, so a size of -3.0 is sent
        // as "3.0" and the whole position is closed.
        params.amount = abs(position.size).toString()
        params.type = "market"
        req.params = params
        frg.tradingDataStore.closePosition(req).compose(frg.observableHelper.lifecycleTransformer(frg,null))
            .subscribe(CloseOrderObserver(frg,frg.exceptionManager))
    }

}
