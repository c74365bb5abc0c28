package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Action 0 logs the back click and runs positiveAction without dismissing. Any other value runs
 * negativeAction, logs continue, then dismisses.
 */
class RegistRetainClickListener(val dialog:RegistRetainDialog, val action:Int):(CustomTextView)->Unit {


    override fun invoke(view: CustomTextView) {
        when(action) {
            0 -> {
                dialog.apply {
                    firSupervisor.trackEvent(SensorsEventName.Identity_Popup_Back_Click, null)
                    positiveAction?.invoke()
                }
            }
            else -> {
                dialog.apply {
                    negativeAction?.invoke()
                    firSupervisor.trackEvent(SensorsEventName.Identity_Popup_Continue_Click, null)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
