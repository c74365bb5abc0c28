/*
 * Routes one of five callbacks into KycFirstStepViewModel, picked once by the type given at
 * construction: a video-check response, a country match test, an upload-source choice, a birthday
 * string or an upload type. Only type 1 returns a useful value, a Boolean. Every other type
 * returns Unit. Each branch casts the untyped param to the type it expects, so an argument of the
 * wrong type fails with an exception.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.os.Build

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.future.safe.kyc.data.entity.IfNeedVideoCheckRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

class KycFirstStepDispatcher(
    private val viewModel: KycFirstStepViewModel,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(param: Any?): Any {
        when (type) {
            0 -> {
                // A missing response counts as "video check needed"
                val videoCheckSkipped = (param as IfNeedVideoCheckRsp?)?.needVideoCheck == false
                viewModel.videoRequired.set(!videoCheckSkipped)
                viewModel.videoCheckTip.set(
                    if (!videoCheckSkipped) {
                        viewModel.mStringManager.getOnlineString(viewModel.context, R.string.kycVideoRecordingHint)
                    } else {
                        viewModel.mStringManager.getOnlineString(viewModel.context, R.string.checkVideoRule)
                    }
                )
            }

            1 -> {
                return (param as RegisterCountryListBean).code.equals(
                    viewModel.countryCode,
                    ignoreCase = true
                )
            }

            2 -> {
                when (param as Int) {
                    // On Android 12 and later, source 0 opens the selection popup instead of
                    // asking for storage permission. Params other than 0 and 1 do nothing.
                    0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        viewModel.showSelectPopup(0)
                    } else {
                        viewModel.requestStoragePermission(0)
                    }

                    1 -> viewModel.requestStoragePermission(1)
                }
            }

            3 -> {
                viewModel.birthday.set(param as String)
            }

            else -> {
                viewModel.uploadType = param as UploadType
                viewModel.updateUploadLabels()
            }
        }
        return Unit
    }
}
