/*
 * Repository that turns app-config and public-data requests into Retrofit calls across three
 * injected services. Each POST method builds a WebRequest envelope whose method field is set to
 * the endpoint's path after /api/v1/. It then posts that envelope to mUrl.getBaseUrl() plus
 * "/api/v1/" plus the same path. For example, getTopBars sets "public/topBar" and posts to base +
 * "/api/v1/public/topBar". When an endpoint is renamed, both strings must change together. The GET
 * methods use other base URLs from UrlManager, and getStatus also wraps its result.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.HostBean
import com.ixberel.exchange.future.common.appConfig.data.entity.QueryAnnouncementEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService
import com.ixberel.exchange.future.common.user.data.entity.AssetTypeRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThiFiatCoinsReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatCoinsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.utils.SystemUtils

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * The four dependencies are constructor-injected and exposed as public vals. Every method reads
 * from them and keeps no state of its own, so the returned Observables can be called repeatedly
 * and independently.
 */
class AppConfigRepository @Inject constructor(
        val mService: AppConfigService,
        val mUrl: UrlManager,
        val mUserService: UserService,
        val mAppLocalConfigService: AppLocalConfigService,
) {
    fun getHost(): Observable<HostBean> {
        // This request uses getHostBaseUrl rather than getBaseUrl, so it goes to a different host
        // from the other endpoints.
        return mService.getHost(mUrl.getHostBaseUrl() + "/api/v1/getHost")
    }

    fun getStatus(): Observable<WebRequestResponse<ServiceStatus>> {
        // The service gives back a bare ServiceStatus, and map wraps each emission in a new
        // WebRequestResponse whose only assigned field is result. That lets callers handle this
        // result the same way as the enveloped endpoints. Any other envelope fields stay at
        // whatever the no-arg constructor gives them.
        return mAppLocalConfigService.getStatus(mUrl.getStatusUrl()+"/mkt-status/oc.json").map {
            WebRequestResponse<ServiceStatus>().apply {
                result = it
            }
        }
    }

    fun queryCountryRegisterConfig(): Observable<WebRequestResponse<List<RegisterCountryListBean>>> {

        // The envelope carries no payload, only the method name, so the server receives just the
        // method field.
        val request = WebRequest<Any>().apply {
            method = "public/get_country_register_config"
        }
        return mService.queryCountryRegisterConfig(mUrl.getBaseUrl() + "/api/v1/public/get_country_register_config", request)

    }

    fun queryIpConvertToCountry(): Observable<WebRequestResponse<IPEntity>> {
        val request = WebRequest<Any>().apply {
            method = "public/ipConvertToCountry"
        }
        return mService.queryIpConvertToCountry(mUrl.getBaseUrl() + "/api/v1/public/ipConvertToCountry", request)
    }

    fun getHomeBanners(req:HomeBannerEntityReq): Observable<WebRequestResponse<HomeBannerEntityRsp>> {
        // WebRequest(req) infers the type parameter from req, so the body is typed
        // WebRequest<HomeBannerEntityReq>, matching what queryHomeBanners declares.
        val request = WebRequest(req).apply {
            method = "public/banners"
        }
        return mService.queryHomeBanners(mUrl.getBaseUrl() + "/api/v1/public/banners", request)

    }

    fun getTopBars(req:TopbarEntityReq): Observable<WebRequestResponse<TopbarEntityRsp>> {
        val request = WebRequest(req).apply {
            method = "public/topBar"
        }
        return mService.queryTopBar(mUrl.getBaseUrl() + "/api/v1/public/topBar", request)
    }

    fun queryAnnouncements(req:QueryAnnouncementEntityReq): Observable<WebRequestResponse<ArrayList<AnnouncementEntity>>> {
        val request = WebRequest(req).apply {
            method = "public/announcements"
        }
        return mService.queryAnnouncements(mUrl.getBaseUrl() + "/api/v1/public/announcements", request)
    }

    fun getCoinConfig(req: QryCoinConfigReq): Observable<WebRequestResponse<ArrayList<QryCoinConfigRsp>>>{
        val request = WebRequest(req).apply {
            method = "public/get_coin_config"
        }
        return mService.getCoinConfig(mUrl.getBaseUrl() + "/api/v1/public/get_coin_config", request)
    }


    fun getThirdFiatCoins(): Observable<WebRequestResponse<List<GetThirdFiatCoinsRsp>>> {

        // SystemUtils.localLangeuage is read when this method is called, not when the request is
        // subscribed. If the language changes between those two moments, the old value is sent.
        val req = GetThiFiatCoinsReq(SystemUtils.localLangeuage)
        // The payload is passed as WebRequest<Any> to fit the UserService signature, so the body
        // type is not checked against GetThiFiatCoinsReq at compile time.
        val request = WebRequest<Any>(req).apply {
            method = "public/get_third_fiat_coin"
        }
        return mUserService.getThirdFiatCoins(mUrl.getBaseUrl() + "/api/v1/public/get_third_fiat_coin", request)
    }

    fun qryVerifyAssetStatus():  Observable<WebRequestResponse<HashMap<String,String>>>{

        val request = WebRequest<Any>().apply {
            // This is the only path here under private/ rather than public/. The envelope has no
            // payload, so the server identifies the subject by some other means.
            method = "private/verifiy_asset_status"
        }
        return mUserService.qryVerifyAssetStatus(mUrl.getBaseUrl() + "/api/v1/private/verifiy_asset_status", request)
    }

    fun getLogType():  Observable<WebRequestResponse<AssetTypeRsp>>{
        val request = WebRequest<Any>().apply {
            method = "public/asset_log_type"
        }
        return mUserService.getLogType(mUrl.getBaseUrl() + "/api/v1/public/asset_log_type", request)
    }
    fun getThirdFiats(): Observable<WebRequestResponse<List<GetThirdFiatsRsp>>> {

        // The language is read at call time, in the same way as getThirdFiatCoins, but here it is
        // wrapped in ActiveThirdFiatReq and sent to the fiat channel endpoint.
        val req = ActiveThirdFiatReq(SystemUtils.localLangeuage)
        val request = WebRequest<Any>(req).apply {
            method = "public/get_third_fiat_channel"
        }
        return mUserService.getThirdFiats(mUrl.getBaseUrl() + "/api/v1/public/get_third_fiat_channel", request)
    }
}
