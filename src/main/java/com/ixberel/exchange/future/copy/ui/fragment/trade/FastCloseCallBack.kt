/*
 * Backs the close-all button in the position list. On confirm it vibrates, shows a localized
 * notice and sends a market close for the full position of the fragment's selected trader. The
 * response goes to FastCloseOrderObserver, which only reports errors and never reloads the list
 * itself. Any update then comes from the fragment's observer on the positions data.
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

class FastCloseCallBack(val frg: PositionListFrg, val instrument: Instrument, val position: PerpPositionEntity):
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
        
        // abs makes the amount non-negative regardless of the sign of size, so a size of -2.5 is
        // sent as "2.5".
        params.amount = abs(position.size).toString()
        params.type = "market"
        req.params = params
        frg.tradingDataStore.closePosition(req).compose(frg.observableHelper.lifecycleTransformer(frg,null))
            .subscribe(FastCloseOrderObserver(frg,frg.exceptionManager))
    }
}
