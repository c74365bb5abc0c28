package com.ixberel.exchange.future.copy.data.repository

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.PerformanceChartReq
import com.ixberel.exchange.future.copy.data.entity.StatisticalDateTradingVolumeReq
import com.ixberel.exchange.future.copy.data.entity.SymbolPreferenceReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.QueryPendingReq
import com.ixberel.exchange.future.copy.data.entity.ReviewCopyApplicationReq
import com.ixberel.exchange.future.copy.data.remote.CopyTradingApi

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Unlike the sandbox calls, request.method is left as the caller set it, and the result is
 * untyped, so callers cast it.
 */
class CopyTradingRepository @Inject constructor(val api: CopyTradingApi, val urlManager: UrlManager) {
    fun queryPortfolioList(request: WebRequest<*>?): Observable<WebRequestResponse<PortfolioListRsp>> {
        val url = urlManager.buildApiUrl("public/copy/portfolioList")
        @Suppress("UNCHECKED_CAST")
        return api.queryPortfolioList(url, request as WebRequest<PageRequest<PortfolioListReq>>)
    }

    // The follower's portfolios that are copying now.
    fun getCurrentPortfolioList() =
        api.listStudentPortfolios(urlManager.buildApiUrl("private/copy/copier/currentPortfolioList"))

    // Portfolios recommended to a logged-in copier.
    fun getPrivateRecommendedPortfolio() =
        api.listHotPortfolios(urlManager.buildApiUrl("private/copy/copier/recommendedPortfolio"))

    // Portfolios recommended to everyone else.
    fun getPublicRecommendedPortfolio() =
        api.getHotPortfolioList(urlManager.buildApiUrl("public/copy/recommendedPortfolio"))

    // The leader's own portfolios that are running now.
    fun getLeaderCurrentPortfolioList() =
        api.getTeacherPortfolio(urlManager.buildApiUrl("private/copy/leader/currentPortfolioList"))

    // The follower's copied order history, one page.
    fun getCopyOrderHistoryList(request: WebRequest<PageRequest<CopyListStuSetReq>>) =
        api.queryCopyOrderHistoryList(urlManager.buildApiUrl("private/copy/copier/copyOrderHistoryList"), request)

    // The follower's copied trade history, one page.
    fun getStudentTradeHistory(request: WebRequest<PageRequest<CopyListStuSetReq>>) =
        api.queryCopyStudentTradeHistory(urlManager.buildApiUrl("private/copy/copier/copyTradeHistoryList"), request)

    // The follower's running and ended copies, one page each.
    fun getCopyTradStartList(request: WebRequest<PageRequest<CopyListStuSetReq>>) =
        api.queryCopyTradeStartList(urlManager.buildApiUrl("private/copy/copier/copyTradingStartList"), request)

    fun getCopyTradEndList(request: WebRequest<PageRequest<CopyListStuSetReq>>) =
        api.queryCopyTradeEndList(urlManager.buildApiUrl("private/copy/copier/copyTradingEndList"), request)

    // The leader's open orders, one page.
    fun getLeaderOpenOrderList(request: WebRequest<PageRequest<OrderHistoryListReq>>) =
        api.getLeaderOpenOrderList(urlManager.buildApiUrl("private/copy/leader/openOrdersList"), request)

    // A portfolio's statistics charts: return rate, total PnL, trading volume and symbol shares.
    fun statisticalDatePerformanceRol(request: WebRequest<PerformanceChartReq>) =
        api.queryPerformanceChart(urlManager.buildApiUrl("public/copy/statisticalDatePerformanceRol"), request)

    fun statisticalDatePerformanceTotalPnl(request: WebRequest<PerformanceChartReq>) =
        api.queryPerformanceChartData(urlManager.buildApiUrl("public/copy/statisticalDatePerformanceTotalPnl"), request)

    fun statisticalDateTradingVolume(request: WebRequest<StatisticalDateTradingVolumeReq>) =
        api.queryStatisticalDateTradingVolume(urlManager.buildApiUrl("public/copy/statisticalDateTradingVolume"), request)

    fun statisticalDateSymbolPreference(request: WebRequest<SymbolPreferenceReq>) =
        api.querySymbolPreferences(urlManager.buildApiUrl("public/copy/statisticalDateSymbolPreference"), request)

    // Ends a leader's portfolio (same path as CopyRepository.endPortfolio).
    fun closePortfolio(request: WebRequest<PortfolioEntityReq>) =
        api.submitPortfolioAction(urlManager.buildApiUrl("private/copy/leader/closePortfolio"), request)

    // A portfolio's open positions, one page.
    fun currentPositionsList(request: WebRequest<PageRequest<PortfolioEntityReq>>) =
        api.queryCurrentPositionsList(urlManager.buildApiUrl("public/copy/currentPositionsList"), request)

    // A portfolio's deposits and withdrawals, one page.
    fun depositsAndWithdrawalsList(request: WebRequest<PageRequest<PortfolioEntityReq>>) =
        api.queryDepositsAndWithdrawalsList(urlManager.buildApiUrl("public/copy/depositsAndWithdrawalsList"), request)

    // The leader's pending copy applications, one page, and the leader's answer to one.
    fun queryPendingReviewList(request: WebRequest<PageRequest<QueryPendingReq>>) =
        api.queryPendingOrders(urlManager.buildApiUrl("private/copy/leader/queryPendingReviewList"), request)

    fun reviewCopyApplication(request: WebRequest<ReviewCopyApplicationReq>) =
        api.reviewCopyApplication(urlManager.buildApiUrl("private/copy/leader/reviewCopyApplication"), request)

    // Limits for a new portfolio, a portfolio's wallet, and its profit-share records.
    fun getNewPortfolioConfig() =
        api.getNewPortfolioConfig(urlManager.buildApiUrl("private/copy/leader/newPortfolioConfig"))

    fun getPortfolioAsset(request: WebRequest<PortfolioEntityReq>) =
        api.queryPortfolioAsset(urlManager.buildApiUrl("private/copy/leader/portfolioAsset"), request)

    fun getPortfolioShareHistory(request: WebRequest<PageRequest<PortfolioEntityReq>>) =
        api.queryCopyPortfolioShare(urlManager.buildApiUrl("private/copy/leader/portfolioShareList"), request)

    // A leader's settings for one portfolio.
    fun getPortfolioInfo(request: WebRequest<PortfolioEntityReq>) =
        api.getPortfolioInfo(urlManager.buildApiUrl("private/copy/leader/getPortfolioInfo"), request)
}
