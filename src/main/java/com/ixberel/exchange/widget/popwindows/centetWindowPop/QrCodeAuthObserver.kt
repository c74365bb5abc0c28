/*
 * Turns the String reply of an authorisation request into UI on the owning QrLoginPcDialog, using
 * that dialog's injected message and string managers, and closes the dialog on success.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

internal class QrCodeAuthObserver(private val dialog: QrLoginPcDialog, manager: ExceptionManager) : WebRequestObserver<String>(manager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        dialog.showErrorDialog(errorData.errorMessage)
    }

    override fun onComplete() {
    }

    override fun onResult(data: String?) {
        // Matches "ok" in any letter case; a null or any other reply shows nothing and leaves the
        // dialog open.
        if (data.equals("ok", ignoreCase = true)) {
            dialog.mMessageShowUtil.showTipForCode(dialog.requireActivity(), dialog.stringsManager.getOnlineString(dialog.context, 2131953970), NoticeTipType.SUCCESS)
            dialog.dismiss()
        }
    }
}
