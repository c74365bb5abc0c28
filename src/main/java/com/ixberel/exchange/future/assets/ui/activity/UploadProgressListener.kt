package com.ixberel.exchange.future.assets.ui.activity

import com.ixberel.exchange.future.common.NetworkProgressRequestBody

/** Posts upload progress (percent) to the activity's second progress bar on the UI thread. */
class UploadProgressListener(private val activity: AssetVerificationApplyAct) : NetworkProgressRequestBody.ProgressListener {
    override fun onProgress(num: Long, total: Long) {
        if (total > 0) activity.runOnUiThread(UploadProgressRunnable(activity, num * 100 / total))
    }
}
