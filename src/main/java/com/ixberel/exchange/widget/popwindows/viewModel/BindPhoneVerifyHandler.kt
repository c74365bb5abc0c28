/*
 * Dispatches one callback value to a BindPhoneVerifyViewModel by the fixed which code: 0 treats
 * the value as a failure, hides loading and shows its message as an error notice, and any other
 * code passes it to setCountry as the picked country.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

/**
 * Callback of [BindPhoneVerifyViewModel]; [which] selects the error handler (0) or the country picker result.
 */
class BindPhoneVerifyHandler(val viewModel: BindPhoneVerifyViewModel, val which: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                val error = value as Throwable
                viewModel.showLoading(false)
                // An error with a null message only hides loading and shows no notice.
                error.message?.let { viewModel.showMessage(it, NoticeTipType.ERROR) }
            }
            else -> {
                viewModel.setCountry(value as RegisterCountryListBean)
            }
        }
    }
}
