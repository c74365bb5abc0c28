/*
 * Fetches public configuration from the exchange API: coin config, hosts, dialog config, service
 * status, country registration rules and the country for the caller's IP. Most calls wrap a body
 * in a WebRequest whose method name equals the path given to UrlManager.buildApiUrl, then post it
 * through PublicConfigApi. getHosts and getStatus use their own base URLs instead. mUrl and
 * publicConfigApi are public, and TopBarNotificationCoordinator builds its top-bar request from
 * them directly.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigReq
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.common.appConfig.data.remote.LocalConfigApi
import com.ixberel.exchange.future.common.appConfig.data.remote.PublicConfigApi
import com.ixberel.exchange.future.common.appConfig.data.remote.UserAccountApi
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

import io.reactivex.rxjava3.core.Observable

class PublicConfigDataStore @Inject constructor(
    val publicConfigApi: PublicConfigApi,
    val mUrl: UrlManager,
    val userAccountApi: UserAccountApi,
    val localConfigApi: LocalConfigApi
) {

    fun fetchCoinConfig(req: QryCoinConfigReq): Observable<WebRequestResponse<ArrayList<com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp>>> {
        // The method name in the body matches the URL path on the next line, and every RPC-style
        // call in this class keeps that pairing.
        val webReq = WebRequest(req).apply { setMethod("public/get_coin_config") }
        val url = mUrl.buildApiUrl("public/get_coin_config")
        return publicConfigApi.postCoinConfigs(url,webReq)
    }
    fun getHosts() = publicConfigApi.fetchHost(mUrl.getHostBaseUrl() + "/api/v1/getHost")
    fun fetchDialogConfig(type: String, country: String, language: String): Observable<WebRequestResponse<DialogConfigRsp>> {
        val dialogConfigReq = DialogConfigReq(type, country, language)
        val webReq = WebRequest(dialogConfigReq).apply { setMethod("public/dialogConfig") }
        val url = mUrl.buildApiUrl("public/dialogConfig")
        return publicConfigApi.postDialogConfig(url,webReq)
    }

    /**
     * The status file yields a bare ServiceStatus, so it is wrapped in a new WebRequestResponse to
     * give callers the same envelope as the other calls; only result is set.
     */
    fun getStatus() =
        localConfigApi.fetchServiceStatus(mUrl.getStatusUrl() + "/mkt-status/oc.json")
            .map { WebRequestResponse<ServiceStatus>().apply { result = it } }


    fun fetchCountryRegisterConfig(): Observable<WebRequestResponse<List<RegisterCountryListBean>>> {
        // No parameters are needed, so the body is an empty WebRequest that carries only the
        // method name.
        val webReq =
            WebRequest<Any>().apply { setMethod("public/get_country_register_config") }
        val url = mUrl.buildApiUrl("public/get_country_register_config")
        return publicConfigApi.postRegisterCountries(url,webReq)
    }

    /**
     * The return type is a star projection, so callers must cast each emitted item before using
     * it.
     */
    fun convertIpToCountry(): Observable<*> {
        val webRequest = WebRequest<Any>().apply {
            setMethod("public/ipConvertToCountry")
        }
        val url = mUrl.buildApiUrl("public/ipConvertToCountry")
        return publicConfigApi.postIpInfo(url,webRequest)
        
    }




}
