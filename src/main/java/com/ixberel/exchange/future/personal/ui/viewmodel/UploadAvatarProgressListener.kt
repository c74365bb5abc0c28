/*
 * Implements the NetworkProgressRequestBody progress callback with a body that takes no action on
 * each progress report.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.future.common.NetworkProgressRequestBody

class UploadAvatarProgressListener : NetworkProgressRequestBody.ProgressListener {
    override fun onProgress(seek: Long, contentLength: Long) {
    }
}
