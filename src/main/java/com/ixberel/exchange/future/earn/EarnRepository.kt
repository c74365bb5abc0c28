package com.ixberel.exchange.future.earn

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.data.BaseRepository
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.future.earn.entity.EarnProjectReq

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
}
