/*
 * Opens a price-type selector for CopyPositionTPSLDialog once focus is cleared and the keyboard is
 * hidden. Mode 0 posts selector 0 on the trigger field, and every other mode posts selector 1 on
 * the unit field.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View
import com.ixberel.exchange.databinding.PopSetperpTpslBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class CopyPositionTpslInvokeFunction(
    val dialog: CopyPositionTPSLDialog,
    val view: View,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                dialog.clearFocusState()
                // The keyboard is hidden with the window token of the view given to the
                // constructor, not the clicked view. The selector is then posted through the text
                // view to run 200 ms later on the UI thread.
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(
                    dialog.requireActivity(),
                    view.windowToken
                )
                (dialog.mBinding as PopSetperpTpslBinding).tpTriggerText.postDelayed(
                    PriceTypeSelectorRunnable(dialog, 0),
                    200L
                )
            }
            else -> {
                dialog.clearFocusState()
                CommonUtilsOfSystem.hideSoftKeyboardFromToken(
                    dialog.requireActivity(),
                    view.windowToken
                )
                (dialog.mBinding as PopSetperpTpslBinding).tpUnitText.postDelayed(
                    PriceTypeSelectorRunnable(dialog, 1),
                    200L
                )
            }
        }
    }
}
