package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.future.common.NetworkProgressRequestBody

/** Upload progress of a new avatar; the dialog shows no progress, so nothing is done per chunk. */
class EditProfileUploadProgressListener : NetworkProgressRequestBody.ProgressListener {
    override fun onProgress(bytesWritten: Long, contentLength: Long) {
    }
}
