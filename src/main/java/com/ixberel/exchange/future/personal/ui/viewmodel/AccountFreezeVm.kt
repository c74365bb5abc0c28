/*
 * Holds the observable state for the freeze-account screen: the frozen flag, a processing flag,
 * the duration text and an error message. It also exposes the data store, session manager and
 * strings. The injected application context is a plain constructor parameter and is not kept.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountFreezeVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val userSessionManager: UserSessionManager,
    @ApplicationContext context: Context,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * Used, with freezeActivityName, to tag events this view model posts to the freeze screen.
     */
    val vmClass: Class<*> = javaClass
    val freezeActivityName: String = FreezeAccountAct::class.java.name
    val isFrozen: ObservableField<Boolean> = ObservableField(false)
    val isProcessing: ObservableField<Boolean> = ObservableField(false)
    
    /**
     * The duration starts as the text "24", not a number, so anything bound to it gets a string.
     */
    val freezeDurationText: ObservableField<String> = ObservableField("24")
    
    /**
     * Starts as null, since no initial value is given, until an error is set.
     */
    val errorMessage: ObservableField<String> = ObservableField()

}
