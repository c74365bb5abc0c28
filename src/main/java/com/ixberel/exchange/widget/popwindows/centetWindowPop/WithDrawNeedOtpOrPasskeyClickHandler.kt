/*
 * Serves as one click action for the withdrawal dialog, with behaviour chosen by clickType. Type 0
 * closes the dialog, and types 1 and 2 select a mode and swap which option layout is highlighted.
 * Any other type passes the currently selected mode to the dialog's callback.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import android.widget.LinearLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class WithDrawNeedOtpOrPasskeyClickHandler(
	val dialog: WithDrawNeedOtpOrPasskeyDialog,
	val clickType: Int,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (clickType) {
            0 -> {
                (view as ImageView)
                dialog.dismissNow()
            }
            
            1 -> {
                (view as LinearLayout)
                // Mode 0 highlights secondOptionLayout and greys firstOptionLayout, while mode 1
                // does the reverse.
                dialog.mode = 0
                dialog.mBinding.secondOptionLayout.setBackgroundResource(R.drawable.sp_gradient_green_bg_16radius)
                dialog.mBinding.firstOptionLayout.setBackgroundResource(R.drawable.sp_bg_d9d9d9_shape)
            }
            
            2 -> {
                (view as LinearLayout)
                dialog.mode = 1
                dialog.mBinding.secondOptionLayout.setBackgroundResource(R.drawable.sp_bg_d9d9d9_shape)
                dialog.mBinding.firstOptionLayout.setBackgroundResource(R.drawable.sp_gradient_green_bg_16radius)
            }
            
            else -> {
                (view as CustomTextView)
                // Reports whatever mode was last selected, or the dialog's starting value if no
                // option was clicked.
                dialog.callBack?.onOptionSelected(dialog.mode)
            }
        }
    }
}
