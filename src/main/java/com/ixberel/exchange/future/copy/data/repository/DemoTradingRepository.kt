package com.ixberel.exchange.future.copy.data.repository

import javax.inject.Inject
import com.google.gson.JsonElement
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.remote.DemoTradingApi
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq

import io.reactivex.rxjava3.core.Observable

/**
 * Maps each sandbox action onto DemoTradingApi. Each method sets WebRequest.method and builds the
 * url from a matching path, with the url adding a "private/" prefix, so the two strings must
 * change together. Methods that take a WebRequest overwrite the caller's method field, so one
 * request object should not be reused across endpoints.
 */
class DemoTradingRepository @Inject constructor(val api: DemoTradingApi, val mUrlManager: UrlManager) {
    /**
     * Returns Observable<*>, so callers cast emissions to the list response themselves.
     */
    fun queryCurrentPosition(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest<UserConfigByPortfolioIdReq?>(req)
        request.method = "sandbox/trade/website/position/queryCurrentPosition"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/position/queryCurrentPosition")
        return api.queryPerpPositions(url, request)
    }

    fun addPositionTpsl(request: WebRequest<PositionMakeTPSLReq?>): Observable<*> {
        request.method = "sandbox/trade/position/addTpsl"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/addTpsl")
        return api.makePositionTpsl(url, request)
    }

    /**
     * Goes through closeCopyPositionOrder, not closeCopyPosition; both accept the same request.
     */
    fun closePosition(request: WebRequest<CopyTradeClosePositionReq?>): Observable<*> {
        request.method = "sandbox/trade/position/close"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/close")
        return api.closeCopyPositionOrder(url, request)
    }


    fun queryUserConfig(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest(req)
        request.method = "website/position/queryUserConfig"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/position/queryUserConfig")
        return api.fetchUserConfigByPortfolioId(url, request)
    }

    fun changeLeverage(request: WebRequest<CopyTradeChangeLeverageReq>): Observable<*> {
        request.method = "sandbox/trade/position/changeLeverage"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/changeLeverage")
        return api.changeLeverage(url, request)
    }

    /** Switches auto margin top-up of an isolated sandbox position; the body is the copy one's. */
    @Suppress("UNCHECKED_CAST")
    fun autoIncreaseIsolateMargin(request: WebRequest<CopyTradeChangeMarginAutoReq>): Observable<WebRequestResponse<Any>> {
        request.method = "sandbox/trade/position/autoIncreaseIsolateMargin"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/autoIncreaseIsolateMargin")
        return api.changeMarginAuto(url, request as WebRequest<CopyTradeChangeMarginAutoReq?>) as Observable<WebRequestResponse<Any>>
    }

    fun editOrder(request: WebRequest<CopyTradeChangeOrderReq?>): Observable<*> {
        request.method = "sandbox/trade/order/edit"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/order/edit")
        return api.changeCopyOrder(url, request)
    }

    fun queryOpenOrder(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest<UserConfigByPortfolioIdReq?>(req)
        request.method = "sandbox/trade/website/order/queryOpenOrder"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/order/queryOpenOrder")
        return api.queryOpenOrders(url, request)
    }

    /**
     * Not a sandbox route: both the method and the url point at the public leverage endpoint.
     */
    fun getLeveragePosition(request: WebRequest<PositionConfigReq?>): Observable<*> {
        request.method = "public/get_leverage_position"
        val url = mUrlManager.buildApiUrl("public/get_leverage_position")
        return api.queryPositionConfig(url, request)
    }

    @Suppress("UNCHECKED_CAST")
    fun queryAssetInfo(): Observable<WebRequestResponse<JsonElement>> {
        val request = WebRequest(QryAssetInfoReq(listOf("ALL")))
        request.method = "sandbox/asset/queryAssetInfo"
        return api.queryAssetInfo(mUrlManager.buildApiUrl("private/sandbox/asset/queryAssetInfo"), request) as Observable<WebRequestResponse<JsonElement>>
    }

    @Suppress("UNCHECKED_CAST")
    fun getDemoUserBalanceLimit(): Observable<WebRequestResponse<DemoUserBalanceLimit>> {
        val request = WebRequest<Any>()
        request.method = "sandbox/asset/getUserBalanceLimit"
        return api.getDemoUserBalanceLimit(mUrlManager.buildApiUrl("private/sandbox/asset/getUserBalanceLimit"), request) as Observable<WebRequestResponse<DemoUserBalanceLimit>>
    }
}
