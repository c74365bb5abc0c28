/*
 * Runs the actions for a SpotOrderDetailDialog: kind 0 dismisses it. Any other kind copies
 * sideText's current text to the clipboard through PasteUtils, passing along the dialog's message
 * helper.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.utils.PasteUtils

class SpotOrderDetailCopyAction(
    val dialog: SpotOrderDetailDialog,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
        0 -> {
                    dialog.dismissAllowingStateLoss()
                }

        else -> {
                    // The label is read at click time, so whatever text is shown then gets copied.
                    PasteUtils.copyToClipboard(
                        dialog.requireActivity(),
                        dialog.mBinding.sideText.text.toString(),
                        dialog.mMessageShowUtil
                    )
                }

        }
        return Unit
    }

}
