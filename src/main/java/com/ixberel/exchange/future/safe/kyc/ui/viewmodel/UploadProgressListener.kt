/*
 * A progress listener for upload request bodies that ignores each reported byte count and total.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.future.common.NetworkProgressRequestBody

class UploadProgressListener : NetworkProgressRequestBody.ProgressListener {
    override fun onProgress(num: Long, total: Long) {
    }
}
