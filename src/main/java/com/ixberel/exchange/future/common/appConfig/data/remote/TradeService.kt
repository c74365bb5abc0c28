/*
 * Declares Retrofit endpoints for orders, positions, copy-trading portfolios, home screen content,
 * reward cards and price alerts, and Retrofit builds the implementation from these annotations.
 * Because every method takes @Url, the string the caller passes replaces the path; an absolute
 * string leaves the Retrofit base URL unused. The request body is serialized by the installed
 * converter. Each call returns an Observable that, under the RxJava 3 call adapter, sends its
 * request on subscription and emits one WebRequestResponse wrapping the typed data.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.trade.data.entity.QryTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.*
import com.ixberel.exchange.future.home.data.entity.GetHomeList
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo
import com.ixberel.exchange.future.home.data.entity.HotAssetItem
import com.ixberel.exchange.future.home.data.entity.QryHotSearchItem
import com.ixberel.exchange.future.rewards.data.entity.RewardsCardTypeListRsp
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityReq
import com.ixberel.exchange.future.rewards.data.entity.RewardsEntityRsp
import com.ixberel.exchange.future.rewards.data.entity.claimRewardsEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.*
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancleOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ClosePositionReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOrderHistoryByCurrencyReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTradeHistoryByIDReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.*
import com.ixberel.exchange.netWork.shortNetWork.entity.GetBannerReq
import com.ixberel.exchange.netWork.shortNetWork.entity.HomeMarketListReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * This must stay const because annotation arguments have to be compile-time constants. Retrofit
 * splits the header at the colon into the name Content-Type and the value application/json.
 */
private const val JSON = "Content-Type: application/json"
/**
 * Shortens every return type; for example, Rsp<GetUnOpen> expands to
 * Observable<WebRequestResponse<GetUnOpen>>. Being private, it is only a spelling inside this
 * file, not a new type that callers see.
 */
private typealias Rsp<T> = Observable<WebRequestResponse<T>>

