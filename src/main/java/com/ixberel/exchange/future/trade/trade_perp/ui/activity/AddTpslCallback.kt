/*
 * Turns a TP/SL request submitted from the position TP/SL dialog into an add call on the
 * activity's repository, tied to the activity's lifecycle, with AddTpslOrderObserver handling the
 * reply.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

class AddTpslCallback(private val activity: PerpTPSLManagerAct) :
    PerpPositionTPSLDialog.STPLCallBack {

    override fun makeSTPLOrder(req: PositionMakeTPSLReq, type: PositionTPSLDialogType) {
        // The type argument is never read, so every dialog type ends in an add request.
        VibrateUtils.vibrateIfEnabled()
        activity.getRepository().addPositionTpsl(req)
            .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
            .subscribe(AddTpslOrderObserver(activity, activity.mExceptionManager))
    }

}
