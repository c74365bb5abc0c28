package com.ixberel.exchange.future.copy.data.repository

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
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
}
