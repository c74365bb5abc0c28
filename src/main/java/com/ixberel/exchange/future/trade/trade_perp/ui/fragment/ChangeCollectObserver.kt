/*
 * Handles the response to adding or removing an instrument from favorites. The collect flag given
 * at construction picks the success tip, either added or cancelled, and the favorites list is then
 * re-queried through userAccountDataStore. Errors go through the base handler and are shown as an
 * error tip.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class ChangeCollectObserver(val collect:Boolean,val fragment: PerpetualTradeFragment, exceptionManager: ExceptionManager) : WebRequestObserver<String>(exceptionManager) {
    override fun onResult(data: String?) {
        if (collect){
            fragment.messageShowManager.showTipForCode(fragment.requireActivity()
,fragment.stringsManager.getOnlineString(fragment.context,R.string.string_already_add_collection)
                ,NoticeTipType.SUCCESS)
        }else{
            fragment.messageShowManager.showTipForCode(fragment.requireActivity()
,fragment.stringsManager.getOnlineString(fragment.context,R.string.string_already_cancel_collection)
,NoticeTipType.SUCCESS)
        }
        fragment.userAccountDataStore.queryFavoriteList()
    }

    /**
     * This empty override means the observer does no work of its own when the stream completes.
     */
    override fun onComplete() {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }
}
