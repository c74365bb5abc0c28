/*
 * Handles the avatar upload result for EditProfileViewModel and then drives the profile submit. A
 * file key from a successful upload is stored and submitted with the nickname. On an error or an
 * empty result the avatar is dropped and the nickname alone is submitted, but only if it changed.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData

class UploadAvatarObserver(
    private val viewModel: EditProfileViewModel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<UploadFileData>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.setLoading(false)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)

        // If the nickname is unchanged, the flow stops here with only the error shown.
        if (viewModel.isNicknameChanged()) {
            viewModel.avatarUrl = null
            viewModel.avatarFileKey = null
            viewModel.submitNicknameAndAvatar()
        }
    }

    override fun onResult(uploadFileData: UploadFileData?) {
        viewModel.setLoading(false)

        if (uploadFileData != null) {
            val fileKey = uploadFileData.fileKey
            viewModel.avatarFileKey = fileKey
            // submitNicknameAndAvatar sets loading back on for the second request.
            viewModel.submitNicknameAndAvatar()
        } else {
            val msg = viewModel.mStringsManager.getOnlineString(viewModel.context, R.string.verification_failed)
            viewModel.showMessage(msg, NoticeTipType.ERROR)

            if (viewModel.isNicknameChanged()) {
                viewModel.avatarUrl = null
                viewModel.avatarFileKey = null
                viewModel.submitNicknameAndAvatar()
            }
        }
    }
}
