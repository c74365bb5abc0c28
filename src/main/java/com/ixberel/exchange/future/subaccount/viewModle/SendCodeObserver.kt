/*
 * Handles the reply to a send-code request for the sub-account email screen, showing a tip and
 * starting the resend countdown on the view model. A String result counts as success and restarts
 * a 60-second countdown. A JSON object result is read as an error: the tip comes from its code and
 * msg, and the countdown from its expire field. Any other result, null included, is ignored.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class SendCodeObserver(private val vm: SubAccountEmailChangeVm, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
    override fun onResult(t: Any?) {
        if (t is String) {
            vm.showTip(vm.stringsManager.getOnlineString(vm.context, R.string.com_verificationSended), NoticeTipType.SUCCESS)
            vm.countdownSubscriber?.dispose()
            vm.startCountdown(60)
        } else {
            if (t is LinkedTreeMap<*, *>) {
                val codeObj = t["code"]
                if (codeObj != null) {
                    // Gson parses untyped JSON numbers as Double, so a code of 8110.0 becomes
                    // "8110" here rather than "8110.0".
                    val code = when (codeObj) {
                        is Double -> codeObj.toInt().toString()
                        else -> codeObj.toString()
                    }
                    // 8110 单独提示，其余错误码优先使用本地化文案
                    if (code.equals("8110", ignoreCase = true)) {
                        vm.showTip(vm.stringsManager.getOnlineString(vm.context, R.string.com_modifyEmailSendLimit), NoticeTipType.ERROR)
                    } else {
                        val key = code
                        val msg = t["msg"]?.toString() ?: ""
                        var tip = vm.httpErrorCodeManager.localizeErrorCode(key, msg)
                        // If localizing returns the code unchanged, the raw server msg is shown
                        // instead, when there is one.
                        if (key.equals(tip, ignoreCase = true) && t["msg"] != null) {
                            tip = t["msg"].toString()
                        }
                        vm.showTip(tip, NoticeTipType.ERROR)
                    }
                }
                // 按服务端返回的 expire 秒数倒计时，缺省 60 秒
                val expire = t["expire"]
                if (expire != null) {
                    // Goes through Double so that a value such as 45.0 becomes 45 seconds; a
                    // non-numeric expire would throw NumberFormatException here.
                    val seconds = expire.toString().toDouble().toLong()
                    vm.startCountdown(seconds)
                } else {
                    vm.startCountdown(60L)
                }
            }
        }
    }

    override fun handleError(data: ErrorData) {
        super.handleError(data)
        vm.showTip(data.errorMessage, NoticeTipType.ERROR)
    }
}
