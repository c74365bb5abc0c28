/*
 * Handles the two clickable views of a BuyCryptoDialog. Type 0 expects an ImageView and any other
 * type a CustomTextView; both paths only dismiss the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [BuyCryptoDialog]; [type] picks which view was clicked. */
class BuyCryptoDialogAction(val dialog: BuyCryptoDialog, val type: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                // A view of another class throws ClassCastException here.
                view as ImageView
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                view as CustomTextView
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
