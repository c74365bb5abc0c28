/*
 * Click listener for the TP/SL dialog. It clears focus from both price inputs and hides the
 * keyboard. Then it posts PriceTypeDropPopRunnable, passing all of its own constructor values
 * through unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.TextView
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.PriceEditText

class TpslClearFocusClickListener(
    val textView: TextView,
    val priceEditText: PriceEditText,
    val tpslDialog: TradeTPSLDialog,
    val invalidTP: () -> Unit,
    val invalidSL: () -> Unit,
    val onTPChange: (TpslPriceTypeData?) -> Unit,
    val onSLChange: (TpslPriceTypeData?) -> Unit,

    ):View.OnClickListener {
    override fun onClick(v: View?) {
        tpslDialog.popBinding!!.tpPriceEdit.clearFocus()
        tpslDialog.popBinding!!.slPriceEdit.clearFocus()
        CommonUtilsOfSystem.hideSoftKeyboard(tpslDialog.requireActivity())
        // The 200 ms delay runs the drop list after the keyboard hide has been requested, posted
        // on textView's queue.
        textView.postDelayed(
            PriceTypeDropPopRunnable( textView,   priceEditText,   tpslDialog,   invalidTP,invalidSL,   onTPChange,   onSLChange),
            200);
    }
}
