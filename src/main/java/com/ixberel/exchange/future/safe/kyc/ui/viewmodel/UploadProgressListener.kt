package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.future.common.HttpProgressRequestBody

/**
 * Progress updates are received and discarded, so nothing is displayed.
 */
class UploadProgressListener : HttpProgressRequestBody.ProgressListener {
    override fun onProgress(num: Long, total: Long) {
    }
}
