/*
 * Handles the reply to adding or removing a favorite. On success it shows a success tip worded by
 * isCollect, then asks the account data store to reload the favorite list. On failure it shows the
 * error message.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ChangeCollectObserver(
    val isCollect: Boolean,
    val fragment: CopyTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {

    override fun onResult(t: String?) {
        // isCollect is fixed at construction and describes the request that was sent. The reply t
        // is never read.
        if (isCollect){
            fragment.messageShowManager.showTipForCode(
                fragment.requireActivity(),
                msg = fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.alreadyCollectHaveAClick
                ),
                NoticeTipType.SUCCESS
            )
        }else {
            fragment.messageShowManager.showTipForCode(
                fragment.requireActivity(),
                msg = fragment.stringsManager.getOnlineString(
                    fragment.context,
                    com.ixberel.exchange.R.string.alreadyDisCollectHaveAClick
                ),
                NoticeTipType.SUCCESS
            )
        }
        // Runs after either tip so the stored favorites reflect the change.
        fragment.userAccountDataStore.queryFavoriteList()
    }

    override fun onComplete() {

    }

    /**
     * On failure only the error tip is shown, and the favorite list is not reloaded.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }

}