/** Trading, copy-trading, home and price-alert calls: each posts a WebRequest to the full URL the repository builds. */
interface TradeService {
    // buy and sell share the same request and response types, so which side is placed depends only
    // on the URL and the MakeOrderReq the caller passes; both yield MakeOrderEntityRsp.
    @Headers(JSON) @POST fun buy(@Url url: String, @Body req: WebRequest<MakeOrderReq>): Rsp<MakeOrderEntityRsp>
    @Headers(JSON) @POST fun sell(@Url url: String, @Body req: WebRequest<MakeOrderReq>): Rsp<MakeOrderEntityRsp>
    // Closing a position answers with the same MakeOrderEntityRsp as placing an order, so one
    // result handler can serve both.
    @Headers(JSON) @POST fun closePosition(@Url url: String, @Body req: WebRequest<ClosePositionReq>): Rsp<MakeOrderEntityRsp>
    @Headers(JSON) @POST fun cancleOrder(@Url url: String, @Body req: WebRequest<CancleOrderReq>): Rsp<CancelOrderRsp>
    @Headers(JSON) @POST fun qryTradeHistoryByID(@Url url: String, @Body req: WebRequest<QryTradeHistoryByIDReq>): Rsp<QryTradeHistoryRsp>
    // Order history and open orders both decode to a list of QryOpenOrderRsp, so one row type
    // serves both lists.
    @Headers(JSON) @POST fun qryOrderHistory(@Url url: String, @Body req: WebRequest<QryOrderHistoryByCurrencyReq>): Rsp<ArrayList<QryOpenOrderRsp>>
    @Headers(JSON) @POST fun qryOpenOrder(@Url url: String, @Body req: WebRequest<QryOpenOrderByCurrencyReq>): Rsp<ArrayList<QryOpenOrderRsp>>
    // Position lists here and in queryCopyCurrentPosition decode to the same PerpPositionEntity,
    // the type that the chart's position actions take.
    @Headers(JSON) @POST fun qryPositions(@Url url: String, @Body req: WebRequest<TradeAreaReq>): Rsp<ArrayList<PerpPositionEntity>>
    @Headers(JSON) @POST fun qryInstrumentsTickers(@Url url: String, @Body req: WebRequest<QueryInstrumentListReq>): Rsp<ArrayList<QueryInstrumentListRsp>>
    // Its result type matches TradeRepositoryInterface.getPerpetualConfig, so the map can be
    // handed on unchanged. The WebRequest<Any> body carries no typed parameters.
    @Headers(JSON) @POST fun qryAllUserPerpatualConfig(@Url url: String, @Body req: WebRequest<Any>): Rsp<HashMap<String, UserPerpetualConfig>>
    // It has the same request and response types as getPriceWarnList, so either can feed the same
    // alert list.
    @Headers(JSON) @POST fun qryPriceWarnList(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<PriceWarnListRsp>>
    // qryBSList and queryCopyKlineBuySell share BsEntityReq and BsEntityRsp; only the URL decides
    // which data answers.
    @Headers(JSON) @POST fun qryBSList(@Url url: String, @Body req: WebRequest<BsEntityReq>): Rsp<BsEntityRsp>
    @Headers(JSON) @POST fun queryCopyKlineBuySell(@Url url: String, @Body req: WebRequest<BsEntityReq>): Rsp<BsEntityRsp>
    // The copy and perpetual leverage lookups take the same PositionConfigReq and both return a
    // list of PerpetualleveragePositionRsp.
    @Headers(JSON) @POST fun getCopyLeveragePosition(@Url url: String, @Body req: WebRequest<PositionConfigReq>): Rsp<ArrayList<PerpetualleveragePositionRsp>>
    @Headers(JSON) @POST fun getPerpLeveragePosition(@Url url: String, @Body req: WebRequest<PositionConfigReq>): Rsp<ArrayList<PerpetualleveragePositionRsp>>
    // PageRequest wraps PortfolioEntityReq here, the same wrapping that depositsAndWithdrawalsList
    // uses.
    @Headers(JSON) @POST fun copiedCurrentPositions(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Rsp<CopiedCurrentPositionsRsp>
    // The copy-trade changes typed Rsp<Any?> declare no data type, so whatever data field arrives,
    // null included, is accepted; only the wrapper's own fields are typed.
    @Headers(JSON) @POST fun copyTradeCancelPositionTpsl(@Url url: String, @Body req: WebRequest<CopyTradeCancelTPSLReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradAddTpsl(@Url url: String, @Body req: WebRequest<PositionMakeTPSLReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradeCancelAllPositionTpsl(@Url url: String, @Body req: WebRequest<CancelAllCopyPositionTpslReq>): Rsp<Any?>
    @Headers(JSON) @POST fun getAllCopyPositionTpslList(@Url url: String, @Body req: WebRequest<GetCopyPositionTpslListReq>): Rsp<GetCopyPositionTpslListRsp>
    @Headers(JSON) @POST fun copyTradeSetTPSLOrder(@Url url: String, @Body req: WebRequest<CopyTradeChangePerpOrderTpslReq>): Rsp<Any?>
    // The body is a bare String inside WebRequest and the answer is a Boolean, unlike the object
    // requests around it.
    @Headers(JSON) @POST fun copyTradeQryTPSLOrder(@Url url: String, @Body req: WebRequest<String>): Rsp<Boolean>
    @Headers(JSON) @POST fun copyTradeTPSLPosition(@Url url: String, @Body req: WebRequest<CopyTradePositionSTPLReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradeChangeLeverage(@Url url: String, @Body req: WebRequest<CopyTradeChangeLeverageReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradeChangeMargin(@Url url: String, @Body req: WebRequest<CopyTradeChangeMarginReq>): Rsp<Any?>
    // Unlike the other margin changes, automatic margin returns a typed
    // CopyTradeChangeMarginAutoRsp.
    @Headers(JSON) @POST fun copyTradeChangeMarginAuto(@Url url: String, @Body req: WebRequest<CopyTradeChangeMarginAutoReq>): Rsp<CopyTradeChangeMarginAutoRsp>
    @Headers(JSON) @POST fun copyTradeChangeMarginType(@Url url: String, @Body req: WebRequest<CopyTradeChangeMarginTypeReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradeClosePosition(@Url url: String, @Body req: WebRequest<CopyTradeClosePositionReq>): Rsp<Any?>
    @Headers(JSON) @POST fun copyTradeReversePosition(@Url url: String, @Body req: WebRequest<CopyTradeReversePositionReq>): Rsp<CopyTradeReversePositionRsp>
    // queryUserConfig, queryPortfolioAsset, queryCopyCurrentPosition and queryCopyOpenOrder all
    // take UserConfigByPortfolioIdReq, so one portfolio request object can drive all four lookups.
    @Headers(JSON) @POST fun queryUserConfig(@Url url: String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Rsp<UserConfigByPortfolioIdRsp>
    @Headers(JSON) @POST fun depositsAndWithdrawalsList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Rsp<DepositsAndWithdrawalsListResult>
    @Headers(JSON) @POST fun depositWithdraw(@Url url: String, @Body req: WebRequest<DepositWithdrawReq>): Rsp<String>
    @Headers(JSON) @POST fun queryPortfolioAsset(@Url url: String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Rsp<QueryPortfolioAssetRsp>
    @Headers(JSON) @POST fun queryCopyCurrentPosition(@Url url: String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Rsp<ArrayList<PerpPositionEntity>>
    @Headers(JSON) @POST fun queryCopyOpenOrder(@Url url: String, @Body req: WebRequest<UserConfigByPortfolioIdReq>): Rsp<ArrayList<QryOpenOrderRsp>>
    // Single and bulk cancel share CopyTradeCancelOrderReq and CopyTradeCancelOrderRsp, just as
    // copyTradeCloseAllPosition reuses CopyTradeClosePositionReq.
    @Headers(JSON) @POST fun copyTradeCancel(@Url url: String, @Body req: WebRequest<CopyTradeCancelOrderReq>): Rsp<CopyTradeCancelOrderRsp>
    @Headers(JSON) @POST fun copyTradeCancelAll(@Url url: String, @Body req: WebRequest<CopyTradeCancelOrderReq>): Rsp<CopyTradeCancelOrderRsp>
    @Headers(JSON) @POST fun copyTradeEditOrder(@Url url: String, @Body req: WebRequest<CopyTradeChangeOrderReq>): Rsp<CopyTradeChangeOrderRsp>
    @Headers(JSON) @POST fun copyTradeCloseAllPosition(@Url url: String, @Body req: WebRequest<CopyTradeClosePositionReq>): Rsp<Any?>
    @Headers(JSON) @POST fun stuClosePortfolio(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Rsp<String>
    // The deposit and withdrawal calls have identical signatures, so the compiler cannot tell a
    // deposit URL from a withdrawal URL; each call must get its own.
    @Headers(JSON) @POST fun studentDepositAsset(@Url url: String, @Body req: WebRequest<CopyTransferReq>): Rsp<String>
    @Headers(JSON) @POST fun studentWithdrawAsset(@Url url: String, @Body req: WebRequest<CopyTransferReq>): Rsp<String>
    @Headers(JSON) @POST fun getHomeMarketList(@Url url: String, @Body req: WebRequest<HomeMarketListReq>): Rsp<GetHomeList>
    @Headers(JSON) @POST fun getBannerList(@Url url: String, @Body req: WebRequest<GetBannerReq>): Rsp<BannerResult>
    // getNewInstrument decodes a single GetUnOpen, while getNewInstrumentList decodes an ArrayList
    // of them; the two differ only in whether the data is one object or a list.
    @Headers(JSON) @POST fun getNewInstrument(@Url url: String, @Body req: WebRequest<Any>): Rsp<GetUnOpen>
    @Headers(JSON) @POST fun getNewInstrumentList(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<GetUnOpen>>
    @Headers(JSON) @POST fun getUserInRiskInfo(@Url url: String, @Body req: WebRequest<Any>): Rsp<GetUserInRiskInfo>
    @Headers(JSON) @POST fun clearAllOrderPosition(@Url url: String, @Body req: WebRequest<Any>): Rsp<String>
    // The hot lists return List rather than ArrayList, so they are read-only through this type,
    // while queryHotAsset returns a mutable ArrayList.
    @Headers(JSON) @POST fun queryHotPerpetual(@Url url: String, @Body req: WebRequest<Any>): Rsp<List<QryHotSearchItem>>
    @Headers(JSON) @POST fun queryHotSearch(@Url url: String, @Body req: WebRequest<Any>): Rsp<List<QryHotSearchItem>>
    @Headers(JSON) @POST fun queryHotAsset(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<HotAssetItem>>
    @Headers(JSON) @POST fun whetherDisplayBanner(@Url url: String, @Body req: WebRequest<WhetherDisplayBannerReq>): Rsp<Boolean>
    @Headers(JSON) @POST fun confirmViewing(@Url url: String, @Body req: WebRequest<ConfirmViewingReq>): Rsp<String>
    @Headers(JSON) @POST fun getAdSplashBannerList(@Url url: String, @Body req: WebRequest<GetAdBanner>): Rsp<AdbannerBean>
    @Headers(JSON) @POST fun queryUserCardCenterList(@Url url: String, @Body req: WebRequest<RewardsEntityReq>): Rsp<RewardsEntityRsp>
    // queryCardClaimStatusList and claimCard declare Rsp<Any>, so their data is left untyped and
    // must be cast or read generically by callers.
    @Headers(JSON) @POST fun queryCardClaimStatusList(@Url url: String, @Body req: WebRequest<Any>): Rsp<Any>
    @Headers(JSON) @POST fun queryCardTypeList(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<RewardsCardTypeListRsp>>
    @Headers(JSON) @POST fun claimCard(@Url url: String, @Body req: WebRequest<claimRewardsEntity>): Rsp<Any>
    // Adding and deleting an alert both return untyped data, so only the wrapper tells the caller
    // how the request went.
    @Headers(JSON) @POST fun addPriceWarn(@Url url: String, @Body req: WebRequest<AddPriceWarnReq>): Rsp<Any>
    @Headers(JSON) @POST fun deletePriceWarn(@Url url: String, @Body req: WebRequest<DeletePriceWarnReq>): Rsp<Any>
    @Headers(JSON) @POST fun getPriceWarnList(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<PriceWarnListRsp>>
    @Headers(JSON) @POST fun getPriceWarnTypeList(@Url url: String, @Body req: WebRequest<Any>): Rsp<ArrayList<PriceWarnTypeListRsp>>
}
