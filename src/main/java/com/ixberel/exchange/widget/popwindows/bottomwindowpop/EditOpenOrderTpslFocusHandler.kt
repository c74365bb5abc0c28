/*
 * Before the delayed post, both TP/SL inputs lose focus so neither keeps the keyboard up. Action 0
 * posts EditOrderTpslSpinnerRunnable on confirmText with argument 1, and every other action posts
 * it on takeProfitLabel with argument 0; both pass the dialog and instrument and wait 200 ms.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

// Clears input focus, hides the keyboard and opens the matching selector after a short delay.
class EditOpenOrderTpslFocusHandler(dialog: EditOpenOrderTpslDialog, view: View, instrument: Instrument, action: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a CustomTextView, or the cast throws before focus is touched.
        p1 as CustomTextView
        when (action) {
            0 -> {
                this.dialog.binding!!.stopLossInput.clearFocus()
                this.dialog.binding!!.takeProfitInput.clearFocus()
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)

                this.dialog.binding!!.confirmText.postDelayed(EditOrderTpslSpinnerRunnable(this.dialog, this.instrument, 1),
                200)
            }
            else -> {

                this.dialog.binding!!.stopLossInput.clearFocus()
                this.dialog.binding!!.takeProfitInput.clearFocus()
                CommonUtilsOfSystem.hideKeyboard(this.dialog.requireActivity(), this.view.windowToken)
                this.dialog.binding!!.takeProfitLabel.postDelayed(EditOrderTpslSpinnerRunnable(this.dialog, this.instrument, 0),
                    200)
            }
        }


    }
    val dialog = dialog
    val view = view
    val action = action
    val instrument = instrument

}
