/*
 * On confirmation from the reversal dialog, this vibrates, shows a localized notice and asks to
 * reverse the position for the fragment's selected trader. The request carries the entered amount,
 * the position's instrument key and side, and the dialog's flag. ReversalOrderObserver handles the
 * response.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog

class ReversalCallBack(val frg: PositionListFrg, val position: PerpPositionEntity): CopyReversalPositionDialog.CallBack{
    override fun onResult(amount: String?, transFlag: Boolean) {

        VibrateUtils.vibrateIfEnabled()
        frg.messageShowManager.showNotice(
            frg.requireActivity(),
            frg.mStringManager.getLocalizedString("5902", ""), type = NoticeTipType.SUCCESS
        )
        val req = WebRequest<CopyTradeReversePositionReq>()
        // A null amount from the dialog becomes an empty string, so the request always carries a
        // non-null amount.
        req.params = CopyTradeReversePositionReq(amount.orEmpty(),position.instrumentkey,transFlag, frg.selectedTrader,position.position_side)
        frg.tradingDataStore.copyTradeReversePosition(req)
            .compose(frg.observableHelper.lifecycleTransformer(frg, null))
            .subscribe(ReversalOrderObserver(frg,frg.exceptionManager))
    }

}
