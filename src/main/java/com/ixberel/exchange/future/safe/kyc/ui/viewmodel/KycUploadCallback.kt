/*
 * Reacts to one of three outcomes, chosen by kind: an upload error, an upload reply or a picker
 * choice index. An error shows its localized message. A reply of "ok" posts a KYC tip event and a
 * finish-activity event. Picker choice 0 runs adapter on Android 12 and later.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.os.Build
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowKycTipEvent

/** Handles the upload error, the upload result and the picker choice of [KycUploadVideoViewModel], selected by [kind]. */
class KycUploadCallback(val viewModel: KycUploadVideoViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as ErrorData).let {
                viewModel.showMessage(viewModel.mStringManager.getLocalizedString(it.errorMessage, it.errorMessage), NoticeTipType.ERROR)
                // Both upload branches set uploading to true after handling, whether the upload
                // failed or succeeded.
                viewModel.uploading.value = true
            }
            1 -> value.let {
                // Any other reply, including null, only hides loading without posting events.
                if (it == "ok") {
                    viewModel.eventManager.postEvent(ShowKycTipEvent(viewModel.viewModelClass, KycStatusViewModel::class.java.name))
                    viewModel.eventManager.postEvent(FinishActivityEvent(viewModel.viewModelClass, viewModel.actClassName))
                }
                viewModel.showLoading(false)
                viewModel.uploading.value = true
            }
            else -> (value as Int).let {
                when (it) {
                    // Below Android 12 (API 31), choices 0 and 1 both go to requestVideoPermission
                    // with their own index.
                    0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) viewModel.adapter?.invoke() else viewModel.requestVideoPermission(it)
                    1 -> viewModel.requestVideoPermission(it)
                }
            }
        }
    }
}
