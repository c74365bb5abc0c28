/*
 * Connects the avatar upload to the profile save in EditProfileViewModel. A failure ends the flow
 * here with an error tip. A success chains straight into the submit step.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData

/** Result of the avatar upload: the returned file key goes into the profile update that follows. */
class EditProfileUploadSubscriber(
    private val viewModel: EditProfileViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<UploadFileData>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Loading is cleared only on this path. On success it stays on, because the submit step
        // continues the work.
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(result: UploadFileData?) {
        // A null result stores a null key, and submitNicknameAndAvatar is still called.
        viewModel.avatarFileKey = result?.fileKey
        viewModel.submitNicknameAndAvatar()
    }
}
