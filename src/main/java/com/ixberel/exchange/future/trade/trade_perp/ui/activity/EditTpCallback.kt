/*
 * Turns the position TP/SL dialog's output into an edit of one existing order, sent as a
 * TradeChangeOrderReq keyed by that order's id, with EditTpOrderObserver handling the reply.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

class EditTpCallback(private val order: GetPositionTpslListRsp,
                     private val activity: PerpTPSLManagerAct) : PerpPositionTPSLDialog.STPLCallBack {

    override fun makeSTPLOrder(req: PositionMakeTPSLReq, type: PositionTPSLDialogType) {
        val changeRequest = TradeChangeOrderReq(order.orderId)
        // The take-profit fields are used for price, type and
        // amount.
        changeRequest.trigger_price = req.takeProfitPrice
        changeRequest.trigger_price_type = req.takeProfitType
        changeRequest.amount = req.takeProfitAmount
        // The request is built for every type but only sent for EditTP; any other type leaves it
        // unused and shows no loading dialog.
        if(type == PositionTPSLDialogType.EditTP){
            // EditTpOrderObserver closes this dialog on failure; on success the list refresh it
            // starts closes it when that refresh completes.
            activity.showLoadingDialog(activity)
            activity.getRepository().editOrder(changeRequest)
                .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                .subscribe(EditTpOrderObserver(activity, activity.mExceptionManager))
        }
    }

}
