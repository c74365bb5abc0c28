/*
 * Retrofit contract for the public config endpoints, where each call returns a cold RxJava
 * Observable. Every endpoint except demo takes its full address through @Url, so the caller builds
 * the address and the interface holds no base path. The POST calls send a WebRequest envelope as a
 * JSON body and get back a WebRequestResponse whose payload type is fixed per method.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.HostBean
import com.ixberel.exchange.future.common.appConfig.data.entity.QueryAnnouncementEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AppConfigService {

    /**
     * This is the only method with a fixed relative path, so it resolves against the Retrofit base
     * URL rather than a caller-supplied address.
     */
    @POST("/api/v1/public/demo")
    @Headers("Content-Type: application/json")
    fun demo(@Body demo: WebRequest<Any>): Observable<WebRequestResponse<Any>>

    /**
     * Unlike the POST calls, the result is parsed straight into HostBean with no
     * WebRequestResponse wrapper, and there is no request body.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getHost(@Url url: String): Observable<HostBean>

    /**
     * The body is typed WebRequest<Any>, so a caller may send an envelope with no payload and only
     * the method name set.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryCountryRegisterConfig(
            @Url url: String,
         @Body demo: WebRequest<Any>
    ): Observable<WebRequestResponse<List<RegisterCountryListBean>>>

    @POST
    @Headers("Content-Type: application/json")
    fun queryIpConvertToCountry(     @Url url: String,
                                     @Body demo: WebRequest<Any>): Observable<WebRequestResponse<IPEntity>>


    @POST
    @Headers("Content-Type: application/json")
    fun queryHomeBanners(@Url url: String,   @Body homeBannerEntityReq: WebRequest<HomeBannerEntityReq>): Observable<WebRequestResponse<HomeBannerEntityRsp>>

    @POST
    @Headers("Content-Type: application/json")
    fun queryTopBar(@Url url: String,   @Body request: WebRequest<TopbarEntityReq>): Observable<WebRequestResponse<TopbarEntityRsp>>

    /**
     * The list type is ArrayList rather than List, and callers that take this result depend on
     * that concrete type.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun queryAnnouncements(@Url url: String,   @Body request: WebRequest<QueryAnnouncementEntityReq>): Observable<WebRequestResponse<ArrayList<AnnouncementEntity>>>

    @POST
    @Headers("Content-Type: application/json")
    fun getCoinConfig(@Url url: String,   @Body request: WebRequest<QryCoinConfigReq>): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>>

}
