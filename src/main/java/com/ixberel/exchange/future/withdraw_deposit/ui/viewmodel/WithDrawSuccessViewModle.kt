/*
 * Holds the state for the withdraw success screen, built by Hilt with the exception, account and
 * string helpers.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawSuccessAct
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithDrawSuccessViewModle @Inject constructor(
    @ApplicationContext ctx: Context,
    val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mStringsManager: StringsManager,
    ) : BaseViewModel() {
    /**
     * These class objects serve as sender and target identifiers when
     * WithDrawSuccessCancelObserver posts events.
     */
    val viewModelClass = WithDrawSuccessViewModle::class.java
    val successActivityClass = WithdrawSuccessAct::class.java

    /**
     * Plain mutable state that starts at zero and empty strings. Nothing in this class updates it.
     */
    var refreshCount = 0
    var title: String = ""
    var message: String =""
    var successActivity: WithdrawSuccessAct? = null


}
