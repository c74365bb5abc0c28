/*
 * Handles clicks in SelectInternalAddressDialog. Mode 0 expects a CustomTextView, reports null
 * through secondViewModel and dismisses. Any other mode expects an ImageView and only dismisses;
 * the cast of p throws if the view type does not match the mode.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class InternalActionLogic(
    private val dialog: SelectInternalAddressDialog,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (mode) {
            0 -> {
                p as CustomTextView
                dialog.secondViewModel.invoke(null)
                dialog.dismissAllowingStateLoss()
            }
            else->{
                p as ImageView
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
