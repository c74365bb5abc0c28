package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.ErrorData

/**
 * Error callbacks of [LoginCodeTFANewDeviceViewModle]'s code checks; [which] names the check (0 new device,
 * 1 self unfreezing, 2 TFA). Each ends the loading state and shows the server's message.
 */
class ErrorCallback(val viewModel: LoginCodeTFANewDeviceViewModle, val which: Int) : (ErrorData) -> Unit {
    override fun invoke(errorData: ErrorData) {
        viewModel.showLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
}
