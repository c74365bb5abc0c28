/*
 * Passes the returned activity result's data URI, which may be null, to
 * KycSecondStepViewModel.resolveVideoPath so it can work out the video path. Both request types do
 * the same thing.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class KycSecondStepResultHandler(
    private val viewModel: KycSecondStepViewModel,
    private val requestType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        when (requestType) {
            0 -> viewModel.resolveVideoPath(uri)
            else -> viewModel.resolveVideoPath(uri)
        }
    }
}
