/*
 * Handles the two clicks of a CreatePasskeyDialog. Both dismiss and then invoke the optional
 * onCreateAction, but only the text view (any type other than 0) first stores false under
 * createPasskeyKey.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import com.ixberel.exchange.utils.DataSaveUtils.createPasskeyKey
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [CreatePasskeyDialog]; [type] picks which view was clicked. */
class CreatePasskeyAction(val dialog: CreatePasskeyDialog, val type: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                view as ImageView
                dialog.dismissAllowingStateLoss()
                dialog.onCreateAction?.invoke()
            }
            else -> {
                view as CustomTextView
                // The value is stored before the dismiss and the callback, so onCreateAction can
                // already read false.
                dialog.mMMKVManager.encodeValue(false,createPasskeyKey)
                dialog.dismissAllowingStateLoss()
                dialog.onCreateAction?.invoke()
            }
        }
    }
}
