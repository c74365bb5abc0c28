/*
 * Handles the reply of saving the favorites sort order for FavoriteListVm: success refetches the
 * favorite list, and failure shows the error and restores the displayed order.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class SaveSortPositionsObserver(
    val viewModel: FavoriteListVm,
    errorManager: ExceptionManager
) : WebRequestObserver<String>(errorManager){
    override fun handleError(errorData: ErrorData){
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        // sourceList is copied back into displayList, then notifyMarketChanged redraws it.
        viewModel.displayList.clear()
        viewModel.displayList.addAll(viewModel.sourceList)
        viewModel.notifyMarketChanged()
    }
    override fun onResult(data: String?) {
        viewModel.userAccountDataStore.queryFavoriteList()
    }
}
