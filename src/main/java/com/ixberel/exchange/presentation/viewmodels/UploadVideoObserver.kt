/*
 * Receives the response to the upload started by AssetAppliyVerifyViewModel.upLoadVideo. Success,
 * error and completion each dismiss the activity's loading dialog. A non-null result puts its file
 * key into the view model's kycRequest, appends it to the upload screen's pendingVideos and sets
 * isLoading to true. A null result, or an error whose code is not "0", hides the bottom layout and
 * re-enables the title view. An error also shows its message as an error tip.
 */
package com.ixberel.exchange.presentation.viewmodels

import android.view.View
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.activity.UpLoadFileToNet
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData

class UploadVideoObserver constructor(private val activity: BaseActivity2,private val uploadFileTask: UpLoadFileToNet, private val viewModel: AssetAppliyVerifyViewModel, exceptionManager: ExceptionManager) : WebRequestObserver<UploadFileData>(exceptionManager) {
    override fun onResult(result: UploadFileData?) {
        activity.dismissLoadingDialog()
        result?.let {
            // If kycRequest holds nothing, the key is not stored on the request and is kept only
            // in pendingVideos.
            viewModel.kycRequest.get()?.faceVideo = result.fileKey
            LogUtil.logMessage("upload success=${result.url}===${result.fileKey}")
            LogUtil.logMessage("upload json--websocket=${Gson().toJson(viewModel.kycRequest.get())}")
        }

        // A successful call with no body resets the screen the same way an error does, but shows
        // no tip.
        if (result == null) {
            uploadFileTask.activity.mBinding.bottomLayout.visibility= View.INVISIBLE
            uploadFileTask.activity.mBinding.titleView.isEnabled = true
        }

        result?.let {
            uploadFileTask.activity.pendingVideos.add(result.fileKey)
            uploadFileTask.activity.isLoading.value = true
        }

    }

    override fun handleError(errorData: ErrorData) {
        // The base observer's own error handling runs before the dialog and screen updates.
        super.handleError(errorData)
        activity.dismissLoadingDialog()
        // Code "0" leaves the screen and tips untouched; only the dialog is dismissed.
        if (errorData.code!="0") {
            uploadFileTask.activity.mBinding.bottomLayout.visibility= View.INVISIBLE
            uploadFileTask.activity.mBinding.titleView.isEnabled = true
            uploadFileTask.activity.messageShowManager.showTipForCode(uploadFileTask.activity,errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    override fun onComplete() {
        activity.dismissLoadingDialog()
    }

}
