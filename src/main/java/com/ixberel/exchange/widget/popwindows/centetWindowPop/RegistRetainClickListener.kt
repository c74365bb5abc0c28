/*
 * Handles a RegistRetainDialog button press by logging an event and running the dialog's optional
 * action for that button.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.sensors.SensorsEventName
import android.view.View

class RegistRetainClickListener(val dialog:RegistRetainDialog, val action:Int):(View)->Unit {


    override fun invoke(view: View) {
        when(action) {
            // Action 0 logs Identity_Popup_Back_Click and runs positiveAction but leaves the
            // dialog open; other codes run negativeAction, log Identity_Popup_Continue_Click, then
            // dismiss.
            0 -> {
                dialog.apply {
                    mFireBase.logEvent(SensorsEventName.Identity_Popup_Back_Click, null)
                    positiveAction?.invoke()
                }
            }
            else -> {
                dialog.apply {
                    negativeAction?.invoke()
                    mFireBase.logEvent(SensorsEventName.Identity_Popup_Continue_Click, null)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
