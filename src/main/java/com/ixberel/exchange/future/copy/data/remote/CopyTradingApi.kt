/*
 * Declares the Retrofit contract for the copy-trading feature. Each method is a POST whose full
 * address comes from the caller through @Url, so this interface fixes only the request and
 * response shapes, not the endpoints. Request payloads are wrapped in WebRequest, and paged
 * queries add a PageRequest layer inside that wrapper. Every reply is wrapped in
 * WebRequestResponse and delivered as an RxJava 3 Observable. No request goes out until its
 * Observable is subscribed, and each new subscription sends the request again. Several methods
 * have identical signatures, so only the URL passed in tells them apart.
 */
package com.ixberel.exchange.future.copy.data.remote

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.AllCopierListIdRsp
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.ClosedPositionHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRsp
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareRsp
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioReq
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioRsp
import com.ixberel.exchange.future.copy.data.entity.CopyStudentTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradEndListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradStartListRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CreatePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.CurrentPortFolioSummaryRsp
import com.ixberel.exchange.future.copy.data.entity.CurrentPositionsListResult
import com.ixberel.exchange.future.copy.data.entity.DetailsFinishPortfolioListRspResult
import com.ixberel.exchange.future.copy.data.entity.FavoritePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.GetCopyPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.GetPortfolioInfoSet
import com.ixberel.exchange.future.copy.data.entity.HotPortfolioEntityRsp
import com.ixberel.exchange.future.copy.data.entity.IncomeListReq
import com.ixberel.exchange.future.copy.data.entity.IncomeListRsp
import com.ixberel.exchange.future.copy.data.entity.IncomeSummaryRsp
import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.NewPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.entity.PerformanceChartReq
import com.ixberel.exchange.future.copy.data.entity.PerformanceChartRsp
import com.ixberel.exchange.future.copy.data.entity.PortSharePageRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioNameItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioNameReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingRsp
import com.ixberel.exchange.future.copy.data.entity.QueryTheCurrentOrderStatus
import com.ixberel.exchange.future.copy.data.entity.ReviewCopyApplicationReq
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeReq
import com.ixberel.exchange.future.copy.data.entity.DepositsAndWithdrawalsListResult
import com.ixberel.exchange.future.copy.data.entity.CopiedCurrentPositionsRsp
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeRsp
import com.ixberel.exchange.future.copy.data.entity.StuUpdatePortFolioReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.SummaryFinishPortfolioListRspResult
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceReq
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceRsp
import com.ixberel.exchange.future.copy.data.entity.TeaUpdatePortSetReq
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListResult

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime from these annotations. Returning Observable
 * requires an RxJava 3 call adapter registered on that Retrofit instance. The nested generic
 * wrappers need a converter that can rebuild the full parameterized types declared here.
 */
