/*
 * Click listener that clears focus from the take-profit and stop-loss price fields and hides the
 * soft keyboard. It then posts a TpslUnitDropPopRunnable, carrying all of its arguments unchanged,
 * to run 200 ms later.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.PriceEditText

class TradeTpslClickListener(
    val radioGroup: RadioGroup,
    val view: TextView,
    val priceInput: PriceEditText,
    val dialog: TradeTPSLDialog,
    val onFirstCallback: () -> Unit,
    val onDoneCallback: () -> Unit,
    val onPriceCallback: (Any?) -> Unit,
    val onSizeCallback: (Any?) -> Unit,
    val onTpCallback: (Any?) -> Unit
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val tpslDialog = dialog
        // popBinding is asserted non-null on each access.
        val binding = tpslDialog.popBinding!!
        binding.tpPriceEdit.clearFocus()
        val binding2 = tpslDialog.popBinding!!
        binding2.slPriceEdit.clearFocus()
        CommonUtilsOfSystem.hideSoftKeyboard(tpslDialog.requireActivity())
        // The runnable goes on the view's message queue, so it runs after this click returns and
        // the keyboard hide has been requested.
        view.postDelayed(
            TpslUnitDropPopRunnable(radioGroup, view, priceInput, tpslDialog, onFirstCallback, onDoneCallback, onPriceCallback, onSizeCallback, onTpCallback),
            200
        )
    }
}
