/*
 * Declares Retrofit GET calls for config data, each addressed by a URL passed through @Url instead
 * of a fixed path. Retrofit resolves a relative url against the base URL of the Retrofit this
 * interface is built from, which RetrofitServiceModule marks @AppConfigRetrofit; an absolute url
 * replaces that base entirely. Every call returns a cold RxJava Observable, so no request is sent
 * until something subscribes, and each new subscription sends the request again. All methods
 * except fetchServiceStatus expect the reply inside the WebRequestResponse envelope.
 */
package com.ixberel.exchange.future.common.appConfig.data.remote

import com.google.gson.JsonObject
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface LocalConfigApi {
    /**
     * The three fetchJsonConfig methods share one signature and return an untyped JsonObject, so
     * callers must pick fields out by hand.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun fetchJsonConfigOne(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchJsonConfigTwo(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchJsonConfigThree(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchAppConfig(@Url url: String): Observable<WebRequestResponse<AppConfig>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchLanguageConfig(@Url url: String): Observable<WebRequestResponse<LanguageConfig>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchRetain(@Url url: String): Observable<WebRequestResponse<RetainEntity>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchRegistSupportEmail(@Url url: String): Observable<WebRequestResponse<RegistSupportEmailEntity>>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchAppVersion(@Url url: String): Observable<WebRequestResponse<AppVersionEntity>>

    /**
     * This call has no envelope, so the whole response body is parsed directly as ServiceStatus.
     */
    @Headers("Content-Type: application/json")
    @GET
    fun fetchServiceStatus(@Url url: String): Observable<ServiceStatus>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchCopyBanners(@Url url: String): Observable<WebRequestResponse<ArrayList<CopyBannerRspItem>>>
}
