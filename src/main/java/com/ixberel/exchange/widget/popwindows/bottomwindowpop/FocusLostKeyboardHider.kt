/*
 * Hides the soft keyboard for the stored view, using the dialog's context, each time the watched
 * view loses focus; gaining focus does nothing.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/** 输入框失去焦点时  收起键盘 */
class FocusLostKeyboardHider(
    val dialog: TradeChangeMarginDialog,
    val view: View,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean,
    ) {
        if (!hasFocus) {
            CommonUtilsOfSystem.hideSoftKeyboardForView(dialog.requireContext(), view)
        }
    }
}
