/*
 * Retrofit contract for GET-only config fetches, where each method takes its complete address
 * through @Url and sends no body. Most methods return a WebRequestResponse envelope, but getStatus
 * returns the bare ServiceStatus. AppConfigRepository wraps that bare value so it matches the
 * others. Many methods return a raw Gson JsonObject and leave its parsing to the caller. No
 * address or path is fixed here, so the caller alone decides which file each call fetches.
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

interface AppLocalConfigService {

    /**
     * The result is not enveloped, so any code that expects a WebRequestResponse has to wrap it,
     * as AppConfigRepository.getStatus does.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getStatus(@Url url:String): Observable<ServiceStatus>

    /**
     * The result is a list of CopyBannerRspItem inside the usual envelope, and the list is
     * declared as ArrayList.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getCopyBanner(@Url url: String): Observable<WebRequestResponse<ArrayList<CopyBannerRspItem>>>

    @GET
    @Headers("Content-Type: application/json")
    fun getAppConfig(@Url url: String): Observable<WebRequestResponse<AppConfig>>

    @GET
    @Headers("Content-Type: application/json")
    fun getAppVersion(@Url url: String): Observable<WebRequestResponse<AppVersionEntity>>

    /**
     * This method has the same signature and result type as getAppVersion. Only the URL the caller
     * passes tells the two requests apart.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getAppVersionDebug(@Url url: String): Observable<WebRequestResponse<AppVersionEntity>>

    @GET
    @Headers("Content-Type: application/json")
    fun getSupportEmail(@Url url: String): Observable<WebRequestResponse<RegistSupportEmailEntity>>

    @GET
    @Headers("Content-Type: application/json")
    fun getLanguageConfig(@Url url: String): Observable<WebRequestResponse<LanguageConfig>>

    /**
     * The route config arrives as an untyped JsonObject, so any field lookup or type check happens
     * at the call site and not in Gson mapping.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getH5RouteConfig(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    /**
     * This method is identical in shape to getH5RouteConfig, and the two differ only in the
     * address the caller supplies.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getNewH5RouteConfig(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getRegistRetain(@Url url: String): Observable<WebRequestResponse<RetainEntity>>

    @GET
    @Headers("Content-Type: application/json")
    fun getEnError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getArError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getZhError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getThError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getPtError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getNlError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getMsError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getKoError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getBnError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getEsError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getJaError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getSvError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getHiError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getFrError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getItError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getDeError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getTrError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getRuError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getPlError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getViError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getIdError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    @GET
    @Headers("Content-Type: application/json")
    fun getFilError(@Url url: String): Observable<WebRequestResponse<JsonObject>>

    /**
     * This is the last of the get<suffix>Error methods, and it follows the same rule as the rest:
     * the caller supplies the full URL and reads the JsonObject itself.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getUkError(@Url url: String): Observable<WebRequestResponse<JsonObject>>
}
