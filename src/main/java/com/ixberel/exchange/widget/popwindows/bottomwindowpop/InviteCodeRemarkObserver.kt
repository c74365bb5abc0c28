/*
 * Handles the result of the invite-code remark update for InviteCodeRemarkChangeDialog. A non-null
 * result shows a success tip, asks the dialog's event to refresh its list, and closes the dialog.
 * A null result does nothing, so the sheet stays open with no message. Errors go through the base
 * handling first and then appear as an error tip.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class InviteCodeRemarkObserver(val dialog:InviteCodeRemarkChangeDialog, manager:ExceptionManager):WebRequestObserver<String>(manager) {
    override fun onResult(result: String?) {
        if (result != null) {
            dialog.mMessageShowUtil.showTipForCode(
                dialog.requireActivity(),
                dialog.mStringManager.getOnlineString(dialog.context, R.string.success),
                NoticeTipType.SUCCESS
            )
            dialog.event?.refreshList()
            // Allows state loss because the response can arrive after the host has saved its
            // state, when a plain dismiss would throw.
            dialog.dismissAllowingStateLoss()


        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(),errorData.errorMessage,NoticeTipType.ERROR)

    }
}
