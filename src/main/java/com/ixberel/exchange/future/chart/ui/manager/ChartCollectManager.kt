/*
 * Sends the logged-in favourite toggle for an instrument and hands the response to
 * CollectToggleObserver. The current state is read from the user profile's favourite map, and the
 * request asks for its opposite. The observer then uses the message, strings and account
 * dependencies reached through this manager to update the toolbar icon, show a tip and reload the
 * favourite list. The request is bound to the activity lifecycle through ObservableHelper.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.content.res.Resources
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.views.NavigationBarWidget
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.utils.LocalFavoManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * 收藏相关管理类
 * 负责：收藏 UI 反馈
 */
@ActivityScoped
class ChartCollectManager @Inject constructor(
    val observableHelper: ObservableHelper,
    val exceptionManager: ExceptionManager,
    val messageShowUtil: MessageShowManager,
    val localFavoManager: LocalFavoManager,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager
) {
    /**
     * Logged-in toggle: asks the server for the opposite of the stored favourite state (not the
     * checkbox value); CollectToggleObserver flips the toolbar icon when the server says ok.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleLoggedInCollectToggle(instrument: Instrument, resources: Resources, widget: NavigationBarWidget?, isChecked: Boolean, act: ChartInfoAct) {
        // A null map or a missing key both count as not collected, so the request then adds the
        // instrument. The isChecked argument plays no part in choosing the new state.
        val wasCollected = userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
            ?.containsKey(instrument.instrumentKey) == true
        (userAccountDataStore.updateFavourite(UpdateFavouriteReq(instrument.kind_2?.value, instrument.instrument_name, !wasCollected))
                as Observable<WebRequestResponse<String>>)
            .compose(observableHelper.lifecycleTransformer(act, null))
            .subscribe(CollectToggleObserver(widget, wasCollected, !wasCollected, this, act, exceptionManager))
    }
}
