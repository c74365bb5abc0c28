/*
 * Handles the two CaptureAct buttons: action 0 closes the activity, and any other value opens an
 * image chooser whose result comes back through imagePickLauncher.
 */
package com.ixberel.exchange.widget.zxing.android

import android.content.Intent
import android.view.View

class CaptureActClickListener(private val captureAct: CaptureAct, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> captureAct.apply {
                finish()
            }

            else -> {
                val innerIntent = Intent("android.intent.action.PICK")
                innerIntent.type = "image/*"
                val wrapperIntent = Intent.createChooser(innerIntent, "choose Image")
                captureAct.imagePickLauncher.launch(wrapperIntent)
            }
        }
    }
}
