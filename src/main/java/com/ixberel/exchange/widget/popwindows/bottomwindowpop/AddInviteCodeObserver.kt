/*
 * Reports the result of an invite-code submission back through the AddInviteCodePop that sent it.
 * An error shows an error tip. A non-null result shows a success tip, tells the dialog's callback
 * and closes the dialog. Every path calls pop.requireActivity(), which throws if the dialog is no
 * longer attached when the response arrives.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class AddInviteCodeObserver(val pop: AddInviteCodePop, exceptionManager: ExceptionManager) :
    WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        pop.mMessageShowManager.showTipForCode(
            pop.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR,
        )
    }

    override fun onComplete() {}

    override fun onResult(res: String?) {
        // A null result shows nothing and leaves the dialog open for another try.
        if (res != null) {
            pop.mMessageShowManager.showTipForCode(
                pop.requireActivity(),
                pop.stringsManager.getOnlineString(pop.context, R.string.submit_success),
                NoticeTipType.SUCCESS,
            )
            pop.callBack.onSuccess()
            pop.dismissAllowingStateLoss()
        }
    }
}
