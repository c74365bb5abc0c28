/*
 * Zero-argument callback that, for kind 0, runs the dialog's optional onLockedOut hook and, for
 * any other kind, shows the dialog's biometric prompt again.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

class AppLockCheckFullCallback(
    val dialog: AppLockCheckFullDialog,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Copying the property into a local lets the null check also cover the call that
                // follows.
                val onLockedOut = dialog.onLockedOut
                if (onLockedOut != null) {
                    onLockedOut()
                }
            }

            else -> {
                dialog.showBiometricPromptDialog(dialog.requireContext())
            }
        }
    }
}
