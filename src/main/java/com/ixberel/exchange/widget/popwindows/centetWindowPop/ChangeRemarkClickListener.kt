/*
 * Handles the cancel and submit clicks of a ChangeRemarkDialog. Type 0 only dismisses. Any other
 * type sends a non-empty input from the binding to changeRemark and closes the dialog; otherwise
 * it keeps the dialog open and shows a notice tip.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType

/** Click handlers of [ChangeRemarkDialog]; [type] picks which view was clicked. */
class ChangeRemarkClickListener(val dialog: ChangeRemarkDialog, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                if (dialog.mBinding.d.input != null) {
                    val input: String = dialog.mBinding.d.input
                    if (input.length > 0) {
                        dialog.changeRemarkListener.changeRemark(dialog.mBinding.d.input)
                        dialog.dismissAllowingStateLoss()
                        // Returning here limits the tip below to the cases where input is null or
                        // empty; for example, an input of "" falls through to it.
                        return
                    }
                }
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
