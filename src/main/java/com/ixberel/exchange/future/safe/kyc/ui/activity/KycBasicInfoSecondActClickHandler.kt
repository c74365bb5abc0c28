/*
 * Handles two kinds of clicks on the second KYC basic-info screen, chosen by the `kind` given at
 * construction. Kind 0 opens `WebViewAct` to play the file held in the view model's `videoName`.
 * Any other kind returns the face-video result to the caller and closes the screen.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.ixberel.exchange.baseConfig.WebViewAct

import kotlin.jvm.functions.Function1

class KycBasicInfoSecondActClickHandler(
    private val act: KycBasicInfoSecondAct,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the clicked view is not an
                // ImageFilterView.
                view as ImageFilterView
                val payload = act.viewModel.videoName.get()
                if (payload != null) {
                    val intent0 = Intent(act, WebViewAct::class.java)
                    val extras = Bundle()
                    // `WebViewAct` reads the address to load from this key.
                    extras.putString("key_video_url", payload)
                    intent0.putExtras(extras)
                    act.startActivity(intent0)
                }
            }
            else -> {
                view as ImageView
                // The result has to be set before `finish()`, or the caller receives the activity
                // without it.
                act.setResultWithFaceVideo()
                act.finish()
            }
        }
    }
}
