/*
 * Handles the string reply of a request that removes one instrument from the favorites shown by
 * FavoriteListVm. Both the error path and the result path clear the view model's press state. On
 * an "ok" reply the instrument is dropped from the cached favorites, the list is reloaded, a
 * success notice is shown and the favorite list is queried again.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class EditFavoDialogObserver(
    val viewModel: FavoriteListVm,
    val instrumentDetail: InstrumentMarketDetail,
    errorManager: ExceptionManager
) :
    WebRequestObserver<String>(errorManager){
    override fun handleError(errorData: ErrorData){
        super.handleError(errorData)
        viewModel.resetPressState()
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }
    override fun onResult(data: String?) {
        viewModel.resetPressState()
        // The match ignores case, so "OK" also counts; a null reply fails it, and nothing after
        // the press-state reset runs.
        if (data.equals("ok", true)) {
            // Calling removeIf on the values view deletes the matching entries from the map
            // itself; entries match on instrId, and nothing is removed while the map is null.
            viewModel.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.values?.removeIf {
                it.instrument?.instrId == instrumentDetail.instrument?.instrId
            }
            viewModel.loadData()
            viewModel.showMessage(
                viewModel.mStringManager.getOnlineString(
                    viewModel.lifecycleOwner.context,
                    // string resource id
                    2131954694
                ), NoticeTipType.SUCCESS
            )
            viewModel.userAccountDataStore.queryFavoriteList()
        }
    }

    /**
     * The empty body means completion triggers nothing in this class.
     */
    override fun onComplete() {}
}
