/*
 * Handles the contact-address dialog's image clicks by caseId. Case 0 copies the dialog's address
 * to the clipboard, and any other case clears focus, hides the keyboard and dismisses. Both cases
 * return Unit.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.PasteUtils

class ContactAddressClickHandler(
    private val dialog: ContactAddressDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The cast comes before the branch, so every case needs an ImageView.
        p1 as ImageView
        when (caseId) {
            0 -> {
                // A null address is copied as an empty string.
                PasteUtils.copyToClipboard(
                    dialog.requireActivity(),
                    dialog.address.orEmpty(),
                    dialog.mMessageShowUtil
                )
            }
            else -> {
                dialog.dialog?.currentFocus?.clearFocus()
                CommonUtilsOfSystem.clearActivityFocus(dialog.requireActivity())
                // The keyboard step is skipped when the dialog has no view.
                dialog.view?.let { _view ->
                    CommonUtilsOfSystem.hideSoftKeyboardForView(dialog.requireContext(), _view)
                }
                dialog.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
