/*
 * Fetches the profit and loss summary for a date range through the account data store and
 * publishes each result on profitLossSummary, which AssetPNLAct observes. hideLoading tells that
 * screen to drop its loading indicator.
 */
package com.ixberel.exchange.future.assets.ui.activity

import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.assets.data.request.ReqProfitLossSummary
import com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AssetProfitLossViewModel @Inject constructor(private val accountDataStore: UserAccountDataStore) :
    BaseViewModel() {
    val profitLossSummary = MutableLiveData<ProfitLossSummaryResponse>()


    fun fetchProfitLossSummary(startTime: String, endTime: String) {
        val req = ReqProfitLossSummary(startTime, endTime)
        // Hides loading before publishing. Assigning value directly requires this callback to
        // arrive on the main thread.
        accountDataStore.getProfitLossSummary(req) {
            hideLoading()
            profitLossSummary.value = it
        }
    }

    /** Ends the loading indicator on AssetPNLAct. */
    fun hideLoading() {
        eventManager.postEvent(LoadingEvent(javaClass, AssetPNLAct::class.java).apply { showLoading = false })
    }

}
