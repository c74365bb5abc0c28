/*
 * Retrofit interface for the copy-trading backend. Every call is a POST with a JSON content type,
 * and its URL is supplied per call through @Url, so one interface serves every endpoint. Requests
 * that carry data wrap it in WebRequest, and paged lists add a PageRequest inside that. Every
 * reply arrives as an RxJava Observable of WebRequestResponse, with a payload type that differs
 * per call.
 */
package com.ixberel.exchange.future.copy.data.remote

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.copy.data.entity.*
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Shared header string for every method; changing it alters the Content-Type of all calls.
 */
private const val JSON = "Content-Type: application/json"

/** Copy-trading calls (leader, copier, public lists): each posts to the full URL CopyRepository builds. */
interface CopyService {
    @Headers(JSON) @POST fun newPortfolioConfig(@Url url: String): Observable<WebRequestResponse<NewPortfolioConfigRsp>>
    /**
     * Paged query: the PageRequest wraps QueryPendingReq inside the WebRequest envelope, and the
     * reply is a QueryPendingRsp.
     */
    @Headers(JSON) @POST fun queryPendingReviewList(@Url url: String, @Body req: WebRequest<PageRequest<QueryPendingReq>>): Observable<WebRequestResponse<QueryPendingRsp>>
    /**
     * The reply payload is a bare String, so callers get the server's string rather than a typed
     * object.
     */
    @Headers(JSON) @POST fun reviewCopyApplication(@Url url: String, @Body req: WebRequest<ReviewCopyApplicationReq>): Observable<WebRequestResponse<String>>
    @Headers(JSON) @POST fun queryApprovedCount(@Url url: String, @Body req: WebRequest<QueryApprovedCountReq>): Observable<WebRequestResponse<countQueryApprovedCountRsp>>
    @Headers(JSON) @POST fun createPortfolio(@Url url: String, @Body req: WebRequest<CreatePortfolioReq>): Observable<WebRequestResponse<String>>
    /**
     * The same PortfolioEntityReq body serves checkPosition, endPortfolio, getCopyPortfolioConfig
     * and others; only the URL and reply type differ.
     */
    @Headers(JSON) @POST fun getPortfolioInfo(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetPortfolioInfoSet>>
    @Headers(JSON) @POST fun updatePortfolio(@Url url: String, @Body req: WebRequest<TeaUpdatePortSetReq>): Observable<WebRequestResponse<String>>
    @Headers(JSON) @POST fun checkPosition(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<CheckPositionRsp>>
    /**
     * Shares checkPosition's body type, so the same PortfolioEntityReq can be reused for a check
     * before ending.
     */
    @Headers(JSON) @POST fun endPortfolio(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>>
    @Headers(JSON) @POST fun portfolioList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioListReq>>): Observable<WebRequestResponse<PortfolioListRsp>>
    @Headers(JSON) @POST fun portfolioDetails(@Url url: String, @Body req: WebRequest<PortfolioDetailsReq>): Observable<WebRequestResponse<PortfolioDetailsRsq>>
    @Headers(JSON) @POST fun traderLeadPortfolioList(@Url url: String, @Body req: WebRequest<PageRequest<TraderLeadPortfolioListReq>>): Observable<WebRequestResponse<TraderLeadPortfolioListResult>>
    /**
     * Both performance calls take the same PerformanceChartReq and return PerformanceChartRsp;
     * only the URL separates the two series.
     */
    @Headers(JSON) @POST fun statisticalDatePerformanceRol(@Url url: String, @Body req: WebRequest<PerformanceChartReq>): Observable<WebRequestResponse<PerformanceChartRsp>>
    @Headers(JSON) @POST fun statisticalDatePerformanceTotalPnl(@Url url: String, @Body req: WebRequest<PerformanceChartReq>): Observable<WebRequestResponse<PerformanceChartRsp>>
    @Headers(JSON) @POST fun statisticalDateTradingVolume(@Url url: String, @Body req: WebRequest<StatisticalDateTradingVolumeReq>): Observable<WebRequestResponse<StatisticalDateTradingVolumeRsp>>
    /**
     * The payload is a list of SymbolPreferenceRsp rather than a wrapper object.
     */
    @Headers(JSON) @POST fun statisticalDateSymbolPreference(@Url url: String, @Body req: WebRequest<SymbolPreferenceReq>): Observable<WebRequestResponse<ArrayList<SymbolPreferenceRsp>>>
    @Headers(JSON) @POST fun summaryFinishPortfolioList(@Url url: String, @Body req: WebRequest<PageRequest<SummaryFinishPortfolioListReq>>): Observable<WebRequestResponse<SummaryFinishPortfolioListRspResult>>
    /**
     * Both calls page by PortfolioEntityReq, the same request object most single-portfolio calls
     * use.
     */
    @Headers(JSON) @POST fun detailsFinishPortfolioList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<DetailsFinishPortfolioListRspResult>>
    @Headers(JSON) @POST fun currentPositionsList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CurrentPositionsListResult>>
    /**
     * Paged with a plain String filter instead of a request object.
     */
    @Headers(JSON) @POST fun closedPortfolioList(@Url url: String, @Body req: WebRequest<PageRequest<String>>): Observable<WebRequestResponse<ClosedPortfolioListRsp>>
    @Headers(JSON) @POST fun currentPortfolioSummary(@Url url: String): Observable<WebRequestResponse<CurrentPortFolioSummaryRsp>>
    @Headers(JSON) @POST fun getCopyPortfolioConfig(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetCopyPortfolioConfigRsp>>
    @Headers(JSON) @POST fun newCopyPortfolio(@Url url: String, @Body req: WebRequest<CopyPortfolioReq>): Observable<WebRequestResponse<CopyPortfolioRsp>>
    /**
     * Returns the list directly, unlike teacherGetPortfolioList, which wraps its result in
     * TeacherPortfolioRsp.
     */
    @Headers(JSON) @POST fun studentGetCurrentPortfolioList(@Url url: String): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>>
    @Headers(JSON) @POST fun teacherGetPortfolioList(@Url url: String): Observable<WebRequestResponse<TeacherPortfolioRsp>>
    @Headers(JSON) @POST fun teacherGetPortfolioAsset(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<PortfolioAssetRsp>>
    /**
     * The reply is typed Any, so callers receive an untyped payload and must check or cast it
     * themselves.
     */
    @Headers(JSON) @POST fun copyTradePlaceOrder(@Url url: String, @Body req: WebRequest<CopyTradeMakeOrderReq>): Observable<WebRequestResponse<Any>>
    @Headers(JSON) @POST fun portfolioShareList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopyPortfitShareRsp>>
    /**
     * Returns a List, while stuPortfolioNameList gets the same item type without a request body.
     */
    @Headers(JSON) @POST fun portfolioNameList(@Url url: String, @Body req: WebRequest<PortfolioNameReq>): Observable<WebRequestResponse<List<PortfolioNameItem>>>
    /**
     * The three leader order lists share OrderHistoryListRsp and the same paged request; the URL
     * alone picks open orders, order history or trade history.
     */
    @Headers(JSON) @POST fun leaderOpenOrdersList(@Url url: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>
    @Headers(JSON) @POST fun leaderOrderHistoryList(@Url url: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>
    @Headers(JSON) @POST fun leaderTradeHistoryList(@Url url: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>>
    /**
     * Takes the same paged OrderHistoryListReq as the order lists above, but closed positions come
     * back as ClosedPositionHistoryListRsp.
     */
    @Headers(JSON) @POST fun leaderClosedHistoryList(@Url url: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<ClosedPositionHistoryListRsp>>
    @Headers(JSON) @POST fun leaderProfitSplittingHistory(@Url url: String, @Body req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<LeaderProfitSplittingHistoryRsp>>
    /**
     * Of the two income calls, only portfolioIncomeList pages and takes a request body.
     */
    @Headers(JSON) @POST fun incomeSummary(@Url url: String): Observable<WebRequestResponse<IncomeSummaryRsp>>
    @Headers(JSON) @POST fun portfolioIncomeList(@Url url: String, @Body req: WebRequest<PageRequest<IncomeListReq>>): Observable<WebRequestResponse<IncomeListRsp>>
    /**
     * Paged by a plain String, like closedPortfolioList.
     */
    @Headers(JSON) @POST fun queryTransferRecords(@Url url: String, @Body req: WebRequest<PageRequest<String>>): Observable<WebRequestResponse<TransHistoryRsp>>
    /**
     * Both hot-list calls return HotPortfolioEntityRsp; the URL decides which list comes back.
     */
    @Headers(JSON) @POST fun queryHotPortfolioList(@Url url: String): Observable<WebRequestResponse<HotPortfolioEntityRsp>>
    @Headers(JSON) @POST fun queryPublicHotPortfolioList(@Url url: String): Observable<WebRequestResponse<HotPortfolioEntityRsp>>
    /**
     * These history calls page by PortfolioEntityReq and differ only in their reply types.
     */
    @Headers(JSON) @POST fun copiedOrderHistory(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopiedOrderHistoryRsp>>
    @Headers(JSON) @POST fun copiedProfitSharing(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopiedProfitSharingRsp>>
    @Headers(JSON) @POST fun copiedPortfolioInfo(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<CopiedProfileSetRsp>>
    /**
     * Replies with a String, as updatePortfolio does, though the two take different update request
     * types.
     */
    @Headers(JSON) @POST fun stuUpdatePortfolio(@Url url: String, @Body req: WebRequest<StuUpdatePortFolioReq>): Observable<WebRequestResponse<String>>
    @Headers(JSON) @POST fun queryAllCopierPortfolioId(@Url url: String): Observable<WebRequestResponse<AllCopierListIdRsp>>
    @Headers(JSON) @POST fun stuPortfolioNameList(@Url url: String): Observable<WebRequestResponse<List<PortfolioNameItem>>>
    /**
     * The payload is a bare list of strings, with no wrapper.
     */
    @Headers(JSON) @POST fun allFavoriteList(@Url url: String): Observable<WebRequestResponse<List<String>>>
    /**
     * Pages with PortfolioListReq and returns PortfolioListRsp, the same types as portfolioList,
     * so one list parser can handle both.
     */
    @Headers(JSON) @POST fun myFavoritePortfolioList(@Url url: String, @Body req: WebRequest<PageRequest<PortfolioListReq>>): Observable<WebRequestResponse<PortfolioListRsp>>
    @Headers(JSON) @POST fun favoritePortfolio(@Url url: String, @Body req: WebRequest<FavoritePortfolioReq>): Observable<WebRequestResponse<String>>
    @Headers(JSON) @POST fun sharePagePort(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<PortSharePageRsp>>
    /**
     * The four CopyListStuSetReq calls share the same paged body; each returns its own reply type.
     */
    @Headers(JSON) @POST fun copyTradingStartList(@Url url: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyTradStartListRsp>>
    @Headers(JSON) @POST fun copyTradingEndList(@Url url: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyTradEndListRsp>>
    @Headers(JSON) @POST fun copyStudentOrderHistoryList(@Url url: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyOrderHistoryListRsp>>
    @Headers(JSON) @POST fun copyStudentTradeHistoryList(@Url url: String, @Body req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyStudentTradeHistoryRsp>>
    /**
     * These take dedicated request types, unlike the CopyListStuSetReq calls above.
     */
    @Headers(JSON) @POST fun getCopyTradeHistory(@Url url: String, @Body req: WebRequest<PageRequest<CopyTradeHistoryReq>>): Observable<WebRequestResponse<CopyTradeHistoryRsp>>
    @Headers(JSON) @POST fun getCopyOrderHistory(@Url url: String, @Body req: WebRequest<PageRequest<CopyOrderHistoryReq>>): Observable<WebRequestResponse<CopyOrderHistoryRsp>>
    /**
     * A single, non-paged query with the PortfolioEntityReq body.
     */
    @Headers(JSON) @POST fun queryTheCurrentOrderStatus(@Url url: String, @Body req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<QueryTheCurrentOrderStatus>>
}