interface CopyTradingApi {
    @POST
    fun listStudentPortfolios(@Url requestUrl: String): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>>
    /**
     * Looks names up with a PortfolioNameReq filter. listPortfolioNames returns the same
     * List<PortfolioNameItem> with no request body, so the two differ in both payload and URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioNames(@Url requestUrl: String,@Body req : WebRequest<PortfolioNameReq>): Observable<WebRequestResponse<List<PortfolioNameItem>>>

    /**
     * The JSON header is paired with a body here, so the SymbolPreferenceReq inside WebRequest is
     * what gets serialized. The reply is an ArrayList, the same list type used by
     * listStudentPortfolios.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun querySymbolPreferences(@Url requestUrl: String,@Body req : WebRequest<SymbolPreferenceReq>): Observable<WebRequestResponse<ArrayList<SymbolPreferenceRsp>>>
    /**
     * PortfolioEntityReq is the single-portfolio request shared by many calls below, both bare and
     * inside PageRequest. Any change to its fields changes the JSON those calls send.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getPortfolioInfo(@Url requestUrl: String,@Body req : WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetPortfolioInfoSet>>
    /**
     * Has the same request shape as getPortfolioInfo. Only the URL and the response type
     * GetCopyPortfolioConfigRsp separate the two.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getCopyPortfolioConfig(@Url requestUrl: String,@Body req : WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetCopyPortfolioConfigRsp>>
    /**
     * The reply payload is typed as a plain String. Any structured result the server sends cannot
     * be read through this method unless that type is changed.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitPortfolioAction(@Url requestUrl: String,@Body req : WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>>
    /**
     * Returns one PortfolioAssetRsp for the portfolio named in the request. This call has no
     * paging, unlike the position and history queries further down.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioAsset(
        @Url requestUrl: String,
        @Body req: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<PortfolioAssetRsp>>

    /**
     * Paged list query: PortfolioListReq sits inside PageRequest, which sits inside WebRequest, so
     * the JSON nests in that order. queryPortfolioListPage has exactly the same signature.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioList( @Url requestUrl: String,  @Body req: WebRequest<PageRequest<PortfolioListReq>>): Observable<WebRequestResponse<PortfolioListRsp>>
 
    /**
     * Paged like queryPortfolioList, but with its own filter and result types.
     * TraderLeadPortfolioListResult is the only container here named with a Result suffix for this
     * list.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryTraderLeadPortfolioList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<TraderLeadPortfolioListReq>>
    ): Observable<WebRequestResponse<TraderLeadPortfolioListResult>>
    
    /**
     * Paged income records filtered by IncomeListReq. getIncomeSummary returns the totals
     * separately and takes no body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryIncomeList(@Url requestUrl: String, @Body req: WebRequest<PageRequest<IncomeListReq>>): Observable<WebRequestResponse<IncomeListRsp>>

    /**
     * Identical in request and response types to queryPortfolioList. The endpoint reached depends
     * only on the requestUrl the caller supplies.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioListPage(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioListReq>>
    ): Observable<WebRequestResponse<PortfolioListRsp>>
    /**
     * Fetches the copied profile settings for one portfolio. It is a single object, not a page.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopiedProfileSet(
        @Url requestUrl: String, @Body req: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<CopiedProfileSetRsp>>
     
    /**
     * Positions are paged. The same PageRequest<PortfolioEntityReq> body is reused by
     * queryCopyPortfolioShare, queryFinishedPortfolioDetails, queryCopiedOrderHistory and the
     * deposit and copied-position queries at the end.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCurrentPositionsList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<CurrentPositionsListResult>>

    /**
     * The page wraps a bare String rather than a request object. The filter is therefore
     * serialized as a JSON string value inside the page payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryClosedPortfolioList( @Url requestUrl: String,  @Body req: WebRequest<PageRequest<String>>): Observable<WebRequestResponse<ClosedPortfolioListRsp>>

    /**
     * Sends no body despite the JSON header. getHotPortfolioList has the same URL-only signature
     * and the same HotPortfolioEntityRsp response.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun listHotPortfolios( @Url requestUrl: String): Observable<WebRequestResponse<HotPortfolioEntityRsp>>

    /**
     * Favouriting sends FavoritePortfolioReq and gets only a String payload back, like the other
     * update-style calls here.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun favoritePortfolio( @Url requestUrl: String,  @Body req: WebRequest<FavoritePortfolioReq>): Observable<WebRequestResponse<String>>

    /**
     * URL-only counterpart of queryPortfolioNames, returning the same List<PortfolioNameItem>.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun listPortfolioNames( @Url requestUrl: String): Observable<WebRequestResponse<List<PortfolioNameItem>>>

    /**
     * Unlike the String-returning actions, copying a portfolio yields a typed CopyPortfolioRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun copyPortfolio( @Url requestUrl: String,  @Body req: WebRequest<CopyPortfolioReq>): Observable<WebRequestResponse<CopyPortfolioRsp>>

    /**
     * Another call with no Content-Type header and no body, like listStudentPortfolios and
     * getNewPortfolioConfig.
     */
    @POST
    fun getTeacherPortfolio( @Url requestUrl: String): Observable<WebRequestResponse<TeacherPortfolioRsp>>

