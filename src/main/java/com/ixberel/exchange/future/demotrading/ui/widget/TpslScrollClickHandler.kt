/*
 * Hides the soft keyboard when one of the TP/SL dialog's text views is tapped, then posts a
 * HighlightDismissListener on a label view 200 ms later. Kind 0 posts a listener of kind 1 on
 * takeProfitLabel, and any other kind posts kind 0 on confirmText.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class TpslScrollClickHandler(
    private val dialog: DemoTradeOpenOrderTpslDialog,
    private val view: View,
    private val instrument: Instrument,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        val text = arg as CustomTextView
        when (kind) {
            0 -> {
                CommonUtilsOfSystem.hideKeyboard(view, view.windowToken, dialog.requireActivity())
                // postDelayed runs the listener on the UI thread 200 ms after the keyboard-hide
                // request.
                dialog.binding!!.takeProfitLabel.postDelayed(
                    HighlightDismissListener(dialog, instrument, 1),
                    200L,
                )
            }

            else -> {
                CommonUtilsOfSystem.hideKeyboard(view, view.windowToken, dialog.requireActivity())
                dialog.binding!!.confirmText.postDelayed(
                    HighlightDismissListener(dialog, instrument, 0),
                    200L,
                )
            }
        }
    }
}
