/*
 * Holds screen state for ProjectManagementFrg. It keeps a mutable page position, the fragment and
 * view-model class pair, and a ParentTouchInterceptor. None of the injected constructor arguments
 * is kept as a property.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import com.ixberel.exchange.baseui.ParentTouchInterceptor
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectManagementVm @Inject constructor(
    mStringManager: StringsManager,
    userAccountStore: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    mCopyRepo: CopyTradingRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore
) : BaseViewModel() {


    /**
     * Starts at 0. It is a public var, so other code can set it; nothing in this class changes it.
     */
    var pageIndex = 0

    /**
     * These are Class objects, not instances, the same form StudentCopiedProjectVm uses to name
     * event senders and targets.
     */
    val fragmentClass = ProjectManagementFrg::class.java
    val viewModelClass = ProjectManagementVm::class.java
    val stateHolder = ParentTouchInterceptor(1)

}
