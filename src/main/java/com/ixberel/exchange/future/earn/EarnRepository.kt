package com.ixberel.exchange.future.earn

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.data.BaseRepository
import com.ixberel.exchange.future.earn.entity.EarnBilanRsp
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.future.earn.entity.EarnProjectReq
import com.ixberel.exchange.future.earn.entity.EarnRetireReq
import com.ixberel.exchange.future.earn.entity.EarnSubScribeReq

import io.reactivex.rxjava3.core.Observable

class EarnRepository (val service: EarnService, val urlManager: UrlManager): BaseRepository {
    fun fetchEarnProducts(req: EarnProjectReq): Observable<WebRequestResponse<ArrayList<EarnProItem>>> {
        // The same method string goes in the body and in the URL, so change both together.
        val webReq = WebRequest(req).apply {
            method = "public/getEarnProducts"
            params = req
        }
        val url = urlManager.buildApiUrl("public/getEarnProducts")
        // The returned Observable does nothing until the caller subscribes, and each subscription
        // sends a new request.
        return service.queryEarnProducts(url, webReq)
    }

    /** The user's earn overview (balances and profits). */
    @Suppress("UNCHECKED_CAST")
    fun fetchEarnOverviewApi(): Observable<WebRequestResponse<EarnBilanRsp?>> {
        // path inferred from EarnMainViewModel.fetchEarnOverviewApi and its sibling paths
        val url = urlManager.buildApiUrl("private/getEarnBalance")
        return service.getEarnBalance(url, WebRequest<Any>().apply { method = "private/getEarnBalance" }) as Observable<WebRequestResponse<EarnBilanRsp?>>
    }

    /** Redeems one earn order or holding; the server answers with a String. */
    fun financeRedeem(req: EarnRetireReq): Observable<WebRequestResponse<String>> {
        // path inferred from a_2.financeRedeem (earn order and holding redeem) and its sibling paths
        val url = urlManager.buildApiUrl("private/redeemEarn")
        return service.redeemEarn(url, WebRequest(req).apply { method = "private/redeemEarn" })
    }

    /** Subscribes an amount to one earn product; the server answers with a String. */
    fun subscribeEarn(req: EarnSubScribeReq): Observable<WebRequestResponse<String>> {
        // path inferred from EarnSubscriptionViewModel.subscribeEarn and its sibling paths
        val url = urlManager.buildApiUrl("private/subscribeEarn")
        return service.subscribeEarn(url, WebRequest(req).apply { method = "private/subscribeEarn" })
    }
}
