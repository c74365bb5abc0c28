/*
 * Handles the reply to a third-party fiat payment order. A failure goes through the base observer
 * first and is then shown as an error tip. On success the returned redirectUrl is opened with
 * CommonUtilsOfSystem.openUrl. When that returns false, the URL is loaded in WebViewAct instead,
 * with the order id in the extras if one came back.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdFiatOrderRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class PaymentMethodActConfirmObserver(
    private val activity: PaymentMethodAct,
    exceptionManager: ExceptionManager
) : WebRequestObserver<PayThirdFiatOrderRsp>(exceptionManager) {
    
    override fun handleError(errorData: ErrorData) {
        // The base handling runs before the tip is shown.
        super.handleError(errorData)
        activity.messageShowManager.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: PayThirdFiatOrderRsp?) {
        // A null reply opens nothing and shows no tip.
        data?.let {
            val redirectUrl = it.redirectUrl
            val orderId = it.orderId
            if (!CommonUtilsOfSystem.openUrl(activity, redirectUrl)) {
                val intent = Intent(activity, WebViewAct::class.java)
                val bundle = Bundle()
                bundle.putString(WebViewAct.EXTRA_URL, redirectUrl)
                bundle.putString(WebViewAct.EXTRA_SPLASH, "")
                // The order id extra is added only when the reply carries one.
                orderId?.let { id ->
                    bundle.putString(WebViewAct.EXTRA_ORDER_ID, id)
                }
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
