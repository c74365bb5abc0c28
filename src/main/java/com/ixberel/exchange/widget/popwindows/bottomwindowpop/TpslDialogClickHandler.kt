/*
 * A click handler for the copy-trade take-profit/stop-loss dialog. It hides the keyboard for the
 * given view's window and then posts a DelayedRunnable 200 ms later. Mode 0 posts on
 * takeProfitLabel with action 1, and any other mode posts on confirmText with action 0.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem

// Hides the keyboard, then runs the delayed action for the clicked field
class TpslDialogClickHandler(private val dialog: CopyTradeOpenOrderTpslDialog, private val view: View, private val instrument: Instrument, private val mode: Int) : (Any) -> Unit {
   override fun invoke(clickedView: Any) {
       when (mode) {
           0 -> {
               CommonUtilsOfSystem.hideKeyboard(dialog.requireActivity(), view.windowToken)
               // The dialog's binding must be non-null when the click arrives, because the !!
               // throws otherwise.
               dialog.binding!!.takeProfitLabel.postDelayed(DelayedRunnable(dialog,instrument,1), 200);
           }
           else -> {
               CommonUtilsOfSystem.hideKeyboard(dialog.requireActivity(), view.windowToken)
               dialog.binding!!.confirmText.postDelayed(DelayedRunnable(dialog,instrument,0), 200);
           }
       }
   }
}
