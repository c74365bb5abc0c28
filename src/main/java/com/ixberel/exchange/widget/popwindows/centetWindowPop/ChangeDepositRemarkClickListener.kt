/*
 * Handles the cancel and submit clicks of a ChangeDepositRemarkDialog. Type 0 only dismisses. Any
 * other type reads the remark from the binding; when it is non-empty, it hands the remark to the
 * deposit listener and closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType

/** Click handlers of [ChangeDepositRemarkDialog]; [type] picks which view was clicked. */
class ChangeDepositRemarkClickListener(val dialog: ChangeDepositRemarkDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                if (dialog.mBinding.d.value != null && dialog.mBinding.d.value.length > 0) {
                    val remark = dialog.mBinding.d.value
                    dialog.changeRemarkListener.deposit(remark)
                    dialog.dismissAllowingStateLoss()
                } else {
                    // On a null or empty remark the dialog stays open, and only a notice tip with
                    // an online string is shown.
                    dialog.mMessageShowUtil.showTipForCode(
                        dialog.requireActivity(),
                        dialog.stringsManager.getOnlineString(
                            dialog.context,
                            2131954600
                        ),NoticeTipType.NOTICE
                    )
                }
            }
        }
    }
}
