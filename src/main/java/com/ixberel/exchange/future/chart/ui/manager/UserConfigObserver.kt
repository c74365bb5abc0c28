/*
 * Web request observer that hands a user config response to the chart callback and caches it, but
 * only when the instrument name it was built with equals key.
 */
package com.ixberel.exchange.future.chart.ui.manager

import kotlinx.coroutines.MainScope
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoUpdateHandler
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp

class UserConfigObserver(
    private val key: String?,
    private val instrumentName: String?,
    private val callback: ChartInfoUpdateHandler,
    private val manager: ChartDataQueryManager,
    private val lifecycleScope: LifecycleCoroutineScope?,
    exceptionManager: ExceptionManager
) : WebRequestObserver<UserConfigByPortfolioIdRsp>(exceptionManager) {

    override fun onResult(rsp: UserConfigByPortfolioIdRsp?) {
        // Kotlin == compares with equals, so two nulls match and the callback then fires; any
        // mismatch drops the response without notice.
        if (this.instrumentName == key) {
            callback.invoke(rsp)
            // The callback may receive null, but caching needs both a response and a key. The
            // config is stored under key, with a new MainScope used when no lifecycleScope was
            // given.
            if (rsp != null && key != null) {
                manager.userAccountDataStore.userManager.getCopyTradingDataStore().updateCopyPortfolioInsConfig(lifecycleScope ?: MainScope(), key, rsp)
            }
        }
    }
}
