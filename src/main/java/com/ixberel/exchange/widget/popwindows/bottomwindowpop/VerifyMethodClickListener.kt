/*
 * Click handler for SwitchVerifyMethod1Of3Dialog. Mode 0 reports the checked verification method
 * and then dismisses the dialog, while any other mode only dismisses it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.databinding.DlgSwitchVerifyMethod1of3Binding

class VerifyMethodClickListener(
    val dialog: SwitchVerifyMethod1Of3Dialog,
    val mode: Int
):(Any)->Unit{
    override fun invoke(view: Any) {
        when(mode){
            0->{
                // Phone wins when both options are checked, and TFACode is the fallback when
                // neither is, so a type is always reported.
                val type = if ((dialog.mBinding as DlgSwitchVerifyMethod1of3Binding).phoneOption.isChecked) {
                    VerifyType.Phone
                } else if ((dialog.mBinding as DlgSwitchVerifyMethod1of3Binding).emailOption.isChecked) {
                    VerifyType.Email
                } else {
                    VerifyType.TFACode
                }
                // verifyType is stored before the optional callback runs and before dismissal.
                dialog.verifyType = type
                dialog.onVerifyTypeSelected?.invoke(type)
                dialog.dismissAllowingStateLoss()
            }
            else->{
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
