/*
 * Runs one favorite toggle when invoked as a function, and picks one of three paths from its mode.
 * Mode 0 sends a portfolio favorite request through the copy repository. Mode 1 sends a market
 * favorite update through the user account store. Any other mode changes the guest's local
 * favorite list at once. The secondary constructors set mode, view model, flag and payload
 * together. invoke casts the view model and the payload to the types its branch expects, so the
 * mode must match what was passed. The network paths leave success and failure to their observers.
 * The local path posts the new favorite count, shows a message and may reload the list itself.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.FavoritePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteOperationObserver
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * 收藏操作：mode 0 为跟单组合收藏，mode 1 为登录用户行情收藏，其他为游客本地收藏
 */
class FavoriteOperationFn private constructor(
    private val mode: Int,
    private val viewModel: BaseViewModel,
    private val removeFlag: Boolean,
    private val data: Any
) : () -> Unit {

    /**
     * Each branch casts viewModel and data, so a view model or payload of another type throws
     * ClassCastException here.
     */
    override fun invoke() {
        when (mode) {
            MODE_COPY_TRADING -> {
                // The request carries the target state, not the action: removeFlag false sends
                // favorite = true and removeFlag true sends false.
                val favorite = !removeFlag
                val projectEntityGeneral = data as PortfolioItemRsp
                val viewModel = viewModel as ProjectCenterVm
                val favoriteReq = FavoritePortfolioReq(
                    favorite,
                    projectEntityGeneral.portfolioId
                )
                val request = WebRequest<FavoritePortfolioReq>()
                request.params = favoriteReq
                val repository = viewModel.mCopyRepo
                // The endpoint path is resolved through the repository's url manager rather than
                // hard-coded as a full URL.
                val url = repository.urlManager.buildApiUrl("private/copy/copier/favoritePortfolio")
                val response: Observable<WebRequestResponse<String>> =
                    repository.api.favoritePortfolio(url, request)
                // The raw response goes through ioThenMain with the view model's observableHelper
                // before anyone subscribes.
                val observable = ioThenMain(
                    viewModel.observableHelper, response
                )
                // The observer receives the requested state, favorite, so it knows which change it
                // is reporting.
                val observer = viewModel.FavoritePortfolioObserver(
                    favorite, 
                    viewModel.mExceptionManager
                )
                // Subscribing starts the request, and invoke returns before any result arrives.
                observable.subscribe(observer)
            }
            
            MODE_MARKET_LIST -> {
                val viewModel = viewModel as MarketListVm
                val marketDetail = data as InstrumentMarketDetail
                // The kind code is null when either instrument or instrumentKind is null, and it
                // is passed on as is.
                val req = UpdateFavouriteReq(
                    marketDetail.instrument?.instrumentKind?.code,
                    marketDetail.instrument_name,
                    !removeFlag
                )
                // The update is composed with a lifecycle transformer bound to the view model's
                // lifecycle before subscription.
                val observable = viewModel.userAccountStore.updateFavourite(req)
                    .compose(
                        viewModel.observableHelper.lifecycleTransformer(
                            viewModel.lifecycle, null
                        )
                    )
                // Unlike the portfolio branch, this observer gets removeFlag itself rather than
                // its negation.
                val observer = FavoriteOperationObserver(
                    removeFlag, 
                    viewModel, 
                    viewModel.mExceptionManager
                )
                observable.subscribe(observer)
            }
            
            else -> {
                // This branch runs for every mode other than 0 and 1, and its payload must be the
                // instrument name as a String.
                val viewModel = viewModel as MarketListVm
                val instrumentName = data as String
                val ctx = viewModel.context
                val stringsManager = viewModel.mStringManager
                val userAccountStore = viewModel.userAccountStore
                val localFavoriteManager = viewModel.localFavoManager
                
                if (removeFlag) {
                    val success = localFavoriteManager.removeFavorite(instrumentName)
                    
                    // The count is posted whether or not the removal succeeded, so observers of
                    // favoriteCount always receive the manager's current size.
                    userAccountStore.userManager.getUserProfileDataStore().favoriteCount
                        .postValue(localFavoriteManager.getFavoriteCount())
                    
                    if (success) {
                        viewModel.trackFavoriteAdd(instrumentName)
                        viewModel.showMessage(
                            stringsManager.getOnlineString(ctx, R.string.message_favorite_removed_success),
                            NoticeTipType.SUCCESS
                        )
                        LogUtil.logMessage("Guest user MarketList: remove favorite success $instrumentName")
                    } else {
                        // The failure text is a fixed English string, not an online string
                        // resource.
                        viewModel.showMessage(
                            "Remove favorite failed, please try again",
                            NoticeTipType.ERROR
                        )
                        LogUtil.logMessage("Guest user MarketList: remove favorite failed $instrumentName")
                    }
                } else {
                    val success = localFavoriteManager.addFavorite(instrumentName)
                    
                    // As with removal, the count is posted after every add attempt, successful or
                    // not.
                    userAccountStore.userManager.getUserProfileDataStore().favoriteCount
                        .postValue(localFavoriteManager.getFavoriteCount())
                    
                    if (success) {
                        viewModel.trackFavoriteAdd(instrumentName)
                        viewModel.showMessage(
                            stringsManager.getOnlineString(ctx, R.string.message_favorite_added_success),
                            NoticeTipType.SUCCESS
                        )
                        LogUtil.logMessage("Guest user MarketList: add favorite success $instrumentName")
                    } else {
                        viewModel.showMessage(
                            "Add favorite failed, please try again",
                            NoticeTipType.ERROR
                        )
                        LogUtil.logMessage("Guest user MarketList: add favorite failed $instrumentName")
                    }
                }
                
                // The list reloads only while the Favo kind is shown, because only that list
                // changes membership after a local add or remove.
                if (viewModel.currentKind == InstrumentKind.Favo) {
                    viewModel.loadMarketList()
                }
            }
        }
    }

    /**
     * Only 0 and 1 are named, and any other mode value selects the guest local path.
     */
    companion object {
        private const val MODE_COPY_TRADING = 0
        private const val MODE_MARKET_LIST = 1
    }

    /**
     * Always uses mode 0, so the payload is the PortfolioItemRsp that the copy-trading branch
     * casts.
     */
    constructor(
        viewModel: ProjectCenterVm,
        removeFlag: Boolean,
        catProjectEntityGeneral: PortfolioItemRsp
    ) : this(MODE_COPY_TRADING, viewModel, removeFlag, catProjectEntityGeneral)

    /**
     * Forwards the caller's mode: with 1 the Serializable must be an InstrumentMarketDetail, and
     * with any other value it must be a String instrument name.
     */
    constructor(
        viewModel: MarketListVm,
        instrumentMarketDetail: Serializable,
        removeFlag: Boolean,
        mode: Int
    ) : this(mode, viewModel, removeFlag, instrumentMarketDetail)
}
