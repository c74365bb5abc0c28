/*
 * Declares the sandbox trading endpoints: positions, orders, margin and leverage,
 * take-profit/stop-loss, trade history and the demo wallet. No method carries a path of its own.
 * Each takes the complete address through @Url, which DemoTradingRepository builds with UrlManager
 * and sends together with a request whose method field it has already set. Every call is a JSON
 * POST whose body is a WebRequest wrapper around a typed request. Every result is an RxJava
 * Observable of WebRequestResponse around the typed payload, so the HTTP exchange happens only
 * once something subscribes.
 */
package com.ixberel.exchange.future.copy.data.remote

import com.google.gson.JsonElement
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.ClosedPositionHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeLeverageReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangePerpOrderTpslReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeClosePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.demotrading.data.entity.DemoTradingAddBalanceReq
import com.ixberel.exchange.future.demotrading.data.entity.DemoUserBalanceLimit
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryAssetInfoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DemoTradingApi {
    /**
     * This method and queryAssetInfo accept a nullable WebRequest, while most methods below
     * require a non-null wrapper whose payload type is nullable instead.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun fetchUserConfigByPortfolioId(@Url url: String, @Body req: WebRequest<UserConfigByPortfolioIdReq>?): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>

    /**
     * The payload stays a raw Gson JsonElement rather than a typed entity, so whoever reads the
     * result parses the fields. The repository narrows JsonElement? to JsonElement with an
     * unchecked cast.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryAssetInfo(@Url url: String, @Body req: WebRequest<QryAssetInfoReq>?): Observable<WebRequestResponse<JsonElement?>>

    /**
     * Takes the same body as closeCopyPosition but types the reply's payload as non-null Any.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun closeCopyPosition(@Url url: String, @Body req: WebRequest<CopyTradeClosePositionReq?>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun getCopyPositionTpslList(@Url url: String, @Body req: WebRequest<GetCopyPositionTpslListReq?>): Observable<WebRequestResponse<GetCopyPositionTpslListRsp?>>

    /**
     * Typed WebRequest<Any> because the repository sends a wrapper built with no payload for this
     * query.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getDemoUserBalanceLimit(@Url url: String, @Body req: WebRequest<Any>?): Observable<WebRequestResponse<DemoUserBalanceLimit?>>

    /**
     * Shares UserConfigByPortfolioIdReq with fetchUserConfigByPortfolioId and queryPerpPositions,
     * so one portfolio request selects the config, the positions or the open orders, depending
     * only on the address passed.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryOpenOrders(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq?>
    ): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>

    /**
     * Has the same body as closeCopyPosition, with a nullable payload.
     * DemoTradingRepository.closePosition posts through this one.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun closeCopyPositionOrder(
        @Url url: String,
        @Body req: WebRequest<CopyTradeClosePositionReq?>
    ): Observable<WebRequestResponse<Any?>>

    @POST
    @Headers("Content-Type: application/json")
    fun changeCopyOrder(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangeOrderReq?>
    ): Observable<WebRequestResponse<CopyTradeChangeOrderRsp?>>

    @POST
    @Headers("Content-Type: application/json")
    fun addDemoBalance(
        @Url url: String,
        @Body req: WebRequest<DemoTradingAddBalanceReq?>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * Returns a typed CopyTradeChangeMarginAutoRsp.
     * DemoTradingRepository.autoIncreaseIsolateMargin recasts the stream to
     * WebRequestResponse<Any>, which erasure lets through unchecked.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeMarginAuto(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangeMarginAutoReq?>
    ): Observable<WebRequestResponse<CopyTradeChangeMarginAutoRsp?>>

    /**
     * Paging works by nesting the typed request in PageRequest inside WebRequest. Here both the
     * PageRequest and its content may be null, whereas queryClosedPositionHistory and
     * queryCopyOrderHistory require a non-null PageRequest.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyTradeHistory(
        @Url url: String,
        @Body req: WebRequest<PageRequest<CopyTradeHistoryReq?>?>
    ): Observable<WebRequestResponse<CopyTradeHistoryRsp?>>

    @Headers("Content-Type: application/json")
    @POST
    fun changePerpOrderTpsl(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangePerpOrderTpslReq?>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * The reply is a java.util.ArrayList of PerpPositionEntity, the list the repository's
     * queryCurrentPosition returns as Observable<*>.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPerpPositions(
        @Url url: String,
        @Body req: WebRequest<UserConfigByPortfolioIdReq?>
    ): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>

    @POST
    @Headers("Content-Type: application/json")
    fun makePositionTpsl(
        @Url url: String,
        @Body req: WebRequest<PositionMakeTPSLReq?>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * The payload type is non-null here, as it is for reversePosition, so callers must supply a
     * CopyTradeChangeLeverageReq. The repository therefore passes its request through without a
     * cast.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun changeLeverage(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangeLeverageReq>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * List elements are typed as nullable Trade?. DemoTradingRepository.getTradeHistoryByID
     * recasts the list to ArrayList<Trade> without looking at the elements.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryCopyTradeHistoryById(
        @Url url: String,
        @Body req: WebRequest<QryCopyTradeHistoryByIDReq?>
    ): Observable<WebRequestResponse<ArrayList<Trade?>>>

    @POST
    @Headers("Content-Type: application/json")
    fun changeMarginType(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangeMarginTypeReq?>
    ): Observable<WebRequestResponse<Any?>>

    @POST
    @Headers("Content-Type: application/json")
    fun makeCopyOrder(
        @Url url: String,
        @Body req: WebRequest<CopyTradeMakeOrderReq?>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * Unlike the other position changes, this declares a typed reply payload rather than Any?.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun reversePosition(
        @Url url: String,
        @Body req: WebRequest<CopyTradeReversePositionReq>
    ): Observable<WebRequestResponse<CopyTradeReversePositionRsp?>>

    @POST
    @Headers("Content-Type: application/json")
    fun changeMargin(
        @Url url: String,
        @Body req: WebRequest<CopyTradeChangeMarginReq?>
    ): Observable<WebRequestResponse<Any?>>

    @Headers("Content-Type: application/json")
    @POST
    fun cancelAllCopyPositionTpsl(
        @Url url: String,
        @Body req: WebRequest<CancelAllCopyPositionTpslReq?>
    ): Observable<WebRequestResponse<Any?>>

    /**
     * The repository sends this to a public address. It is the only endpoint the repository
     * reaches without the private prefix.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryPositionConfig(
        @Url url: String,
        @Body req: WebRequest<PositionConfigReq?>
    ): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>

    @POST
    @Headers("Content-Type: application/json")
    fun queryClosedPositionHistory(
        @Url url: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq?>>
    ): Observable<WebRequestResponse<ClosedPositionHistoryListRsp?>>

    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyOrderHistory(
        @Url url: String,
        @Body req: WebRequest<PageRequest<CopyOrderHistoryReq?>>
    ): Observable<WebRequestResponse<CopyOrderHistoryRsp?>>

    /**
     * Same signature as cancelCopyTradeOrder, so which endpoint is hit depends only on the url.
     * The repository routes both its single cancel and its cancel-all through this method.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelCopyOrder(
        @Url url: String,
        @Body req: WebRequest<CopyTradeCancelOrderReq?>
    ): Observable<WebRequestResponse<CopyTradeCancelOrderRsp?>>

    @POST
    @Headers("Content-Type: application/json")
    fun cancelCopyTradeOrder(
        @Url url: String,
        @Body req: WebRequest<CopyTradeCancelOrderReq?>
    ): Observable<WebRequestResponse<CopyTradeCancelOrderRsp?>>
}
