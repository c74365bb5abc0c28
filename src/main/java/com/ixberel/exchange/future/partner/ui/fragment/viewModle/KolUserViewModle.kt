/*
 * Gives the user management page the same injected services as the partner page's view model,
 * exposed as public properties, and names the source and target classes for its events; it has no
 * logic or state beyond that.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.UserManagementPageFrg
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class KolUserViewModle
@Inject constructor(
        val mStringManager: StringsManager,
        val mUserRepo: UserRepository,
        val mPermissionUseCase: PermissionUseCase,
        val mmkvUtil: MMKVUtil,
        val mPartnerRepo: PartnerRepository,
        val mExceptionManager: ExceptionManager,
        val mLocalConfigRepo: AppLocalConfigRepository
) : BaseViewModel() {

    // Target used when addressing events to UserManagementPageFrg; fromClass marks this view model
    // as the sender.
    val toClass = UserManagementPageFrg::class.java
    val fromClass = KolUserViewModle::class.java
}
