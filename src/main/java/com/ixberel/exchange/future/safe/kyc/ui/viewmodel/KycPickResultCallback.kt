/*
 * Hands the video URI from an activity result to the view model's handleVideoUri.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Passes the video picked by an activity result on to [KycUploadVideoViewModel]. */
class KycPickResultCallback(val viewModel: KycUploadVideoViewModel, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri: Uri? = when (kind) {
            0 -> result.data?.data
            else -> result.data?.data
        }
        // The URI is null when the result carries no intent or the intent has no data URI, and
        // handleVideoUri receives that null.
        viewModel.handleVideoUri(uri)
    }
}
