/*
 * View model for the partner main screen. Its injected constructor arguments are not stored as
 * properties, so its only behaviour is customView, which runs the block the caller passes in.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerMainVm @Inject constructor(
    userDataStore: UserAccountDataStore,
    exceptionManager: ExceptionManager,
    mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    mPartnerRepo: PartnerRepository,
    manager: ColorManager,
) :
    BaseViewModel() {

    /** Runs block, which fills the screen's custom view. */
    fun customView(block: () -> Unit) {
        // Runs once per call, right away and on the caller's thread; any exception from block
        // reaches the caller.
        block()
    }
}
