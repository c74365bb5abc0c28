/*
 * Handles confirmation of the stop-loss edit dialog that editTpsl opens for one existing order
 * row. Only the EditSL type sends anything. buildChangeOrderReq turns the dialog request into a
 * change of that row's order, and editOrder sends it bound to the activity lifecycle. Success
 * reloads the list through refreshTpslData, and failure runs base handling and then shows the
 * error message as a notice.
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog

/**
 * rsp is the row being edited; its orderId becomes the target of the change request.
 */
class StopLossCallback(
    private val activity: CopyTPSLControllerAct,
    private val rsp: GetPositionTpslListRsp
) : CopyPositionTPSLDialog.STPLCallBack {
    override fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
        when (tpsl) {
            PositionTPSLDialogType.EditSL -> {
                // Stop-loss fields of req take priority in the built request, falling back to
                // take-profit ones when null.
                val realReq = activity.buildChangeOrderReq(req, rsp)
                val request = WebRequest<CopyTradeChangeOrderReq>()
                request.params = realReq
                activity.tradingDataStore.editOrder(request)
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(object : WebRequestObserver<CopyTradeChangeOrderRsp>(activity.mExceptionManager) {
                        override fun onResult(baseRsp: CopyTradeChangeOrderRsp?) {
                            activity.refreshTpslData()
                        }

                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            activity.messageShowManager.showNotice(activity,errorData.errorMessage, NoticeTipType.ERROR)
                        }
                    })
            }

            else -> {}
        }
    }
}
