/*
 * Shows the activity's second progress bar and sets its value to progress, but only while progress
 * is below 90; larger values leave the bar's value unchanged.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.view.View

class UploadProgressRunnable(
    private val activity: AssetVerificationApplyAct,
    private val progress: Long
) : Runnable {

    override fun run() {
        activity.mBinding.secondProgress.visibility = View.VISIBLE
        if (progress < 90) {
            activity.mBinding.secondProgress.progress = progress.toInt()
        }
    }
}