    /**
     * Leader-side settings update. It returns a String payload, so success is read from
     * WebRequestResponse rather than from a typed result.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateTeacherPortSet(
        @Url requestUrl: String, @Body req: WebRequest<TeaUpdatePortSetReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Copier-side counterpart of updateTeacherPortSet, with its own request type
     * StuUpdatePortFolioReq.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun updateStudentPortfolio(
        @Url requestUrl: String, @Body req: WebRequest<StuUpdatePortFolioReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Returns a plain List<String> with no request body. The header is still declared even though
     * there is no body.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun listPortfolioKeys(
        @Url requestUrl: String
    ): Observable<WebRequestResponse<List<String>>>

    /**
     * Paged share query for one portfolio. The response type name CopyPortfitShareRsp is used as
     * it stands.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyPortfolioShare(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<CopyPortfitShareRsp>>

    /**
     * The trailing comma after the single parameter is legal Kotlin. The signature matches
     * listHotPortfolios apart from the name.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getHotPortfolioList(
        @Url requestUrl: String,
    ): Observable<WebRequestResponse<HotPortfolioEntityRsp>>

    /**
     * CopyListStuSetReq is the paged filter shared by the start and end lists,
     * queryCopyStudentTradeHistory and queryCopyOrderHistoryList.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyTradeStartList(
        @Url requestUrl: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>
    ): Observable<WebRequestResponse<CopyTradStartListRsp>>

    /**
     * Same body type as queryCopyTradeStartList, but parsed into CopyTradEndListRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyTradeEndList(
        @Url requestUrl: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>
    ): Observable<WebRequestResponse<CopyTradEndListRsp>>

    /**
     * Paged trade history filtered by CopyTradeHistoryReq, a different filter from the copier
     * trade history query below.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyTradeHistory(
        @Url requestUrl: String, @Body req: WebRequest<PageRequest<CopyTradeHistoryReq>>
    ): Observable<WebRequestResponse<CopyTradeHistoryRsp>>

    /**
     * Single-object detail query. Its response type is named PortfolioDetailsRsq.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioDetails(
        @Url requestUrl: String, @Body req: WebRequest<PortfolioDetailsReq>
    ): Observable<WebRequestResponse<PortfolioDetailsRsq>>

    /**
     * Status lookup keyed by PortfolioEntityReq and parsed into QueryTheCurrentOrderStatus. It has
     * no paging.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCurrentOrderStatus(
        @Url requestUrl: String,
        @Body req: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<QueryTheCurrentOrderStatus>>

    /**
     * No header and no body. The configuration returned is chosen wholly by the URL.
     */
    @POST
    fun getNewPortfolioConfig(
        @Url requestUrl: String
    ): Observable<WebRequestResponse<NewPortfolioConfigRsp>>

