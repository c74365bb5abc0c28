/*
 * Retrofit interface for market configuration calls. Each method posts a WebRequest-wrapped JSON
 * body to a full URL that the caller supplies through @Url, so no path is fixed here. It returns
 * an RxJava Observable of the WebRequestResponse-wrapped result.
 */
package com.ixberel.exchange.future.market.data.remote

import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MarketConfigService {

    /**
     * Unlike the instrument call below, the response carries a single QueryPartitionInfoRsp rather
     * than a list.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun queryPartitionInfo(@Url url: String, @Body req: WebRequest<QueryPartitionInfoReq>): Observable<WebRequestResponse<QueryPartitionInfoRsp>>

    //获取合约列表ByID
    @Headers("Content-Type: application/json")
    @POST
    fun queryInstrumentListByID(
        @Url url: String,
        @Body req: WebRequest<QueryInstrumentListReq>
    ): Observable<WebRequestResponse<ArrayList<QueryInstrumentListRsp>>>
}
