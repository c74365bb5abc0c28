/*
 * Reads static JSON config files (app update info, language list, per-country support email) from
 * the host that UrlManager.getAppLocalBaseUrl() returns. Each method builds a full URL under that
 * host's /android/api path and returns LocalConfigApi's Observable directly, with no caching or
 * mapping.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import javax.inject.Inject
import app.text.TextHelper

import com.ixberel.exchange.base.App
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.appConfig.data.remote.LocalConfigApi
import com.ixberel.exchange.future.common.appConfig.data.remote.UserAccountApi

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import io.reactivex.rxjava3.core.Observable

class LocalConfigDataStore @Inject constructor(
    val localConfigApi: LocalConfigApi,
    val mUrl: UrlManager,
    val userAccountApi: UserAccountApi
) {

    /**
     * Both tests must pass for the dev file: deviceId "orangex" alone, or environment "pro" alone,
     * is enough to select the production file.
     */
    fun fetchUpdateFile(): Observable<WebRequestResponse<AppVersionEntity>> {
        // Outside the "orangex" channel and the "pro" environment the dev update file is used
        val url = if(App.deviceId != "orangex" && AppBuildConfig.environment != "pro"){
            "/orangexDevUpdateFile.json"
        }else{
            "/orangexUpdateFile.json"
        }
        // TextHelper.concatPair joins the chosen file path onto the base URL with /android/api
        // appended.
        val baseUrl = TextHelper.concatPair(mUrl.getAppLocalBaseUrl()+"/android/api",url)
        return localConfigApi.fetchAppVersion(baseUrl)
    }

    fun fetchLanguageList() = localConfigApi.fetchLanguageConfig(mUrl.getAppLocalBaseUrl()+"/android/api/languageList.json")

    fun fetchSupportEmailByCountry() = localConfigApi.fetchRegistSupportEmail(mUrl.getAppLocalBaseUrl()+"/android/api/supportEmailByCountry.json")


}
