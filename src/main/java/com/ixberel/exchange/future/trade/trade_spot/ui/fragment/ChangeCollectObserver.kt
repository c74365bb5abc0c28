/*
 * Reports the result of toggling a collect flag for the spot fragment. On success it shows a tip
 * chosen by the collect value and refreshes the spot asset view model. When the request completes,
 * the loading dialog is dismissed. Errors go through the base handling and are then shown as an
 * ERROR tip.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.StringsManager

class ChangeCollectObserver(private val collect: Boolean,private val fragment: SpotTradeFragment,exception:ExceptionManager) : WebRequestObserver<String>(exception) {
    override fun onResult(it: String?) {
        // collect=true shows the trade123 string as a SUCCESS tip. false shows trade124 as a
        // NOTICE tip. Both strings are looked up online with type 4.
        if (collect) {
            fragment.messageShowManager.showTipForCode(fragment.requireActivity(),
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context, R.string.trade123,4
                ), NoticeTipType.SUCCESS)
        } else {
            fragment.messageShowManager.showTipForCode(fragment.requireActivity(),
                StringsManager.getOnlineString(
                    fragment.stringsManager,
                    fragment.context, R.string.trade124,4
                ), NoticeTipType.NOTICE)
        }
        // The refresh runs after either tip, so the asset data reloads whichever way the flag was
        // toggled.
        fragment.spotAssetViewModel.onRefresh()


    }

    /**
     * Hides the loading dialog that the fragment is expected to show before the request starts.
     */
    override fun onComplete() {
        fragment.dismissLoadingDialog()
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(fragment.requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
    }
}
