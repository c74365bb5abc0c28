/*
 * Turns the position TP/SL dialog's output into an edit of one existing order, copying trigger
 * price, price type and amount into a TradeChangeOrderReq keyed by that order's id and sending it
 * with the loading dialog shown. Calls for any dialog type other than EditSL do nothing, and
 * EditSlOrderObserver handles the reply.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

class EditSlCallback(private val order: GetPositionTpslListRsp,
                     private val activity: PerpTPSLManagerAct) : PerpPositionTPSLDialog.STPLCallBack {

    override fun makeSTPLOrder(req: PositionMakeTPSLReq, type: PositionTPSLDialogType) {
        if(type == PositionTPSLDialogType.EditSL)
        {
            val changeRequest = TradeChangeOrderReq(order.orderId)
            // Each field takes the stop-loss value and uses the take-profit one only when that is
            // null, so a null stopLossPrice with takeProfitPrice set sends the take-profit price.
            changeRequest.trigger_price = req.stopLossPrice ?: req.takeProfitPrice
            changeRequest.trigger_price_type = req.stopLossType ?: req.takeProfitType
            changeRequest.amount = req.stopLossAmount ?: req.takeProfitAmount
            if(type == PositionTPSLDialogType.EditSL){
                activity.showLoadingDialog(activity)
                activity.getRepository().editOrder(changeRequest)
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(EditSlOrderObserver(activity, activity.mExceptionManager))
            }
        }

    }

}
