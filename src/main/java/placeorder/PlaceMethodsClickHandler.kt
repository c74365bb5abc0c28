/*
 * Click handling for the order placement methods dialog. Kind 0 confirms by passing selectedMethod
 * to onMethodSelected and dismissing, kind 1 dismisses without reporting, and kinds 2, 3 and
 * higher check the market, limit and stop radio buttons.
 */
package placeorder

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.databinding.DialogOrderPlacementMethodsBinding
import com.ixberel.exchange.future.trade.placeorder.PerpTradeOrderPlaceMethodsDialog
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class PlaceMethodsClickHandler(val dialog: PerpTradeOrderPlaceMethodsDialog, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(clickedView: Any?) {
        when (kind) {
            0 -> {
                clickedView as CustomTextView
                // If onMethodSelected is null, the dialog still closes and no method is reported.
                dialog.onMethodSelected?.invoke(dialog.selectedMethod)
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                clickedView as ImageView
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                // mBinding is cast to DialogOrderPlacementMethodsBinding, so any other binding
                // type throws ClassCastException.
                clickedView as ConstraintLayout
                (dialog.mBinding as DialogOrderPlacementMethodsBinding).marketRadio.isChecked = true
            }
            3 -> {
                clickedView as ConstraintLayout
                (dialog.mBinding as DialogOrderPlacementMethodsBinding).limitRadio.isChecked = true
            }
            else -> {
                clickedView as ConstraintLayout
                (dialog.mBinding as DialogOrderPlacementMethodsBinding).stopRadio.isChecked = true
            }
        }
    }
}
