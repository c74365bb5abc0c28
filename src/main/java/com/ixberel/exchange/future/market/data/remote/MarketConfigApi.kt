/*
 * Declares a Retrofit endpoint that posts a wrapped partition-info request as JSON and emits the
 * wrapped partition response through an RxJava Observable.
 */
package com.ixberel.exchange.future.market.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoReq
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The url argument gives the request's whole address, resolved against the Retrofit base URL when
 * relative.
 */
interface MarketConfigApi {
    /**
     * 查询行情分区信息
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryPartitionInfo(@Url url: String,@Body req: WebRequest<QueryPartitionInfoReq>): Observable<WebRequestResponse<QueryPartitionInfoRsp>>
}
