/*
 * Observes the cancel-all TP/SL request started by CopyTPSLControllerAct.cancelAllTpsl. Success
 * shows a success notice built from an online string and reloads the list. Failure runs the base
 * error handling and then shows the server's error message.
 */
package com.ixberel.exchange.future.copy.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CancelAllTpslObserver(
    private val activity: CopyTPSLControllerAct,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {

    override fun onResult(baseRsp: Any?) {
        activity.messageShowManager.showNotice(activity,activity.stringsManager.getOnlineString(activity,2131954518), NoticeTipType.SUCCESS)
        // The reload ends with queryCurrentPosition, and the completion of that query closes the
        // loading dialog that cancelAllTpsl opened.
        activity.refreshTpslData()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        activity.messageShowManager.showNotice(activity,errorData.errorMessage, NoticeTipType.ERROR)
    }
}
