/*
 * Builds and sends the sandbox trading requests. Each method wraps or takes a WebRequest, stamps
 * its method field with the endpoint name, builds the full address with UrlManager.buildApiUrl,
 * and hands both to the matching DemoTradingApi call, returning that Observable unsubscribed. The
 * method string is the URL path without the leading "private/", so
 * "private/sandbox/trade/order/edit" pairs with "sandbox/trade/order/edit". Only
 * getLeveragePosition keeps its "public/" prefix in both. Several methods return Observable<*>,
 * leaving callers to cast, while others narrow the Api's nullable types with unchecked casts that
 * change only compile-time types.
 */
package com.ixberel.exchange.future.copy.data.repository

import javax.inject.Inject
import com.google.gson.JsonElement
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.remote.DemoTradingApi
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq

import io.reactivex.rxjava3.core.Observable

/**
 * Holds no state beyond the injected api and UrlManager. Methods that receive a WebRequest
 * overwrite its method field in place, so a caller reusing one request object for two calls
 * carries the second stamp.
 */
class DemoTradingRepository @Inject constructor(val api: DemoTradingApi, val mUrlManager: UrlManager) {
    /**
     * Wraps the bare request itself, with an explicit nullable type argument so the wrapper
     * matches queryPerpPositions' WebRequest<UserConfigByPortfolioIdReq?> parameter exactly.
     */
    fun queryCurrentPosition(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest<UserConfigByPortfolioIdReq?>(req)
        request.method = "sandbox/trade/website/position/queryCurrentPosition"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/position/queryCurrentPosition")
        return api.queryPerpPositions(url, request)
    }

    /**
     * Forwards the caller's request after stamping it and returns the Api's Observable as
     * Observable<*>, so callers cast before reading the payload.
     */
    fun addPositionTpsl(request: WebRequest<PositionMakeTPSLReq?>): Observable<*> {
        request.method = "sandbox/trade/position/addTpsl"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/addTpsl")
        return api.makePositionTpsl(url, request)
    }

    /**
     * Posts through closeCopyPositionOrder, whose payload is Any?, and exposes the result only as
     * Observable<*>.
     */
    fun closePosition(request: WebRequest<CopyTradeClosePositionReq?>): Observable<*> {
        request.method = "sandbox/trade/position/close"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/close")
        return api.closeCopyPositionOrder(url, request)
    }


    /**
     * Here WebRequest(req) infers a non-null type argument, which fits the
     * WebRequest<UserConfigByPortfolioIdReq>? parameter of fetchUserConfigByPortfolioId.
     */
    fun queryUserConfig(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest(req)
        request.method = "sandbox/trade/website/position/queryUserConfig"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/position/queryUserConfig")
        return api.fetchUserConfigByPortfolioId(url, request)
    }

    /**
     * Needs no cast, since the Api takes exactly WebRequest<CopyTradeChangeLeverageReq>.
     */
    fun changeLeverage(request: WebRequest<CopyTradeChangeLeverageReq>): Observable<*> {
        request.method = "sandbox/trade/position/changeLeverage"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/changeLeverage")
        return api.changeLeverage(url, request)
    }

    /** Switches auto margin top-up of an isolated sandbox position; the body is the copy one's. */
    @Suppress("UNCHECKED_CAST")
    fun autoIncreaseIsolateMargin(request: WebRequest<CopyTradeChangeMarginAutoReq>): Observable<WebRequestResponse<Any>> {
        // Both casts below only change static types. The request becomes nullable-payload typed
        // for changeMarginAuto, and the reply still carries a CopyTradeChangeMarginAutoRsp at
        // runtime even though it is typed Any.
        request.method = "sandbox/trade/position/autoIncreaseIsolateMargin"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/autoIncreaseIsolateMargin")
        return api.changeMarginAuto(url, request as WebRequest<CopyTradeChangeMarginAutoReq?>) as Observable<WebRequestResponse<Any>>
    }

    /**
     * Stamps and forwards the edit request to changeCopyOrder. The reply's CopyTradeChangeOrderRsp
     * payload is hidden behind Observable<*>.
     */
    fun editOrder(request: WebRequest<CopyTradeChangeOrderReq?>): Observable<*> {
        request.method = "sandbox/trade/order/edit"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/order/edit")
        return api.changeCopyOrder(url, request)
    }

    /**
     * Uses the same portfolio request shape as queryCurrentPosition and queryUserConfig, aimed at
     * the open-orders endpoint.
     */
    fun queryOpenOrder(req: UserConfigByPortfolioIdReq): Observable<*> {
        val request = WebRequest<UserConfigByPortfolioIdReq?>(req)
        request.method = "sandbox/trade/website/order/queryOpenOrder"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/order/queryOpenOrder")
        return api.queryOpenOrders(url, request)
    }

    /**
     * The payload is forwarded untouched; only the method stamp and the address are added.
     */
    fun getLeveragePosition(request: WebRequest<PositionConfigReq?>): Observable<*> {
        request.method = "public/get_leverage_position"
        val url = mUrlManager.buildApiUrl("public/get_leverage_position")
        return api.queryPositionConfig(url, request)
    }

