/*
 * Turns the answers to the SMS code request into a notice and a resend countdown, and hides the
 * send progress in every case.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.ErrorData

/**
 * Results of an SMS code request of [VerifyThreeCodeViewModel]: even [which] is the answer (a String when sent,
 * a map with code/msg/expire when refused), odd is the failure.
 */
class VerifyThreeCodeHandler2(val viewModel: VerifyThreeCodeViewModel, val which: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val vm = viewModel
        // Runs before any branch, so the send spinner is cleared on success, refusal and failure
        // alike.
        VerifyThreeCodeViewModel.resetTimer(vm)
        if (which % 2 == 1) {
            // A null failure value gives an empty notice text.
            vm.showNotice(if (value is ErrorData) value.errorMessage else value?.toString() ?: "", NoticeTipType.ERROR)
        } else if (value is String) {
            // A plain String answer counts as sent; the resend countdown then starts at the fixed
            // 60 seconds.
            vm.showNotice(vm.stringsManager.getOnlineString(vm.appContext, R.string.verification_code_sent_successfully), NoticeTipType.SUCCESS)
            vm.startPhoneCountdown(60)
        } else if (value is LinkedTreeMap<*, *>) {
            val map = value as Map<*, *>
            map["code"]?.let { c: Any ->
                val code = if (c is Double) c.toInt().toString() else c.toString()
                val msg = vm.errorMessageResolver.resolve(code, map["msg"]?.toString() ?: "")
                // If the resolver only echoes the code back, it has no local text for it, so the
                // server's own msg is shown instead.
                vm.showNotice(if (code.equals(msg, true)) map["msg"]?.toString() ?: msg else msg, NoticeTipType.ERROR)
            }
            // For example, expire "30.0" restarts the countdown at 30; a missing expire uses 60.
            vm.startPhoneCountdown(map["expire"]?.toString()?.toDouble()?.toInt() ?: 60)
        }
    }
}
