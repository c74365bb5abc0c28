/*
 * Handles the self-unfreezing response for UnFreezenAccountViewModle, ending loading and running
 * its success action on an ok reply.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/**
 * Handles the self unfreezing result; "ok" shows the success message and runs the success callback.
 */
internal class UnFreezingObserver(
    private val unFreezenAccountViewModle: UnFreezenAccountViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        unFreezenAccountViewModle.setLoading(false)
        unFreezenAccountViewModle.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * Completion does no work of its own; loading is ended in onResult and handleError.
     */
    override fun onComplete() {

    }

    override fun onResult(t: String?) {
        unFreezenAccountViewModle.setLoading(false)
        // The comparison ignores case and is false for null, so any reply other than ok ends
        // loading with no message and no callback.
        if (t.equals("ok", ignoreCase = true)) {
            // The success text is fetched through stringsManager with the view model's context.
            val strings = unFreezenAccountViewModle.stringsManager.getOnlineString(
                unFreezenAccountViewModle.context,
                R.string.user_unfreeze_success
            )
            unFreezenAccountViewModle.showMessage(strings, NoticeTipType.SUCCESS)
            unFreezenAccountViewModle.successCallback?.invoke()
        }
    }
}
