/*
 * Turns each copy-trading operation into one call on the injected CopyService. Each call gets a
 * full address, built from the UrlManager base plus a fixed relative path, and the caller's
 * request wrapper unchanged when the operation takes one. Every method is a single expression that
 * neither subscribes nor transforms, so the Observable the service returns reaches the caller as
 * is, with whatever threading and error behaviour it already has. Paths split into a public branch
 * and private branches for leader, copier and trade endpoints. The class holds only its two
 * injected collaborators and no other state, so its methods can be called in any order and from
 * any number of callers.
 */
package com.ixberel.exchange.future.copy.data.repository

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.AllCopierListIdRsp
import com.ixberel.exchange.future.copy.data.entity.CheckPositionRsp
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
import com.ixberel.exchange.future.copy.data.entity.QueryApprovedCountReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingRsp
import com.ixberel.exchange.future.copy.data.entity.QueryTheCurrentOrderStatus
import com.ixberel.exchange.future.copy.data.entity.ReviewCopyApplicationReq
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeReq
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
import com.ixberel.exchange.future.copy.data.entity.TransHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.countQueryApprovedCountRsp
import com.ixberel.exchange.future.copy.data.remote.CopyService

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import javax.inject.Inject

@Suppress("unused")
class CopyRepository @Inject constructor(
    private val mService: CopyService, private val mUrlManager: UrlManager
) {

    /**
     * Takes no request, so the service receives only the address. The base is read from
     * mUrlManager on every call rather than stored, so each call uses whatever getBaseUrl()
     * returns at that moment. The join is plain string concatenation: a base ending in a slash
     * gives base + "api/v1/...", while a base without one would run the path into its last
     * segment.
     */
    fun newPortfolioConfig(): Observable<WebRequestResponse<NewPortfolioConfigRsp>> =
        mService.newPortfolioConfig(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/newPortfolioConfig")

    /**
     * Paging fields travel inside the PageRequest wrapper. The repository neither sets nor checks
     * page numbers or sizes, so the caller owns pagination, including asking for the next page and
     * detecting the last one.
     */
    fun queryPendingReviewList(req: WebRequest<PageRequest<QueryPendingReq>>): Observable<WebRequestResponse<QueryPendingRsp>> =
        mService.queryPendingReviewList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/queryPendingReviewList", req
        )

    /**
     * The payload is typed String and is never inspected here, so any success or failure decision
     * rests on the caller reading the returned WebRequestResponse.
     */
    fun reviewCopyApplication(req: WebRequest<ReviewCopyApplicationReq>): Observable<WebRequestResponse<String>> =
        mService.reviewCopyApplication(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/reviewCopyApplication", req)

    /**
     * Unlike the list calls, the request is not wrapped in PageRequest, so it carries no paging.
     * The response type is used exactly as declared.
     */
    fun queryApprovedCount(req: WebRequest<QueryApprovedCountReq>): Observable<WebRequestResponse<countQueryApprovedCountRsp>> =
        mService.queryApprovedCount(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/queryApprovedCount",
            req
        )

    /**
     * Shares the String payload shape with updatePortfolio, endPortfolio, stuUpdatePortfolio and
     * favoritePortfolio. Callers handling any of these mutations get no structured result back
     * through this layer.
     */
    fun createPortfolio(req: WebRequest<CreatePortfolioReq>): Observable<WebRequestResponse<String>> =
        mService.createPortfolio(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/createPortfolio", req)

    /**
     * PortfolioEntityReq is also the request type for checkPosition, endPortfolio,
     * getCopyPortfolioConfig, teacherGetPortfolioAsset and several paged calls. A change to its
     * fields therefore changes the body of all of those endpoints at once.
     */
    fun getPortfolioInfo(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetPortfolioInfoSet>> =
        mService.getPortfolioInfo(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/getPortfolioInfo",
            req
        )

    /**
     * Posts to the leader branch. stuUpdatePortfolio posts to copier/updatePortfolio, which has
     * the same last segment but a different branch and request type, so the two wrappers must not
     * be swapped when editing paths.
     */
    fun updatePortfolio(req: WebRequest<TeaUpdatePortSetReq>): Observable<WebRequestResponse<String>> =
        mService.updatePortfolio(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/updatePortfolio",
            req
        )

    /**
     * Takes the same PortfolioEntityReq as endPortfolio, but nothing here chains the two calls. If
     * a screen must check positions before ending a portfolio, the caller has to sequence the two
     * Observables itself.
     */
    fun checkPosition(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<CheckPositionRsp>> =
        mService.checkPosition(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/checkPosition",
            req
        )

    /**
     * The path segment is closePortfolio even though the method is named endPortfolio. A search by
     * either name alone will miss the other side of the pairing.
     */
    fun endPortfolio(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<String>> =
        mService.endPortfolio(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/closePortfolio",
            req
        )

    /**
     * First call on the public branch. myFavoritePortfolioList uses the same request and response
     * types but targets the copier branch, so code that renders one list can render the other.
     */
    fun portfolioList(req: WebRequest<PageRequest<PortfolioListReq>>): Observable<WebRequestResponse<PortfolioListRsp>> =
        mService.portfolioList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/portfolioList",
            req
        )

    /**
     * Not paged: a single PortfolioDetailsReq goes out and one PortfolioDetailsRsq comes back,
     * with both types used as named.
     */
    fun portfolioDetails(req: WebRequest<PortfolioDetailsReq>): Observable<WebRequestResponse<PortfolioDetailsRsq>> =
        mService.portfolioDetails(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/portfolioDetails",
            req
        )

    /**
     * Paged through PageRequest like the other list endpoints. The filter type
     * TraderLeadPortfolioListReq is specific to this call.
     */
    fun traderLeadPortfolioList(req: WebRequest<PageRequest<TraderLeadPortfolioListReq>>): Observable<WebRequestResponse<TraderLeadPortfolioListResult>> =
        mService.traderLeadPortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/traderLeadPortfolioList",
            req
        )

    /**
     * This call and statisticalDatePerformanceTotalPnl share PerformanceChartReq and
     * PerformanceChartRsp, and only the path differs. The type system will not catch calling the
     * wrong one, because one metric's data would parse into the same shape as the other's.
     */
    fun statisticalDatePerformanceRol(req: WebRequest<PerformanceChartReq>): Observable<WebRequestResponse<PerformanceChartRsp>> =
        mService.statisticalDatePerformanceRol(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/statisticalDatePerformanceRol",
            req
        )

    /**
     * Since the request type matches the call above, one PerformanceChartReq instance can be
     * passed to both wrappers to load two charts for the same range.
     */
    fun statisticalDatePerformanceTotalPnl(req: WebRequest<PerformanceChartReq>): Observable<WebRequestResponse<PerformanceChartRsp>> =
        mService.statisticalDatePerformanceTotalPnl(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/statisticalDatePerformanceTotalPnl",
            req
        )

    /**
     * Uses its own request and response types, so unlike the two performance charts above, a
     * mix-up with them fails at compile time.
     */
    fun statisticalDateTradingVolume(req: WebRequest<StatisticalDateTradingVolumeReq>): Observable<WebRequestResponse<StatisticalDateTradingVolumeRsp>> =
        mService.statisticalDateTradingVolume(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/statisticalDateTradingVolume",
            req
        )

    /**
     * Returns a bare ArrayList of SymbolPreferenceRsp instead of a page wrapper, so there is no
     * paging. The imported java.util.ArrayList is the same class that Kotlin's ArrayList aliases,
     * so callers can use it as a mutable list.
     */
    fun statisticalDateSymbolPreference(req: WebRequest<SymbolPreferenceReq>): Observable<WebRequestResponse<ArrayList<SymbolPreferenceRsp>>> =
        mService.statisticalDateSymbolPreference(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/statisticalDateSymbolPreference",
            req
        )

    /**
     * Paged with its own filter type. The detail view for a single portfolio is the next wrapper,
     * which takes a PortfolioEntityReq instead.
     */
    fun summaryFinishPortfolioList(req: WebRequest<PageRequest<SummaryFinishPortfolioListReq>>): Observable<WebRequestResponse<SummaryFinishPortfolioListRspResult>> =
        mService.summaryFinishPortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/summaryFinishPortfolioList",
            req
        )

    /**
     * PageRequest<PortfolioEntityReq> here means one portfolio plus paging. currentPositionsList,
     * portfolioShareList, copiedOrderHistory and copiedProfitSharing use the same wrapper shape.
     */
    fun detailsFinishPortfolioList(req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<DetailsFinishPortfolioListRspResult>> =
        mService.detailsFinishPortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/detailsFinishPortfolioList",
            req
        )

    /**
     * Sits on the public branch even though it lists positions for one portfolio. It shares its
     * request shape with detailsFinishPortfolioList, so one request built for a portfolio can feed
     * both.
     */
    fun currentPositionsList(req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CurrentPositionsListResult>> =
        mService.currentPositionsList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/currentPositionsList",
            req
        )


    /**
     * The paged payload is a bare String rather than a filter object, and the repository passes it
     * through unchanged. queryTransferRecords uses the same PageRequest<String> shape.
     */
    fun closedPortfolioList(req: WebRequest<PageRequest<String>>): Observable<WebRequestResponse<ClosedPortfolioListRsp>> =
        mService.closedPortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/closedPortfolioList",
            req
        )

    /**
     * Takes no request, like newPortfolioConfig and incomeSummary, so the result depends only on
     * the path and whatever the service attaches.
     */
    fun currentPortfolioSummary(): Observable<WebRequestResponse<CurrentPortFolioSummaryRsp>> =
        mService.currentPortfolioSummary(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/currentPortfolioSummary")

    /**
     * First call on the copier branch. It reads configuration for one portfolio, while
     * newCopyPortfolio below submits a CopyPortfolioReq. The repository does not link the two, so
     * any need to fetch the configuration first is up to callers.
     */
    fun getCopyPortfolioConfig(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<GetCopyPortfolioConfigRsp>> =
        mService.getCopyPortfolioConfig(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/getCopyPortfolioConfig",
            req
        )

    /**
     * Unlike createPortfolio on the leader side, this call returns a typed CopyPortfolioRsp
     * payload rather than a String.
     */
    fun newCopyPortfolio(req: WebRequest<CopyPortfolioReq>): Observable<WebRequestResponse<CopyPortfolioRsp>> =
        mService.newCopyPortfolio(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/newCopyPortfolio", req)

    /**
     * Targets copier/currentPortfolioList, while teacherGetPortfolioList below targets
     * leader/currentPortfolioList. The last segment is the same, but the branch differs, and so
     * does the response: a bare ArrayList of StudentPortfolioEntity here versus a single
     * TeacherPortfolioRsp there.
     */
    fun studentGetCurrentPortfolioList(): Observable<WebRequestResponse<ArrayList<StudentPortfolioEntity>>> =
        mService.studentGetCurrentPortfolioList(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/currentPortfolioList")

    /**
     * Takes no request, so the returned set is decided entirely by the leader-branch endpoint.
     * There is no paging wrapper on either side.
     */
    fun teacherGetPortfolioList(): Observable<WebRequestResponse<TeacherPortfolioRsp>> =
        mService.teacherGetPortfolioList(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/currentPortfolioList")

    /**
     * Despite the teacher prefix on the method name, only the leader path and the
     * PortfolioEntityReq distinguish this call. It returns a PortfolioAssetRsp for the requested
     * portfolio.
     */
    fun teacherGetPortfolioAsset(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<PortfolioAssetRsp>> =
        mService.teacherGetPortfolioAsset(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/portfolioAsset",
            req
        )

    /**
     * The only call on the trade/order branch. The payload is typed Any, so callers get no
     * compile-time shape for the result and must check types before reading it.
     */
    fun copyTradePlaceOrder(req: WebRequest<CopyTradeMakeOrderReq>): Observable<WebRequestResponse<Any>> =
        mService.copyTradePlaceOrder(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/trade/order/place",
            req
        )

    /**
     * Paged per portfolio with the PageRequest<PortfolioEntityReq> shape. The response type
     * CopyPortfitShareRsp is used as declared.
     */
    fun portfolioShareList(req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopyPortfitShareRsp>> =
        mService.portfolioShareList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/portfolioShareList",
            req
        )

    /**
     * 方案名字列表
     */
    fun portfolioNameList(req: WebRequest<PortfolioNameReq>): Observable<WebRequestResponse<List<PortfolioNameItem>>> =
        mService.portfolioNameList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/portfolioNameList",
            req
        )

    /**
     * 喊单员-仓位界面
     */
    fun leaderOpenOrdersList(req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>> =
        mService.leaderOpenOrdersList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/openOrdersList",
            req
        )

    /**
     * 喊单员-订单历史，分页
     */
    fun leaderOrderHistoryList(req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>> =
        mService.leaderOrderHistoryList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/orderHistoryList",
            req
        )

    /**
     * 喊单员-成交历史，分页
     */
    fun leaderTradeHistoryList(req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<OrderHistoryListRsp>> =
        mService.leaderTradeHistoryList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/tradeHistoryList",
            req
        )

    /**
     * 喊单员-已平仓-历史仓位-分页
     */
    fun leaderClosedHistoryList(req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<ClosedPositionHistoryListRsp>> =
        mService.leaderClosedHistoryList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/trade/website/position/queryClosedPositionPage",
            req
        )

    /**
     * 喊单员-分润历史
     */
    fun leaderProfitSplittingHistory(req: WebRequest<PageRequest<OrderHistoryListReq>>): Observable<WebRequestResponse<LeaderProfitSplittingHistoryRsp>> =
        mService.leaderProfitSplittingHistory(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/profitSplittingHistory",
            req
        )

    /**
     * 喊单员-分润余额
     */
    fun incomeSummary(): Observable<WebRequestResponse<IncomeSummaryRsp>> =
        mService.incomeSummary(mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/incomeSummary")

    /**
     * 喊单员-收益页面
     */
    fun portfolioIncomeList(req: WebRequest<PageRequest<IncomeListReq>>): Observable<WebRequestResponse<IncomeListRsp>> =
        mService.portfolioIncomeList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/portfolioIncomeList",
            req
        )

    /**
     * 喊单员-转账记录，分页
     */
    fun queryTransferRecords(req: WebRequest<PageRequest<String>>): Observable<WebRequestResponse<TransHistoryRsp>> =
        mService.queryTransferRecords(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/leader/queryTransferRecords",
            req
        )

    /**
     * 热门方案
     */
    fun queryHotPortfolioList(): Observable<WebRequestResponse<HotPortfolioEntityRsp>> =
        mService.queryHotPortfolioList(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/recommendedPortfolio")

    /**
     * 热门方案
     */
    fun queryPublicHotPortfolioList(): Observable<WebRequestResponse<HotPortfolioEntityRsp>> =
        mService.queryPublicHotPortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/recommendedPortfolio",
        )

    /**
     * 学生-订单历史
     */
    fun copiedOrderHistory(req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopiedOrderHistoryRsp>> =
        mService.copiedOrderHistory(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copiedOrderHistory",
            req
        )

    /**
     * 学生-分润记录
     */
    fun copiedProfitSharing(req: WebRequest<PageRequest<PortfolioEntityReq>>): Observable<WebRequestResponse<CopiedProfitSharingRsp>> =
        mService.copiedProfitSharing(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copiedProfitSharing",
            req
        )

    /**
     * 学生-分润页面
     */
    fun copiedPortfolioInfo(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<CopiedProfileSetRsp>> =
        mService.copiedPortfolioInfo(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/portfolioInfo",
            req
        )

    /**
     * 学生-修改方案
     */
    fun stuUpdatePortfolio(req: WebRequest<StuUpdatePortFolioReq>): Observable<WebRequestResponse<String>> =
        mService.stuUpdatePortfolio(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/updatePortfolio",
            req
        )

    /**
     * 学生-跟单方案 id 集合
     */
    fun queryAllCopierPortfolioId(): Observable<WebRequestResponse<AllCopierListIdRsp>> =
        mService.queryAllCopierPortfolioId(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/queryAllCopierPortfolioId")

    /**
     * The copier-branch name list takes no request, while portfolioNameList above sends a
     * PortfolioNameReq to the leader branch. Both return the read-only List<PortfolioNameItem>
     * rather than ArrayList, so one item renderer fits both.
     */
    fun stuPortfolioNameList(): Observable<WebRequestResponse<List<PortfolioNameItem>>> =
        mService.stuPortfolioNameList(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/portfolioNameList")

    /**
     * 全部 追踪订单
     */
    fun allFavoriteList(): Observable<WebRequestResponse<List<String>>> =
        mService.allFavoriteList(mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/allFavoriteList")

    /**
     * 追踪订单
     */
    fun myFavoritePortfolioList(req: WebRequest<PageRequest<PortfolioListReq>>): Observable<WebRequestResponse<PortfolioListRsp>> =
        mService.myFavoritePortfolioList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/myFavoritePortfolioList",
            req
        )

    /**
     * 追踪方案
     */
    fun favoritePortfolio(req: WebRequest<FavoritePortfolioReq>): Observable<WebRequestResponse<String>> =
        mService.favoritePortfolio(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/favoritePortfolio",
            req
        )

    /**
     * 分享页面
     */
    fun sharePagePort(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<PortSharePageRsp>> =
        mService.sharePagePort(
            mUrlManager.getBaseUrl() + "api/v1/public/copy/sharePage",
            req
        )

    /**
     * 目前进行
     */
    fun copyTradingStartList(req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyTradStartListRsp>> =
        mService.copyTradingStartList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copyTradingStartList",
            req
        )

    /**
     * 结束跟单
     */
    fun copyTradingEndList(req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyTradEndListRsp>> =
        mService.copyTradingEndList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copyTradingEndList",
            req
        )

    /**
     * 学生跟单 订单历史
     */
    fun copyStudentOrderHistoryList(req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyOrderHistoryListRsp>> =
        mService.copyStudentOrderHistoryList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copyOrderHistoryList",
            req
        )

    /**
     * 学生跟单 成交历史
     */
    fun copyStudentTradeHistoryList(req: WebRequest<PageRequest<CopyListStuSetReq>>): Observable<WebRequestResponse<CopyStudentTradeHistoryRsp>> =
        mService.copyStudentTradeHistoryList(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/copyTradeHistoryList",
            req
        )
    /**
     * 学生跟单-成交历史-新
     */
    fun getCopyTradeHistory(req: WebRequest<PageRequest<CopyTradeHistoryReq>>): Observable<WebRequestResponse<CopyTradeHistoryRsp>> =
        mService.getCopyTradeHistory(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/trade/website/trade/queryUserTradePage",
            req
        )
    /**
     * 学生跟单-订单历史-新
     */
    fun getCopyOrderHistory(req: WebRequest<PageRequest<CopyOrderHistoryReq>>): Observable<WebRequestResponse<CopyOrderHistoryRsp>> =
        mService.getCopyOrderHistory(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/trade/website/order/queryHistoryOrderPage",
            req
        )
    /**
     * 学生跟单-仓位复制状态
     */
    fun queryTheCurrentOrderStatus(req: WebRequest<PortfolioEntityReq>): Observable<WebRequestResponse<QueryTheCurrentOrderStatus>> =
        mService.queryTheCurrentOrderStatus(
            mUrlManager.getBaseUrl() + "api/v1/private/copy/copier/queryTheCurrentOrderStatus",
            req
        )


}
