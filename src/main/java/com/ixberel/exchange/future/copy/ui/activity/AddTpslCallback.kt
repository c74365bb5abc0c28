/*
 * Handles the add-mode confirmation from CopyPositionTPSLDialog. It vibrates, wraps the dialog's
 * PositionMakeTPSLReq in a WebRequest and sends it through the activity's
 * tradingDataStore.addTpsl, bound to the activity lifecycle. Success reloads the TP/SL list
 * through refreshTpslData. Failure runs the base error handling and then shows the error message
 * as a notice.
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog

class AddTpslCallback(
    private val activity: CopyTPSLControllerAct
) : CopyPositionTPSLDialog.STPLCallBack {

    /**
     * The tpsl argument is not read, so any dialog mode that reaches this callback sends an add
     * request.
     */
    override fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType) {
        VibrateUtils.vibrate()
        val request = WebRequest<PositionMakeTPSLReq>()
        request.params = req
        activity.tradingDataStore.addTpsl(request)
            .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
            .subscribe(object : WebRequestObserver<Any>(activity.mExceptionManager) {
                override fun onResult(baseRsp: Any?) {
                    activity.refreshTpslData()
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    activity.messageShowManager.showNotice(activity,errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }
}
