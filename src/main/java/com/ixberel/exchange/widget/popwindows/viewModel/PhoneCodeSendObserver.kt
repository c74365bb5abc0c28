/*
 * Handles the reply to a phone-code send request by driving the shared VerifyForWithdrawModel, and
 * every path hides loading first. A String reply counts as success and starts a 60-second resend
 * countdown. A map reply is shown through handleErrorMap and may set its own countdown length.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class PhoneCodeSendObserver(
    private val model: VerifyForWithdrawModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<Any>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        model.showLoading(false)
        model.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(value: Any?) {
        model.showLoading(false)
        when (value) {
            is String -> {
                model.showMessage(
                    model.stringsManager.getOnlineString(model.context, R.string.emailCodeSuccess),
                    NoticeTipType.SUCCESS
                )
                model.startPhoneCountdown(60)
            }
            is LinkedTreeMap<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as LinkedTreeMap<String, Any?>
                model.handleErrorMap(map)
                val expire = when {
                    // Gson reads JSON numbers as Double, so 90 arrives as 90.0 and becomes 90
                    // after parsing and truncating; a missing expire gives null, which the
                    // countdown treats as 60.
                    map["expire"] != null -> map["expire"].toString().toDouble().toInt()
                    else -> null
                }
                model.startPhoneCountdown(expire)
            }
        }
    }
}
