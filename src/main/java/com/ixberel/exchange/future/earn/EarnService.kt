/*
 * Retrofit interface for the earn endpoints. Every method is a JSON POST whose full address comes
 * from its @Url argument. Callers such as EarnRepository therefore build the URL with UrlManager
 * and wrap the payload in a WebRequest first. Each method returns an RxJava Observable of
 * WebRequestResponse, and no request is sent until that Observable is subscribed.
 */
package com.ixberel.exchange.future.earn

import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.earn.entity.EarnBilanRsp
import com.ixberel.exchange.future.earn.entity.EarnCommondReq
import com.ixberel.exchange.future.earn.entity.EarnDetailsDesProfits
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.future.earn.entity.EarnProfitDetailRsp
import com.ixberel.exchange.future.earn.entity.EarnProjectReq
import com.ixberel.exchange.future.earn.entity.EarnRetireReq
import com.ixberel.exchange.future.earn.entity.EarnRsp
import com.ixberel.exchange.future.earn.entity.EarnSubScribeReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface EarnService {
    @POST
    @Headers("Content-Type: application/json")
    fun queryEarnProducts(
        @Url url: String,
        @Body req: WebRequest<EarnProjectReq>
    ): Observable<WebRequestResponse<ArrayList<EarnProItem>>>

    /**
     * Redeem answers with a plain String payload rather than an entity type.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun redeemEarn(
        @Url url: String,
        @Body req: WebRequest<EarnRetireReq>
    ): Observable<WebRequestResponse<String>>


    /**
     * The body's payload type is Any, so no typed request object is needed. The declared result is
     * non-null EarnBilanRsp, which EarnRepository casts to a nullable one.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getEarnBalance(
        @Url url: String,
        @Body req: WebRequest<Any>
    ): Observable<WebRequestResponse<EarnBilanRsp>>

    @POST
    @Headers("Content-Type: application/json")
    fun subscribeEarn(
        @Url url: String,
        @Body req: WebRequest<EarnSubScribeReq>
    ): Observable<WebRequestResponse<String>>

    /**
     * Profit details are paged through PageRequest, while getEarnList uses PageRequest2. The two
     * wrappers are distinct types and cannot be swapped.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getProfitDetails(
        @Url url: String,
        @Body req: WebRequest<PageRequest<EarnDetailsDesProfits>>
    ): Observable<WebRequestResponse<EarnProfitDetailRsp>>

    /**
     * Returns the wrapper EarnRsp, not a bare list like queryEarnProducts does.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getEarnList(
        @Url url: String,
        @Body req: WebRequest<PageRequest2<EarnCommondReq>>
    ):Observable<WebRequestResponse<EarnRsp>>

}
