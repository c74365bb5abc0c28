/*
 * Click action for the app-lock dialog: kind 0 dismisses the dialog at once, and any other kind
 * shows its biometric prompt again.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class AppLockFullAction(
    val dialog: AppLockCheckFullDialog,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a CustomTextView and other kinds expect an ImageView; a view of
                // the other type throws ClassCastException before any action runs.
                val view = view as CustomTextView
                this.dialog.dismissNow()
            }

            else -> {
                val view = view as ImageView
                this.dialog.showBiometricPromptDialog(this.dialog.requireContext())
            }
        }
    }
}
