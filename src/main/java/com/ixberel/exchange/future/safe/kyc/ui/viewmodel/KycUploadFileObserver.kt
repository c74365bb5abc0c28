/*
 * Receives the result of every document-photo upload started by upLoadPicToNet. It uses
 * model.uploadTag, set just before the request, to tell the front side from the back. A result
 * stores the file key and URL through setFrontImage or setBackImage and logs a success event. An
 * error logs a failure, resets that side's preview and shows a localized message. Both paths post
 * showLoading(false, false).
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadImage_Click

class KycUploadFileObserver(
    private val model: KycFirstStepViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<UploadFileData>(exceptionManager) {

    override fun onResult(result: UploadFileData?) {
        super.onResult(result)
        // A tag matching neither frontTag nor backTag stores and logs nothing.
        when (model.uploadTag) {
            model.frontTag -> {
                model.mFireBase.logEvent(
                    SensorsEventName.UploadImage_Click,
                    UploadImage_Click("Front", "2", true)
                )
                if (result != null) {
                    model.setFrontImage(result.fileKey, result.url)
                }
            }

            model.backTag -> {
                model.mFireBase.logEvent(
                    SensorsEventName.UploadImage_Click,
                    UploadImage_Click("Back", "2", true)
                )
                if (result != null) {
                    model.setBackImage(result.fileKey, result.url)
                }
            }
        }
        model.showLoading(false, false)
        // A null body is still logged as a success above, then shows the custom_3139 online string
        // as an error tip.
        if (result == null) {
            model.showTip(model.mStringManager.getOnlineString(model.context, R.string.custom_3139), NoticeTipType.ERROR)
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        model.showLoading(false, false)
        when (model.uploadTag) {
            model.frontTag -> {
                model.mFireBase.logEvent(
                    SensorsEventName.UploadImage_Click,
                    UploadImage_Click("Front", "2", false)
                )
                // Only the preview state is reset here; frontFileKey keeps whatever an earlier
                // successful upload stored.
                model.frontNotUploaded.set(true)
                model.frontImageUrl.set(null)
            }

            model.backTag -> {
                model.mFireBase.logEvent(
                    SensorsEventName.UploadImage_Click,
                    UploadImage_Click("Back", "2", false)
                )
                model.backNotUploaded.set(true)
                model.backImageUrl.set(null)
            }
        }
        val code = errorData.code
        // The error code is looked up as a localized string; an empty lookup falls back to the
        // custom_3139 online string.
        val errorMessage = model.mStringManager.getLocalizedString(code, "")
        model.showTip(
            errorMessage.ifEmpty { model.mStringManager.getOnlineString(model.context, R.string.custom_3139) },
            NoticeTipType.ERROR
        )
    }
}
