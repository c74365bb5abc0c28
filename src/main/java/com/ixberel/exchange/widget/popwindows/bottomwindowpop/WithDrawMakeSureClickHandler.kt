/*
 * Click handler for the withdrawal confirm dialog: mode 0 runs the confirm listener and then
 * dismisses, while any other mode only dismisses.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class WithDrawMakeSureClickHandler(
    private val dialog: WithDrawMakeSureDialog,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument is cast to the view type for its mode, so a mismatched view throws
        // ClassCastException.
        if (mode == 0) {
            (p1 as CustomTextView).let {
                dialog.event.listener.onConfirm.invoke()
                dialog.dismissAllowingStateLoss()
            }
        } else {
            (p1 as ImageView).run {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