    @Suppress("UNCHECKED_CAST")
    fun queryAssetInfo(): Observable<WebRequestResponse<JsonElement>> {
        // Sends a list holding only "ALL". The unchecked cast then drops the nullability of the
        // JsonElement? payload.
        val request = WebRequest(QryAssetInfoReq(listOf("ALL")))
        request.method = "sandbox/asset/queryAssetInfo"
        return api.queryAssetInfo(mUrlManager.buildApiUrl("private/sandbox/asset/queryAssetInfo"), request) as Observable<WebRequestResponse<JsonElement>>
    }

    @Suppress("UNCHECKED_CAST")
    fun getDemoUserBalanceLimit(): Observable<WebRequestResponse<DemoUserBalanceLimit>> {
        // Built with no argument, so the wrapper carries no payload and only the method stamp and
        // address identify the query.
        val request = WebRequest<Any>()
        request.method = "sandbox/asset/getUserBalanceLimit"
        return api.getDemoUserBalanceLimit(mUrlManager.buildApiUrl("private/sandbox/asset/getUserBalanceLimit"), request) as Observable<WebRequestResponse<DemoUserBalanceLimit>>
    }

    // path inferred from CancelOrderCallBack.cancelOrder and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun cancelOrder(request: WebRequest<CopyTradeCancelOrderReq>): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        request.method = "sandbox/trade/order/cancel"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/order/cancel")
        // Recasts the request to the nullable payload type that cancelCopyOrder expects, and
        // recasts the reply to a non-null CopyTradeCancelOrderRsp.
        return api.cancelCopyOrder(url, request as WebRequest<CopyTradeCancelOrderReq?>) as Observable<WebRequestResponse<CopyTradeCancelOrderRsp>>
    }

    // path inferred from DemoTradingFrg.cancelAllDemoOrder (a_2 case 11) and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun cancelAllDemoOrder(request: WebRequest<CopyTradeCancelOrderReq>): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>> {
        // Reuses cancelCopyOrder with the single-cancel request and response types. Only the
        // method stamp and address differ from cancelOrder.
        request.method = "sandbox/trade/order/cancelAll"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/order/cancelAll")
        return api.cancelCopyOrder(url, request as WebRequest<CopyTradeCancelOrderReq?>) as Observable<WebRequestResponse<CopyTradeCancelOrderRsp>>
    }

    // path inferred from DemoPositionListFrg.changeMargin and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun changeMargin(request: WebRequest<CopyTradeChangeMarginReq>): Observable<WebRequestResponse<Any>> {
        request.method = "sandbox/trade/position/changeMargin"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/changeMargin")
        // Both the request and the reply are recast. The Any? payload becomes Any without any
        // check.
        return api.changeMargin(url, request as WebRequest<CopyTradeChangeMarginReq?>) as Observable<WebRequestResponse<Any>>
    }

    // path inferred from MarginModeCallback.changeMarginType and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun changeMarginType(request: WebRequest<CopyTradeChangeMarginTypeReq>): Observable<WebRequestResponse<Any?>> {
        request.method = "sandbox/trade/position/changeMarginType"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/changeMarginType")
        // No result cast is needed, because the Api already returns WebRequestResponse<Any?>; only
        // the request is recast.
        return api.changeMarginType(url, request as WebRequest<CopyTradeChangeMarginTypeReq?>)
    }

    // path inferred from DemoPositionListFrg.reversePosition and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun reversePosition(request: WebRequest<CopyTradeReversePositionReq>): Observable<WebRequestResponse<CopyTradeReversePositionRsp>> {
        request.method = "sandbox/trade/position/reverse"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/position/reverse")
        // The request needs no cast, since the Api takes a non-null CopyTradeReversePositionReq.
        // Only the nullable reply payload is narrowed.
        return api.reversePosition(url, request) as Observable<WebRequestResponse<CopyTradeReversePositionRsp>>
    }

    /** Trades of one order (orderId) or of one closed position (instrumentName + positionId). */
    // path inferred from DemoTradeOrderInfoAct.getTradeHistoryByID and its sibling paths
    @Suppress("UNCHECKED_CAST")
    fun getTradeHistoryByID(req: QryCopyTradeHistoryByIDReq): Observable<WebRequestResponse<ArrayList<Trade>>> {
        // Wraps req with a nullable type argument to match queryCopyTradeHistoryById. The result
        // cast to ArrayList<Trade> cannot check elements because of erasure, so any null entries
        // stay in the list.
        val request = WebRequest<QryCopyTradeHistoryByIDReq?>(req)
        request.method = "sandbox/trade/website/trade/queryUserTrade"
        val url = mUrlManager.buildApiUrl("private/sandbox/trade/website/trade/queryUserTrade")
        return api.queryCopyTradeHistoryById(url, request) as Observable<WebRequestResponse<ArrayList<Trade>>>
    }
}
