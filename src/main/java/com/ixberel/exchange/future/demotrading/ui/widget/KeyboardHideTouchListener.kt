/*
 * When a touch starts, hides the soft keyboard for whichever view has focus in a dialog fragment's
 * window. The constructor's mode chooses the fragment type to cast to: 0 for
 * DemoTradeEditOpenOrderDialog, 1 for DemoTradeOpenOrderTpslDialog, anything else for
 * DemoTradeTPSLDialog. The three branches do the same steps, and each returns false, so the touch
 * still goes on to the view's normal handling.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

// Hides the soft keyboard when the dialog is touched
class KeyboardHideTouchListener (private val fragment: DialogFragment, private val mode: Int): View.OnTouchListener{
    /**
     * Only ACTION_DOWN is acted on; moves and lifts pass through without touching the keyboard.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when(mode){
            0->{
                // A null event throws on the !!.
                if (event!!.getAction() == MotionEvent.ACTION_DOWN) {
                    // If the fragment does not match the mode, this cast throws
                    // ClassCastException.
                    val dialogFragment = fragment as DemoTradeEditOpenOrderDialog
                    // With no focused view there is no window token to hide the keyboard from, so
                    // nothing happens.
                    if (dialogFragment.dialog?.getCurrentFocus() != null) {
                        val dialog = dialogFragment.dialog
                        val windowToken = dialog?.getCurrentFocus()?.windowToken
                        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with
                        // SHOW_FORCED.
                        if (windowToken != null) {
                            (dialogFragment.requireActivity().getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                                dialogFragment.dialog?.getCurrentFocus()?.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
                // Returning false does not consume the event, so taps still reach the view as
                // normal.
                return false
            }
            1->{
                    if (event!!.getAction() == MotionEvent.ACTION_DOWN) {
                        // Mode 1 repeats the same steps, but for the take-profit/stop-loss
                        // open-order dialog.
                        val dialogFragment = fragment as DemoTradeOpenOrderTpslDialog
                        if (dialogFragment.dialog?.getCurrentFocus() != null) {
                            val dialog = dialogFragment.dialog
                            val windowToken = dialog?.getCurrentFocus()?.windowToken
                            if (windowToken != null) {
                                (dialogFragment.requireActivity().getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                                    dialogFragment.dialog?.getCurrentFocus()?.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }
                    return false

            }else->{
            if (event!!.getAction() == MotionEvent.ACTION_DOWN) {
                // Every mode other than 0 or 1 is cast to DemoTradeTPSLDialog, so an unexpected
                // mode value fails here if the fragment is of another type.
                val dialogFragment = fragment as DemoTradeTPSLDialog
                if (dialogFragment.dialog?.getCurrentFocus() != null) {
                    val dialog = dialogFragment.dialog
                    val windowToken = dialog?.getCurrentFocus()?.windowToken
                    if (windowToken != null) {
                        (dialogFragment.requireActivity().getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                            dialogFragment.dialog?.getCurrentFocus()?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
            }
            return false
        }}

    }
}
