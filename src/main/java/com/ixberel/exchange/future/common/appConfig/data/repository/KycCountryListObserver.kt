/*
 * Replaces UserManager.mCountryList with the KYC country list from a web response.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean

/**
 * Kyc国家列表查询结果观察者
 */
class KycCountryListObserver(
    private val dataStore: UserAccountDataStore,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<RegisterCountryListBean>>(exceptionManager) {

    /**
     * 处理结果
     */
    override fun onResult(result: ArrayList<RegisterCountryListBean>?) {
        super.onResult(result)
        val uManager = dataStore.userManager

        // Cleared before the null check, so a null result leaves the country list empty instead of
        // stale.
        uManager.mCountryList.clear()

        result?.let { countryList ->
            uManager.mCountryList.addAll(countryList)
        }
    }
}
