/*
 * Gives the cancel-account screen its data store, session manager and strings. It also provides
 * setLoading, which posts a LoadingEvent aimed at CancelAccountAct, with cancelable carrying the
 * requested loading state.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountCancellationVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    private val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager

) : BaseViewModel() {
    @JvmField val vmClass: Class<*> = javaClass
    @JvmField val cancelActivityClass: Class<*> = CancelAccountAct::class.java
    /**
     * true starts the loading state and false ends it, matching the cancelable convention
     * AccessLogVm uses for start and end.
     */
    fun setLoading(loading: Boolean){
        val event  = LoadingEvent(vmClass,cancelActivityClass)
        event.cancelable = loading
        eventManager.postEvent(event)
    }
}
