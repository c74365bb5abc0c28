/*
 * Click action for the position-mode sheet, one instance per control, chosen by index. Indexes 0
 * and 1 record the mode in the dialog's shared selectedIndex and toggle the selected balance and
 * visible margin views. Index 2 closes without reporting, and any other index reports
 * selectedIndex to the callback and closes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import com.ixberel.exchange.views.definedSystemView.CustomTextView

class PositionSwitchClickHandler(
    val dialog: TradeSwitchPositionDialog,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {   // 全仓
                // The cast throws ClassCastException if this handler is attached to a view of
                // another type, and every branch casts this way.
                p1 as RelativeLayout
                dialog.selectedIndex = 0
                dialog.mBinding.crossBalance.isSelected = true
                dialog.mBinding.isolatedBalance.isSelected = false
                dialog.mBinding.crossMargin.isVisible = true
                dialog.mBinding.isolatedMargin.isVisible = false
            }

            1 -> {   // 逐仓
                p1 as RelativeLayout
                dialog.selectedIndex = 1
                dialog.mBinding.crossBalance.isSelected = false
                dialog.mBinding.isolatedBalance.isSelected = true
                dialog.mBinding.crossMargin.isVisible = false
                dialog.mBinding.isolatedMargin.isVisible = true
            }

            2 -> {
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                p1 as CustomTextView
                // Reports whatever selectedIndex holds, which is still its starting value if
                // neither mode was tapped.
                dialog.callback.onSelected(dialog.selectedIndex)
                dialog.dismissAllowingStateLoss()
            }
        }

    }

}
