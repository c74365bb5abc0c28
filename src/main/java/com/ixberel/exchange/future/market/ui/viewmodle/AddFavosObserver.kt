/*
 * Handles the reply to a request that adds a favorite to the server list. Failure becomes an error
 * notice; success shows a tip, requeries the favorites and empties the recommendations.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.base.util.LogUtil

class AddFavosObserver(
    private val viewModel: FavoriteListVm,
    manager: ExceptionManager
) : WebRequestObserver<String>(manager) {
    /**
     * Runs the base error handling first, then shows the server's message to the user and writes
     * it to the log.
     */
    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        LogUtil.logMessage("Guest user FavoList: logged-in user server favorite add failed: " + errorData.errorMessage)
    }

    override fun onResult(result: String?) {
        // Only a reply equal to ok, ignoring case, counts as success; any other reply, including
        // null, changes nothing.
        if ("ok".equals(result, true)) {
            val tips = StringsManager.getOnlineString(viewModel.mStringManager, viewModel.lifecycleOwner.context, 2131954693, 4)
            viewModel.showMessage(tips, NoticeTipType.SUCCESS)
            viewModel.userAccountDataStore.queryFavoriteList()
            viewModel.recommendList.clear()
        }
    }

    override fun onComplete() {}
}
