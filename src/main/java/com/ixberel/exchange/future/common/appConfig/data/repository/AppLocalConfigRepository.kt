/*
 * Builds the full URL of each static JSON resource by appending a fixed path to the base URL from
 * UrlManager, then passes it to the matching AppLocalConfigService call and returns that
 * Observable without mapping, caching or subscribing. The service is created from the Retrofit
 * qualified with @AppConfigRetrofit, so the request runs only when a caller subscribes. The base
 * URL is fetched on every call, not stored, so each call uses whatever UrlManager returns at that
 * moment. The methods share no state and can be called in any order.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.google.gson.JsonObject
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.KycConfigByCountry
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import javax.inject.Inject

/**
 * Every path below begins with a slash, so the base URL is expected to have no trailing one;
 * otherwise the joined URL gets a double slash.
 */
class AppLocalConfigRepository @Inject constructor(
    val mService: AppLocalConfigService,
    val mUrl:UrlManager,
    val mUserService: UserService
){
     var mKycConfig:KycConfigByCountry?=null

    /**
     * The version query value is a fixed literal, not read from the build, so this line is the
     * only place it is set.
     */
    fun getCopyBanner(): Observable<WebRequestResponse<ArrayList<CopyBannerRspItem>>> {
        return mService.getCopyBanner(mUrl.getAppLocalBaseUrl()+ "/android/api/copyTradeBannerList.json?version=280")
    }

    /**
     * Nothing here checks the build type, so the caller must pick between the debug file and the
     * release file in getAppVersion.
     */
    fun getAppVersionDebug():Observable<WebRequestResponse<AppVersionEntity>>{
        return mService.getAppVersionDebug(mUrl.getAppLocalBaseUrl()+ "/android/api/updateFileDebug.json")
    }
    fun getAppVersion():Observable<WebRequestResponse<AppVersionEntity>>{
        return mService.getAppVersion(mUrl.getAppLocalBaseUrl()+ "/android/api/updateFile.json")
    }

    /**
     * Returns a raw JsonObject, so the route map's shape is not checked when it is parsed; readers
     * must handle missing keys themselves.
     */
    fun getNewH5RouteConfig():Observable<WebRequestResponse<JsonObject>>{
        return mService.getNewH5RouteConfig(mUrl.getAppLocalBaseUrl()+ "/android/api/h5RouteMapNew.json")
    }

    fun getAppConfig(): Observable<WebRequestResponse<AppConfig>> {
        return mService.getAppConfig(mUrl.getAppLocalBaseUrl()+ "/android/api/appConfig.json")
    }

    fun getRegistRetain():Observable<WebRequestResponse<RetainEntity>>{
        return mService.getRegistRetain(mUrl.getAppLocalBaseUrl()+ "/android/api/registRetain.json")
    }
    /**
     * The request carries no country, so the whole file is fetched and any choice by country is
     * left to the caller.
     */
    fun getSupportEmail():Observable<WebRequestResponse<RegistSupportEmailEntity>>{
        return mService.getSupportEmail(mUrl.getAppLocalBaseUrl()+"/android/api/supportEmailByCountry.json")
    }

    fun getLanguageConfig():Observable<WebRequestResponse<LanguageConfig>>{
        return mService.getLanguageConfig(mUrl.getAppLocalBaseUrl()+ "/android/api/languageList.json")
    }

    /**
     * The error tables come one file per language code under allError, each returned as a raw
     * JsonObject; no method takes the code as a parameter, so a new language needs its own method
     * here and in the service.
     */
    fun getZhError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getZhError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/zh.json")
    }
    fun getViError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getViError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/vi.json")
    }
    fun getUkError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getUkError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/uk.json")
    }

    fun getTrError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getTrError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/tr.json")
    }

    fun getThError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getTrError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/th.json")
    }

    fun getSvError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getSvError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/sv.json")
    }

    fun getRuError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getRuError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/ru.json")
    }

    fun getPtError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getPtError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/pt.json")
    }

    fun getPlError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getPlError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/pl.json")
    }

    fun getNlError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getNlError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/nl.json")
    }

    fun getMsError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getMsError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/ms.json")
    }

    /**
     * The language code in each path must match the server's file name exactly, because it is sent
     * as written.
     */
    fun getKoError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getKoError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/ko.json")
    }

    fun getJaError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getJaError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/ja.json")
    }

    fun getItError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getItError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/it.json")
    }

    fun getIdError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getIdError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/id.json")
    }

    fun getHiError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getHiError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/hi.json")
    }

    fun getFrError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getFrError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/fr.json")
    }

    /**
     * The only three-letter code in this set; the others are two letters.
     */
    fun getFilError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getFilError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/fil.json")
    }

    fun getEsError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getEsError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/es.json")
    }

    fun getEnError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getEnError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/en.json")
    }

    fun getDeError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getDeError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/de.json")
    }

    fun getBnError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getBnError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/bn.json")
    }

    /**
     * As with every error file, a failed or malformed response surfaces as an error on the
     * returned Observable, not as a thrown exception at call time.
     */
    fun getArError():Observable<WebRequestResponse<JsonObject>>{
        return mService.getArError(mUrl.getAppLocalBaseUrl()+ "/android/file/allError/ar.json")
    }



}
