/*
 * Feeds one callback value to a VerifyForWithdrawModel: code 0 treats it as a failure, hides
 * loading and shows its message as an error notice, and any other code takes it as a VerifyType.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType

/**
 * Callback of [VerifyForWithdrawModel]; [which] selects the error handler (0) or the verify type change.
 */
class VerifyWithdrawHandler(val viewModel: VerifyForWithdrawModel, val which: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                val error = value as Throwable
                viewModel.showLoading(false)
                error.message?.let { viewModel.showMessage(it, NoticeTipType.ERROR) }
            }
            else -> {
                (value as VerifyType?)?.let {
                    // A null type is ignored and an unchanged one is skipped, so verifyTypeChanged
                    // is set true only after changeVerifyType has switched to a different type.
                    if (viewModel.verifyType != it) {
                        viewModel.changeVerifyType(it)

                        viewModel.verifyTypeChanged.set(true)
                    }
                }
            }
        }
    }
}
