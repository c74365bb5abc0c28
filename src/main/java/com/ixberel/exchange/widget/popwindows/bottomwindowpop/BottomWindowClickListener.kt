/*
 * Dispatches a tap to one of several dialog types by index, casting target to the class that index
 * expects, so a mismatched target throws ClassCastException at click time. Index 0 runs the
 * optional callback before dismissing. Index 1 clears focus and hides the keyboard first. Index 9
 * closes a popup with dismiss(). Every other index, including any above 10, just dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.utils.CommonUtilsOfSystem

// Click handler shared by several dialogs; index tells which dialog target is.
class BottomWindowClickListener(val target: Any, val index: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                val dialog = target as BindEmailRecommendDialog
                // callback is nullable; without one the dialog still closes.
                dialog.callback?.invoke()
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                val dialog = target as CopyTradeTPSLDialog
                // Focus is cleared on both the dialog window and the activity before dismissal;
                // dialog.view may be null, and then the keyboard step is skipped.
                dialog.dialog?.currentFocus?.clearFocus()
                CommonUtilsOfSystem.clearActivityFocus(dialog.requireActivity())
                dialog.view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(dialog.requireContext(), it) }
                dialog.dismissAllowingStateLoss()
            }

            2 -> {
                (target as EditOpenOrderDialog).dismissAllowingStateLoss()
            }
            3 -> {
                (target as SelectCardTypeDialog).dismissAllowingStateLoss()
            }

            4 -> {
                (target as SelectCoinNameDialog).dismissAllowingStateLoss()
            }

            5 -> {
                (target as SelectCoinNameDialog2<*>).dismissAllowingStateLoss()
            }

            6 -> {
                (target as SelectCoinNameDialog3).dismissAllowingStateLoss()
            }

            7 -> {
                (target as SelectItemDialog<*>).dismissAllowingStateLoss()
            }

            8 -> {
                (target as SelectItemDialogNew<*>).dismissAllowingStateLoss()
            }

            9 -> {
                SelectItemDropDownPopup.DEFAULT_INDEX
                (target as SelectItemDropDownPopup<*>).dismiss()
            }

            10 -> {
                (target as SelectOrderTypeByCancelDialog).dismissAllowingStateLoss()
            }

            else -> {
                (target as TradeSelectCoinWithMarketDialog).dismissAllowingStateLoss()
            }
        }
    }
}