    /**
     * Creation sends CreatePortfolioReq and receives only a String payload.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun createPortfolio(
        @Url requestUrl: String,
        @Body req: WebRequest<CreatePortfolioReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Review decisions go out as ReviewCopyApplicationReq. The String reply carries no typed
     * result.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun reviewCopyApplication(
        @Url requestUrl: String,
        @Body req: WebRequest<ReviewCopyApplicationReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Reuses the CopyListStuSetReq page filter but parses into CopyStudentTradeHistoryRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyStudentTradeHistory(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<CopyListStuSetReq>>
    ): Observable<WebRequestResponse<CopyStudentTradeHistoryRsp>>

    /**
     * Not paged: PerformanceChartReq goes directly inside WebRequest. queryPerformanceChartData
     * has an identical signature.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPerformanceChart(
        @Url requestUrl: String,
        @Body req: WebRequest<PerformanceChartReq>
    ): Observable<WebRequestResponse<PerformanceChartRsp>>
    /**
     * Same request and response types as queryPerformanceChart, so the URL is the only difference
     * at call time.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPerformanceChartData(
        @Url requestUrl: String,
        @Body req: WebRequest<PerformanceChartReq>
    ): Observable<WebRequestResponse<PerformanceChartRsp>>
    

    /**
     * One of several methods taking PageRequest<OrderHistoryListReq> and returning
     * OrderHistoryListRsp. A change to either type affects all of them together.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryOrderHistoryPage(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq>>
    ): Observable<WebRequestResponse<OrderHistoryListRsp>>

    /**
     * Paged with CopyListStuSetReq and parsed into CopyOrderHistoryListRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyOrderHistoryList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<CopyListStuSetReq>>
    ): Observable<WebRequestResponse<CopyOrderHistoryListRsp>>

    /**
     * Identical in signature to queryOrderHistoryPage and queryOrderHistoryList.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryOrderHistoryRecords(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq>>
    ): Observable<WebRequestResponse<OrderHistoryListRsp>>

    /**
     * Uses the order-history filter but parses into ClosedPositionHistoryListRsp. A request built
     * for the order-history calls fits this one unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryClosedPositionHistoryList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq>>
    ): Observable<WebRequestResponse<ClosedPositionHistoryListRsp>>

    // 目前持仓汇总数据
    @POST
    fun getCurrentPortfolioSummary(@Url requestUrl: String): Observable<WebRequestResponse<CurrentPortFolioSummaryRsp>>

    // 已结单汇总数据
    @Headers("Content-Type: application/json")
    @POST
    fun querySummaryFinishPortfolioList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<SummaryFinishPortfolioListReq>>
    ): Observable<WebRequestResponse<SummaryFinishPortfolioListRspResult>>

    /**
     * Details of finished portfolios, paged by PortfolioEntityReq. The summary counterpart above
     * uses SummaryFinishPortfolioListReq instead.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryFinishedPortfolioDetails(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<DetailsFinishPortfolioListRspResult>>
    // 获取跟单订单历史
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopyOrderHistory(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<CopyOrderHistoryReq>>
    ): Observable<WebRequestResponse<CopyOrderHistoryRsp>>
    /**
     * Same types as queryOrderHistoryPage and queryOrderHistoryRecords.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryOrderHistoryList(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq>>
    ): Observable<WebRequestResponse<OrderHistoryListRsp>>

    // 获取收益统计汇总
    @Headers("Content-Type: application/json")
    @POST
    fun getIncomeSummary(
        @Url requestUrl: String
    ): Observable<WebRequestResponse<IncomeSummaryRsp>>

    /**
     * Paged copied-order history for one portfolio. It is keyed by PortfolioEntityReq, not by the
     * order-history filter.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopiedOrderHistory(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<CopiedOrderHistoryRsp>>

    /**
     * Pending orders are paged with their own QueryPendingReq filter.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPendingOrders(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<QueryPendingReq>>
    ): Observable<WebRequestResponse<QueryPendingRsp>>

    /**
     * The reply data is typed as Any, so the converter decides the runtime shape. Callers must
     * check or cast it before use.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun submitCopyTradeOrder2(
        @Url requestUrl: String,
        @Body req: WebRequest<CopyTradeMakeOrderReq>
    ): Observable<WebRequestResponse<Any>>

    /**
     * Takes the order-history page filter but parses into LeaderProfitSplittingHistoryRsp.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryLeaderProfitSplittingHistory(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<OrderHistoryListReq>>
    ): Observable<WebRequestResponse<LeaderProfitSplittingHistoryRsp>>

    /**
     * Statistics query sent without paging: StatisticalDateTradingVolumeReq goes straight into
     * WebRequest.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryStatisticalDateTradingVolume(
        @Url requestUrl: String,
        @Body req: WebRequest<StatisticalDateTradingVolumeReq>
    ): Observable<WebRequestResponse<StatisticalDateTradingVolumeRsp>>

    /**
     * Carries no body. The whole copier id list comes back in one AllCopierListIdRsp rather than
     * in pages.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun listAllCopierIds(
        @Url requestUrl: String
    ): Observable<WebRequestResponse<AllCopierListIdRsp>>
    
    /**
     * Returns the share-page data for one portfolio as a single object. The PortfolioEntityReq is
     * not wrapped in a page.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPortfolioSharePage(
        @Url requestUrl: String,
        @Body req: WebRequest<PortfolioEntityReq>
    ): Observable<WebRequestResponse<PortSharePageRsp>>

    // 查看带单人盈利分成
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopiedProfitSharing(
        @Url requestUrl: String,
        @Body req: WebRequest<PageRequest<PortfolioEntityReq>>
    ): Observable<WebRequestResponse<CopiedProfitSharingRsp>>

    /** The leader's open orders, order history and trade history, one page each. */
    @Headers("Content-Type: application/json")
    @POST
    fun getLeaderOpenOrderList(@Url requestUrl: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>

    /**
     * Shares its request and response types with getLeaderOpenOrderList, so the same parsing
     * serves both and only the URL differs.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLeaderOrderHistoryList(@Url requestUrl: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>

    /**
     * Trade history is also parsed as OrderHistoryListRsp, so any trade-specific field must
     * already exist on that type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getLeaderTradeHistoryList(@Url requestUrl: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>

    /**
     * Paged by PortfolioEntityReq and parsed into DepositsAndWithdrawalsListResult.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryDepositsAndWithdrawalsList(@Url requestUrl: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<DepositsAndWithdrawalsListResult>>

    /**
     * Paged copied positions for one portfolio. It shares its body shape with
     * queryCurrentPositionsList but has a different response type.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryCopiedCurrentPositions(@Url requestUrl: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopiedCurrentPositionsRsp>>
}
