/*
 * Declares Retrofit endpoints for portfolio, copy-trade order and position, perpetual
 * configuration and home-screen queries, each sent as a JSON POST. No method fixes a path: the
 * caller supplies the full or base-relative address through @Url, so one signature can serve
 * several server routes. Every request payload is wrapped in WebRequest, and every reply arrives
 * as a WebRequestResponse around the typed payload, exposed as an RxJava 3 Observable. The HTTP
 * call starts only when that Observable is subscribed, and each new subscription issues a new
 * request, so callers control timing and retries by how they subscribe.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.ConfirmViewingReq
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentPositionsRsp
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
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeReversePositionRsp
import com.ixberel.exchange.future.copy.data.entity.DepositWithdrawReq
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListResult
import com.ixberel.exchange.future.copy.data.entity.GetAdBanner
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.entity.WhetherDisplayBannerReq
import com.ixberel.exchange.future.home.data.entity.GetHomeList
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo
import com.ixberel.exchange.future.home.data.entity.HotAssetItem
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.future.trade.trade_perp.data.entity.CancelAllCopyPositionTpslReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetCopyPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PerpetualSlippageReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCopyTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AdbannerBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BsEntityRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TradingOperationApi {

    /**
     * Takes a single, unpaged PortfolioEntityReq and returns the payload as a raw String, so any
     * parsing of that text is left to the caller.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPortfolioString(
        @Url url: String,
        @Body parms: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Here the PortfolioEntityReq sits inside a PageRequest, so paging fields travel alongside the
     * portfolio filter.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopiedCurrentPositions(
        @Url url: String,
        @Body parms: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<CopiedCurrentPositionsRsp>>

    /**
     * Has the same body shape as getCopiedCurrentPositions, so the two lists differ only in the
     * url passed and the payload type decoded.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getDepositsWithdrawalsList(
        @Url url: String,
        @Body parms: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<DepositsAndWithdrawalsListResult>>


    /**
     * First of four calls keyed by UserConfigByPortfolioIdReq. One request object can be reused
     * for getPortfolioAsset, getUserConfigByPortfolioId, getOpenOrdersByPortfolio and
     * getPerpPositionsByPortfolio, which differ only in url and result type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPortfolioAsset(
        @Url url: String,
        @Body parms: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<QueryPortfolioAssetRsp>>

    /**
     * Returns a single UserConfigByPortfolioIdRsp rather than a list.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserConfigByPortfolioId(
        @Url url: String,
        @Body parms: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>

    /**
     * Returns a mutable ArrayList of QryOpenOrderRsp. getOpenOrdersByCurrency decodes into the
     * same element type, so both lists can feed the same handling code.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getOpenOrdersByPortfolio(
        @Url url: String,
        @Body parms: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>

    /**
     * PerpPositionEntity lists also come from getTradeAreaPositions, which takes a TradeAreaReq
     * body instead of a portfolio id.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPerpPositionsByPortfolio(
        @Url url: String,
        @Body parms: WebRequest<UserConfigByPortfolioIdReq>
    ): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>

    /**
     * Unlike most methods here, the body parameter is declared nullable. The reply holds a single
     * AdbannerBean.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getAdBanner (
        @Url url: String,
        @Body parms: WebRequest<GetAdBanner>?
    ): Observable<WebRequestResponse<AdbannerBean>>

    /**
     * The payload type is Boolean?, so a reply may carry no value, and callers must treat null
     * separately from false.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun checkDisplayBanner (
        @Url url: String,
        @Body parms: WebRequest<WhetherDisplayBannerReq>?
    ): Observable<WebRequestResponse<Boolean?>>

    /**
     * The request type comes from the shortNetWork entity package, while the result type
     * GetHomeList comes from the home entities.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getHomeMarketList(
        @Url url: String,
        @Body body: WebRequest<HomeMarketListReq>
    ): Observable<WebRequestResponse<GetHomeList>>

    /**
     * Has the same request and response types as cancelCopyOrder, so which server operation runs
     * depends only on the url passed in.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelCopyTradeOrder(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeCancelOrderReq>
    ): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>>

    /**
     * Returns the matching trades as an ArrayList<Trade> for a QryCopyTradeHistoryByIDReq.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopyTradeHistory(
        @Url url: String,
        @Body parms: WebRequest<QryCopyTradeHistoryByIDReq>
    ): Observable<WebRequestResponse<ArrayList<Trade>>>

    /** Same call as TradeService.clearAllOrderPosition; BannedAccountAct passes the url. */
    @Headers("Content-Type: application/json")
    @POST
    fun clearAllOrderPosition(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<String>>

    /**
     * Has the same signature as cancelCopyTradeOrder. A change to CopyTradeCancelOrderReq or
     * CopyTradeCancelOrderRsp affects both calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelCopyOrder(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeCancelOrderReq>
    ): Observable<WebRequestResponse<CopyTradeCancelOrderRsp>>

    /**
     * Decodes a typed CopyTradeChangeOrderRsp, unlike the margin and leverage changes below, whose
     * payload is Any.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeCopyOrder(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeChangeOrderReq>
    ): Observable<WebRequestResponse<CopyTradeChangeOrderRsp>>

    /**
     * With an Any payload, callers get no typed result and can rely only on what
     * WebRequestResponse itself holds.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun closeCopyPosition(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeClosePositionReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Takes a nullable body like getAdBanner and returns a String payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun confirmViewing(
        @Url url: String,
        @Body parms: WebRequest<ConfirmViewingReq>?
    ): Observable<WebRequestResponse<String>>

    /**
     * Decodes the payload as a Map from String keys to PerpSlippageEntity, and a lookup by an
     * absent key returns null.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPerpSlippageMap(
        @Url url: String,
        @Body parms: WebRequest<PerpetualSlippageReq>
    ): Observable<WebRequestResponse<Map<String, PerpSlippageEntity>>>

    /**
     * WebRequest<Any> lets the caller wrap any payload object, and what gets serialized depends on
     * that object's runtime type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserRiskInfo(
        @Url url: String,
        @Body parms: WebRequest<Any>
    ): Observable<WebRequestResponse<GetUserInRiskInfo>>

    /**
     * Shares its signature with getPositionLeverageList below: both take PositionConfigReq and
     * return PerpetualleveragePositionRsp lists, and only the url separates them.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLeveragePositionList(
        @Url url: String,
        @Body parms: WebRequest<PositionConfigReq>
    ): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>

    /**
     * 获取仓位杠杆配置
     */

    @Headers("Content-Type: application/json")
    @POST
    fun getPositionLeverageList(
        @Url url: String,
        @Body parms: WebRequest<PositionConfigReq>
    ): Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>

    /**
     * 获取所有合约信息
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getInstrumentList(
        @Url url: String,
        @Body emptyReq: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>>


    /**
     * Like getInstrumentList, sends a WebRequest<Any> body named emptyReq and returns an
     * ArrayList, here of HotAssetItem.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getHotAssetList(
        @Url url: String,
        @Body emptyReq: WebRequest<Any>
    ): Observable<WebRequestResponse<ArrayList<HotAssetItem>>>

    /**
     * Filters open orders with a QryOpenOrderByCurrencyReq, and the result shape matches
     * getOpenOrdersByPortfolio.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getOpenOrdersByCurrency(
        @Url url: String,
        @Body parms: WebRequest<QryOpenOrderByCurrencyReq>
    ): Observable<WebRequestResponse<ArrayList<QryOpenOrderRsp>>>

    /**
     * 获取用户永续配置
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUserPerpetualConfigMap(
        @Url url: String,
        @Body emptyReq: WebRequest<Any>
    ): Observable<WebRequestResponse<HashMap<String, UserPerpetualConfig>>>

    /**
     * Although the parameter is named emptyReq, it carries a CopyTradeClosePositionReq, the same
     * type closeCopyPosition sends. Both return an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun closeAllCopyPositions(
        @Url url: String,
        @Body emptyReq: WebRequest<CopyTradeClosePositionReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * The margin, leverage and margin-type changes each send their own request type and get an Any
     * payload, so success can be judged only from the response envelope.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeCopyMargin(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeChangeMarginReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Follows the same untyped-reply pattern as changeCopyMargin, with a
     * CopyTradeChangeLeverageReq body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeCopyLeverage(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeChangeLeverageReq>
    ): Observable<WebRequestResponse<Any>>


    /**
     * Follows the same untyped-reply pattern for a CopyTradeChangeMarginTypeReq.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeCopyMarginType(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeChangeMarginTypeReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Declares the payload as a read-only List rather than the ArrayList most other list calls
     * use, so callers that need to modify it must copy it first.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getHotSearchList(
        @Url url: String,
        @Body parms: WebRequest<Any>
    ): Observable<WebRequestResponse<List<QryHotSearchItem>>>

    /**
     * Unlike closeCopyPosition, returns a typed CopyTradeReversePositionRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun reverseCopyPosition(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeReversePositionReq>
    ): Observable<WebRequestResponse<CopyTradeReversePositionRsp>>

    /**
     * Sends a DepositWithdrawReq, and the payload comes back as a String.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitDepositWithdraw(
        @Url url: String,
        @Body parms: WebRequest<DepositWithdrawReq>
    ): Observable<WebRequestResponse<String>>


    /**
     * Takes a TradeAreaReq body, with the parameter named param, and yields the same
     * PerpPositionEntity list type as getPerpPositionsByPortfolio.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getTradeAreaPositions(
        @Url url: String,
        @Body param: WebRequest<TradeAreaReq>
    ): Observable<WebRequestResponse<ArrayList<PerpPositionEntity>>>

    /**
     * Sends a CopyTradeChangePerpOrderTpslReq, and the reply payload is an untyped Any.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changePerpOrderTpsl(
        @Url url: String,
        @Body param: WebRequest<CopyTradeChangePerpOrderTpslReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Returns a typed CopyTradeChangeMarginAutoRsp, unlike changeCopyMargin, whose payload is Any.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun changeCopyMarginAuto(
        @Url url: String,
        @Body parms: WebRequest<CopyTradeChangeMarginAutoReq>
    ): Observable<WebRequestResponse<CopyTradeChangeMarginAutoRsp>>

    /**
     * The fully qualified java.util.ArrayList here is the same class as the imported ArrayList
     * used elsewhere.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getUnOpenList(
        @Url url: String,
        @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<java.util.ArrayList<GetUnOpen>>>


    /**
     * Shares the BsEntityReq body with getBsEntityAlternate. Kotlin nullability on this type
     * argument is not checked at runtime, so the non-null BsEntityRsp declaration does not by
     * itself stop a missing value from arriving.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getBsEntity(
        @Url url: String,
        @Body body: WebRequest<BsEntityReq>
    ): Observable<WebRequestResponse<BsEntityRsp>>

    /**
     * Differs from getBsEntity only in declaring BsEntityRsp? as the payload, which makes callers
     * handle a missing value at compile time.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getBsEntityAlternate(
        @Url url: String,
        @Body body: WebRequest<BsEntityReq>
    ): Observable<WebRequestResponse<BsEntityRsp?>>

    /**
     * Fetches the Tpsl list for a GetCopyPositionTpslListReq as one GetCopyPositionTpslListRsp
     * object.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopyPositionTpslList(
        @Url url: String,
        @Body body: WebRequest<GetCopyPositionTpslListReq>
    ): Observable<WebRequestResponse<GetCopyPositionTpslListRsp>>

    /**
     * Takes a CancelAllCopyPositionTpslReq and returns an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun cancelAllCopyPositionTpsl(
        @Url url: String,
        @Body body: WebRequest<CancelAllCopyPositionTpslReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Sends a PositionMakeTPSLReq, and as with the other Tpsl writes here, the payload is Any.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun makePositionTpsl(
        @Url url: String,
        @Body parms: WebRequest<PositionMakeTPSLReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * A generic String fetch: it takes any url and any wrapped body and decodes the payload as a
     * String, so it fits endpoints whose data is plain text.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryRawText(
        @Url url: String,
        @Body body: WebRequest<Any>
    ): Observable<WebRequestResponse<String>>
}
