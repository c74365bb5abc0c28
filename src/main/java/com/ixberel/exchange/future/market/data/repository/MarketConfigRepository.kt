/*
 * Builds each endpoint URL from UrlManager's base URL plus a fixed relative path and passes it to
 * MarketConfigService. The Observable is returned unchanged, so the request runs only once
 * something subscribes to it.
 */
package com.ixberel.exchange.future.market.data.repository

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.data.remote.MarketConfigService
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import javax.inject.Inject

class MarketConfigRepository @Inject constructor(
    val mService: MarketConfigService,
    val mUrlManager: UrlManager
) {
    /**
     * Wraps the bare request in WebRequest here, while queryInstrumentListByID expects its caller
     * to pass a request that is already wrapped.
     */
    fun queryPartitionInfo(req: QueryPartitionInfoReq): Observable<WebRequestResponse<QueryPartitionInfoRsp>> {
        // The path is appended with no separator, so getBaseUrl() must end with "/" for the URL to
        // join correctly.
        return mService.queryPartitionInfo(mUrlManager.getBaseUrl() + "api/v1/public/queryPartitionInfo", WebRequest(req))
    }

    fun queryInstrumentListByID(
        req: WebRequest<QueryInstrumentListReq>
    ): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>> {
        return mService.queryInstrumentListByID(mUrlManager.getBaseUrl() + "api/v1/common/instrument_tickers", req)
    }
}
