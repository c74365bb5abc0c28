/*
 * Merges a JSON object of route entries into the app config repository's translationCacheC map as
 * RouteEntity values. It then saves the whole map as JSON under KEY_H5_ROUTE_MAP through the view
 * model's MMKV manager.
 */
package com.ixberel.exchange.main.ui.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.RouteEntity
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.utils.DataSaveUtils.KEY_H5_ROUTE_MAP

class H5RouteMapObserver(private val viewModel: MainActivityViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<JsonObject>(exceptionManager) {

    override fun onResult(result: JsonObject?) {
        LogUtil.logMessage("getNewH5RouteConfig===" + result)
        if (result != null) {
            val gson = Gson()
            val appConfigBasicRepository = viewModel.mAppConfigManager

            // Each top-level key becomes a map key: a key that is already cached is overwritten,
            // and cached keys missing from the response stay.
            result.keySet()?.forEach {
                appConfigBasicRepository.translationCacheC[it] = gson.fromJson(result[it], RouteEntity::class.java)
            }

            // The full cache is saved, not just this response, so the stored JSON matches the
            // merged map in memory.
            val content = Gson().toJson(appConfigBasicRepository.translationCacheC)
           viewModel.mmkvManager.encodeValue(content,KEY_H5_ROUTE_MAP)
        }

    }
}
