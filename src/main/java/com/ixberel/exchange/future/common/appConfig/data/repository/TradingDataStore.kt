/*
 * Builds and sends trading requests: home market lists, unopened instruments, splash-ad
 * confirmation, perpetual user config, hot search, hot assets, and the copy-trade order, position,
 * TP/SL and portfolio endpoints. Each method sets an RPC method name on a WebRequest, builds the
 * URL with UrlManager.buildApiUrl and returns TradingOperationApi's Observable unchanged. Most
 * copy-trade methods receive an untyped WebRequest from the caller, write the method name into it,
 * and cast it with typed() to the body type the API declares. Nothing is kept between calls; the
 * only state is the two injected collaborators.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import javax.inject.Inject
import com.ixberel.exchange.future.copy.data.entity.ConfirmViewingReq
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.data.BaseRepository
import com.ixberel.exchange.future.common.appConfig.data.remote.TradingOperationApi
import com.ixberel.exchange.future.common.appConfig.data.TradeRepositoryInterface
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

import io.reactivex.rxjava3.core.Observable

/**
 * DataStoreModule binds TradeRepositoryInterface to this class, so code that injects the interface
 * receives this class.
 */
class TradingDataStore @Inject constructor(
    val tradingOperationApi: TradingOperationApi,
    val mUrlManager: UrlManager
) : BaseRepository, TradeRepositoryInterface {
    /** The user's perpetual config of every instrument (private/get_perpetual_user_config_batch, as UserRepository.qryAllUserPerpatualConfig); the batch call takes no merchant, so merchantId is not sent. */
    override fun getPerpetualConfig(merchantId: String) = tradingOperationApi.getUserPerpetualConfigMap(
        mUrlManager.buildApiUrl("private/get_perpetual_user_config_batch"), WebRequest<Any>().apply { setMethod("private/get_perpetual_user_config_batch") })

    /** One of the home page's hot market lists (the request names the kind and the sort). */
    fun homeMarketList(req: HomeMarketListReq) = tradingOperationApi.getHomeMarketList(
        mUrlManager.buildApiUrl("public/index_market_list"),
        WebRequest(req).apply { setMethod("public/index_market_list") })

    /** Instruments announced but not trading yet. */
    fun waitOpenList() = tradingOperationApi.getUnOpenList(
        mUrlManager.buildApiUrl("public/get_unopen_tradeinstrument_list"),
        WebRequest<Any>().apply { setMethod("public/get_unopen_tradeinstrument_list") })

    /** Tells the server the user has seen the splash ad (the request names the banner). */
    fun confirmViewing(req: ConfirmViewingReq?) = tradingOperationApi.confirmViewing(
        mUrlManager.buildApiUrl("private/advertiseBanner/confirmViewing"),
        WebRequest(req).apply { setMethod("private/advertiseBanner/confirmViewing") })

    /** The callers build untyped requests; the Retrofit calls declare their body type. */
    @Suppress("UNCHECKED_CAST") private fun <T> WebRequest<*>.typed() = this as WebRequest<T>
    /**
     * apply changes the caller's own object and webRequest is that same instance, so the caller's
     * request keeps the new method name after this call.
     */
    fun addTpsl(req: WebRequest<*>): Observable<WebRequestResponse<Any>> {
        val webRequest: WebRequest<*> = req.apply { setMethod("copy/trade/position/addTpsl") }
        // For the copy/trade calls the URL path is the method name with private/ in front, e.g.
        // method copy/trade/position/addTpsl posts to private/copy/trade/position/addTpsl.
        val url = mUrlManager.buildApiUrl("private/copy/trade/position/addTpsl")
        return tradingOperationApi.makePositionTpsl(url,webRequest.typed())
    }

    fun cancelOrder(req: WebRequest<*>): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        // Like the other copy-trade methods, this replaces any method name the caller had already
        // set.
        req.setMethod("copy/trade/order/cancel")
        val url = mUrlManager.buildApiUrl("private/copy/trade/order/cancel")
        // typed() only satisfies the compiler; the cast is unchecked, so a body of the wrong shape
        // is not caught here.
        return tradingOperationApi.cancelCopyOrder(url,req.typed())
    }

    /** Same endpoint as TradeRepository.copyTradeCancelAll; same body and result as cancelOrder. */
    fun cancelAllOrders(req: WebRequest<*>): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        req.setMethod("copy/trade/order/cancelAll")
        return tradingOperationApi.cancelCopyOrder(mUrlManager.buildApiUrl("private/copy/trade/order/cancelAll"), req.typed())
    }

    /**
     * Leverage and margin-type changes follow the same pattern: an untyped caller request goes in
     * and WebRequestResponse<Any> comes out, so callers get no typed payload.
     */
    fun changeLeverage(req: WebRequest<*>): Observable<WebRequestResponse<Any>> {
        req.setMethod("copy/trade/position/changeLeverage")
        val url = mUrlManager.buildApiUrl("private/copy/trade/position/changeLeverage")
        return tradingOperationApi.changeCopyLeverage(url,req.typed())
    }

    fun changeMarginType(req: WebRequest<*>): Observable<WebRequestResponse<Any>> {
        req.setMethod("copy/trade/position/changeMarginType")
        val url = mUrlManager.buildApiUrl("private/copy/trade/position/changeMarginType")
        return tradingOperationApi.changeCopyMarginType(url,req.typed())
    }

    fun closePosition(req: WebRequest<*>): Observable<WebRequestResponse<Any>> {
        req.setMethod("copy/trade/position/close")
        val url = mUrlManager.buildApiUrl("private/copy/trade/position/close")
        // The request goes through closeAllCopyPositions with the single close path, and the
        // result is untyped Any.
        return tradingOperationApi.closeAllCopyPositions(url,req.typed())
    }

    /**
     * The caller's request body is sent as is; only the method name is replaced before it is
     * posted to private/copy/trade/order/edit.
     */
    fun editOrder(req: WebRequest<*>): Observable<WebRequestResponse<CopyTradeChangeOrderRsp>> {
        req.setMethod("copy/trade/order/edit")
        val url = mUrlManager.buildApiUrl("private/copy/trade/order/edit")
        return tradingOperationApi.changeCopyOrder(url,req.typed())
    }

    /**
     * This is a public endpoint, so the method name and the URL path are both
     * public/get_leverage_position, with no private/ prefix.
     */
    fun queryLeveragePosition(req: WebRequest<*>): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>> {
        req.setMethod("public/get_leverage_position")
        val url = mUrlManager.buildApiUrl("public/get_leverage_position")
        return tradingOperationApi.getPositionLeverageList(url,req.typed())
    }

    /**
     * Uses the same endpoint and result as queryLeveragePosition, but wraps a typed
     * PositionConfigReq itself and posts through getLeveragePositionList instead of
     * getPositionLeverageList, so no cast is needed.
     */
    fun queryLeveragePositionConfig(req: PositionConfigReq):

            Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>> {
        val webReq = WebRequest(req).apply {
            setMethod("public/get_leverage_position")
        }
        val url = mUrlManager.buildApiUrl("public/get_leverage_position")

        return tradingOperationApi.getLeveragePositionList(url,webReq)
    }

    /**
     * Positions arrive as ArrayList<PerpPositionEntity>; the body sent is whatever the caller
     * built, so any filter the endpoint needs must already be in it.
     */
    fun queryCurrentPosition(req: WebRequest<*>): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>> {
        req.setMethod("website/position/queryCurrentPosition")
        val url = mUrlManager.buildApiUrl("private/copy/trade/website/position/queryCurrentPosition")

        return tradingOperationApi.getPerpPositionsByPortfolio(url,req.typed())
    }

    fun copyTradeAutoMarginChange(req: WebRequest<*>): Observable<WebRequestResponse<CopyTradeChangeMarginAutoRsp>> {
        req.setMethod("copy/trade/position/autoIncreaseIsolateMargin")
        return tradingOperationApi.changeCopyMarginAuto(mUrlManager.buildApiUrl("private/copy/trade/position/autoIncreaseIsolateMargin"), req.typed())
    }

    fun queryOpenOrder(req: WebRequest<*>): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>> {
        req.setMethod("website/order/queryOpenOrder")
        return tradingOperationApi.getOpenOrdersByPortfolio(mUrlManager.buildApiUrl("private/copy/trade/website/order/queryOpenOrder"), req.typed())
    }

    fun queryUserConfig(req: WebRequest<*>): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>> {
        req.setMethod("website/position/queryUserConfig")
        return tradingOperationApi.getUserConfigByPortfolioId(mUrlManager.buildApiUrl("private/copy/trade/website/position/queryUserConfig"), req.typed())
    }

    fun queryPortfolioAsset(req: WebRequest<*>): Observable<WebRequestResponse<QueryPortfolioAssetRsp>> {
        req.setMethod("copy/trade/website/asset/queryPortfolioAsset")
        return tradingOperationApi.getPortfolioAsset(mUrlManager.buildApiUrl("private/copy/trade/website/asset/queryPortfolioAsset"), req.typed())
    }

    fun getTpslOrders(req: WebRequest<*>): Observable<WebRequestResponse<GetCopyPositionTpslListRsp>> {
        req.setMethod("copy/trade/position/getTpslOrder")
        // The TP/SL list comes back as a single GetCopyPositionTpslListRsp object, not an array.
        return tradingOperationApi.getCopyPositionTpslList(mUrlManager.buildApiUrl("private/copy/trade/position/getTpslOrder"), req.typed())
    }

    fun cancelAllCopyPositionTpsl(req: WebRequest<*>): Observable<WebRequestResponse<Any>> {
        req.setMethod("copy/trade/position/cancelAllTpsl")
        return tradingOperationApi.cancelAllCopyPositionTpsl(mUrlManager.buildApiUrl("private/copy/trade/position/cancelAllTpsl"), req.typed())
    }

    /**
     * The reply is parsed as CopyTradeReversePositionRsp; as in the other methods, the caller's
     * request keeps the method name set here.
     */
    fun copyTradeReversePosition(req: WebRequest<*>): Observable<WebRequestResponse<CopyTradeReversePositionRsp>> {
        req.setMethod("copy/trade/position/reverse")
        return tradingOperationApi.reverseCopyPosition(mUrlManager.buildApiUrl("private/copy/trade/position/reverse"), req.typed())
    }

    /**
     * Builds its own empty request and sets the method through the method property instead of
     * setMethod; getHotList, below, relies on the caller's request to carry its method name.
     */
    fun queryHotSearch() = tradingOperationApi.getHotSearchList(mUrlManager.buildApiUrl("public/queryHotSearch"),
        WebRequest<Any>().apply { method = "public/queryHotSearch" })

    /** Hot coins; the caller's request already names public/queryHotAsset. */
    fun getHotList(req: WebRequest<Any>) = tradingOperationApi.getHotAssetList(mUrlManager.buildApiUrl("public/queryHotAsset"), req)
}
