package com.ixberel.exchange.future.copy.data.repository

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.remote.CopyTradingApi

import io.reactivex.rxjava3.core.Observable

/**
 * Unlike the sandbox calls, request.method is left as the caller set it, and the result is
 * untyped, so callers cast it.
 */
class CopyTradingRepository(private val api: CopyTradingApi, private val mUrlManager: UrlManager) {
    fun queryPortfolioList(request: WebRequest<*>?): Observable<*> {
        val url = mUrlManager.buildApiUrl("public/copy/portfolioList")
        @Suppress("UNCHECKED_CAST")
        return api.queryPortfolioList(url, request as WebRequest<PageRequest<PortfolioListReq>>)
    }
}
