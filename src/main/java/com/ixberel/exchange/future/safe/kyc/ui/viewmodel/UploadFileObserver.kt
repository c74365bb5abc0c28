/*
 * Handles the reply to the face-video upload and keeps `KycSecondStepViewModel`'s video state
 * consistent. On success it promotes the pending cover frame and records the file key and URL. On
 * an error or a null result it shows a message, and an error also clears that state. Both outcomes
 * stop the loading indicator and log the click event with a success flag.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadVideo_Click

/**
 * @describe 提交文件
 */
class UploadFileObserver(
    private val viewModel: KycSecondStepViewModel,
    exceptionManager: ExceptionManager,
) : WebRequestObserver<UploadFileData>(exceptionManager) {

    override fun onResult(result: UploadFileData?) {
        super.onResult(result)
        viewModel.setLoading(false)
        // The boolean in the logged event records whether the upload succeeded: true here, false
        // in `handleError`.
        viewModel.mFireBase.logEvent(SensorsEventName.UploadVideo_Click, UploadVideo_Click("2", true))
        result?.let {
            // The cover image appears only after the upload succeeds, not when the video is
            // picked.
            viewModel.coverImage.set(viewModel.coverFrame)
            (viewModel.kycInfo.get() as KycOneNewReq?)?.faceVideo = it.fileKey
            viewModel.videoUrl = it.url
            viewModel.videoUploaded.set(true)
        }
        // A null result still clears loading but leaves the previous video state as it was.
        result ?: run {
            viewModel.showMessage(
                viewModel.mStringManager.getOnlineString(viewModel.context, 2131953170),
                NoticeTipType.ERROR,
            )
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.mFireBase.logEvent(SensorsEventName.UploadVideo_Click, UploadVideo_Click("2", false))
        // All upload state is reset, so no stale cover, key or URL outlives the failed upload.
        viewModel.videoUploaded.set(false)
        viewModel.coverFrame = null
        (viewModel.kycInfo.get() as KycOneNewReq?)?.faceVideo = null
        viewModel.videoUrl = ""
        viewModel.coverImage.set(null)
        val message =
            viewModel.mStringManager.getLocalizedString(errorData.code, "").ifEmpty { viewModel.mStringManager.getOnlineString(viewModel.context, 2131953170) }
        viewModel.showMessage(message, NoticeTipType.ERROR)
    }
}
