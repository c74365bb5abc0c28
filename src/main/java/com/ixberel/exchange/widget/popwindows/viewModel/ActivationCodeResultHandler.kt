/*
 * Routes one callback value to an ActivationCodeDialogViewModel, with the branch fixed at
 * construction deciding how the value is read. Every branch clears the loading state, then shows a
 * message; a String result also starts a 60-second resend countdown.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.utils.StringsManager

/**
 * 激活码弹窗的请求回调，按 branch 区分：
 * 0、3 处理 ErrorData，2 处理异常，1 及其他处理发送结果。
 */
class ActivationCodeResultHandler(
    private val viewModel: ActivationCodeDialogViewModel,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        when (branch) {
            0 -> {
                // v must be an ErrorData here; any other type throws ClassCastException at this
                // cast, before setLoading runs.
                val error = v as ErrorData
                viewModel.setLoading(false)
                viewModel.showMessage(error.errorMessage, NoticeTipType.ERROR)
            }
            1 -> {
                viewModel.setLoading(false)
                // A String counts as a sent code, so the success text is shown and
                // startResendCountdown gets 60; a LinkedTreeMap goes to handleErrorResponse, and
                // any other value only clears loading.
                if (v is String) {
                    viewModel.showMessage(
                        StringsManager.getOnlineString(viewModel.stringsManager, null, R.string.verification_code_sent_successfully, 4),
                        NoticeTipType.SUCCESS
                    )
                    viewModel.startResendCountdown(60)
                } else if (v is LinkedTreeMap<*, *>) {
                    viewModel.handleErrorResponse(v as LinkedTreeMap<String, Any?>)
                }
            }
            2 -> {
                val th = v as Throwable
                viewModel.setLoading(false)
                // A Throwable with a null message clears loading but shows nothing.
                th.message?.let { viewModel.showMessage(it, NoticeTipType.ERROR) }
            }
            3 -> {
                val error = v as ErrorData
                viewModel.setLoading(false)
                viewModel.showMessage(error.errorMessage, NoticeTipType.ERROR)
            }
            else -> {
                // Same handling as branch 1, so every branch value other than 0, 2 and 3 behaves
                // like 1.
                viewModel.setLoading(false)
                if (v is String) {
                    viewModel.showMessage(
                        StringsManager.getOnlineString(viewModel.stringsManager, null, R.string.verification_code_sent_successfully, 4),
                        NoticeTipType.SUCCESS
                    )
                    viewModel.startResendCountdown(60)
                } else if (v is LinkedTreeMap<*, *>) {
                    viewModel.handleErrorResponse(v as LinkedTreeMap<String, Any?>)
                }
            }
        }
    }
}
