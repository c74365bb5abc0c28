/*
 * Click handler that dismisses a coupon fee dialog, allowing state loss.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class DialogDismissFunction(val dialog: DialogCouponFeeDialog, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0->{
                // The argument must be an ImageView for type 0 and a CustomTextView otherwise; a
                // mismatched or null argument throws before dismissal.
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }
            else->{
                p1 as CustomTextView
                dialog.dismissAllowingStateLoss()
            }

        }
    }
}
