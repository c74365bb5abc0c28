/*
 * Handles child clicks in the coin selection list by toggling the tapped instrument's favourite
 * state on the server. The handler reads the current favourites map from the user profile store
 * and sends the opposite state. When the server answers "ok", it refreshes the user info and
 * favourite list, then posts a success tip. Failures go through the shared observer's error path
 * and then post the error text as a tip.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq

/** Child-click handlers of the coin selection lists. */
class ClickHandler {
    /**
     * Action 6: the favourite checkbox of a search result row (as MarketSearchVm's list) toggles the
     * instrument in the user's favourites; logged-out users are sent to log in first.
     */
    class MultiActionHandler(
        private val viewModel: TradeSelectCoinWithMarketDialogViewModle,
        private val action: Int,
        private val toClass: Class<*>,
        private val fragment: CoinSelectionWithMarketFragment,
    ) : OnItemChildClickListener {
        /**
         * Reads the row model from the adapter's data at the clicked position, so the adapter must
         * hold InstrumentMarketDetail items; otherwise the cast throws.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Returns early unless all three hold: action is 6, the clicked view has this id, and
            // the login check for toClass passes. The login check runs last, so it is reached only
            // for matching clicks.
            if (action != 6 || view.id != R.id.id_7f0a067e || !viewModel.accessControlHandler.checkLoggedIn(toClass)) return
            val detail = adapter.data[position] as InstrumentMarketDetail
            val favourites = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
            // A missing favourites map counts as "not a favourite", so the first click adds the
            // instrument.
            val isFavourite = favourites?.containsKey(detail.getInstrumentKey()) ?: false
            // Sends the inverse of the current state. For example, if the key is already in the
            // map, the request carries false and asks for removal.
            viewModel.userAccountDataStore.updateFavourite(UpdateFavouriteReq(detail.instrument?.instrumentKind?.value, detail.instrument_name, !isFavourite))
                .compose(viewModel.observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : WebRequestObserver<String>(viewModel.exceptionManager) {
                    override fun onResult(t: String?) {
                        // Only a case-insensitive "ok" counts as success; any other string answer
                        // is ignored without a tip.
                        if (t.equals("ok", ignoreCase = true)) {
                            viewModel.userAccountDataStore.qryUserInfo()
                            viewModel.userAccountDataStore.queryFavoriteList()
                            // isFavourite is the value captured before the request, so the tip
                            // reflects the state the click started from.
                            viewModel.postTip(viewModel.stringsManager.getOnlineString(viewModel.context, if (isFavourite) R.string.kSelected else R.string.kSelect), NoticeTipType.SUCCESS)
                        }
                    }

                    // The base handling runs first, then the server's message is shown as an error
                    // tip.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        viewModel.postTip(errorData.errorMessage, NoticeTipType.ERROR)
                    }
                })
        }
    }
}
