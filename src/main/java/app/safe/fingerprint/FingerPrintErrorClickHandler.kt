/*
 * Handles a click on either button of the fingerprint error dialog. Case 0 runs onCancelAction and
 * any other caseIndex runs onConfirmAction, each only if set, then the dialog is dismissed at
 * once. The target must be a CustomTextView, or the cast throws before either action runs.
 */
package app.safe.fingerprint

import com.ixberel.exchange.future.safe.applock.ui.FingerPrintErrorDialog
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class FingerPrintErrorClickHandler(
    private val dialog: FingerPrintErrorDialog,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        val textView = target as CustomTextView
        when (caseIndex) {
            0 -> {
                dialog.onCancelAction?.invoke()
                // The action runs before dismissNow, so it executes while the dialog is still
                // shown.
                dialog.dismissNow()
            }

            else -> {
                dialog.onConfirmAction?.invoke()
                dialog.dismissNow()
            }
        }
    }
}
