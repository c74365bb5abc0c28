/*
 * Handles the select-address dialog's two clicks by caseId. Both cases dismiss, and the result is
 * whatever dismissAllowingStateLoss returns.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class SelectAddressClickHandler(
    private val dialog: SelectAddressDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as CustomTextView
                // Case 0 first invokes secondViewModel with null, so that function runs before the
                // dialog is dismissed.
                dialog.secondViewModel.invoke(null)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
