/*
 * A Hilt-injected view model for the user-management page with an empty body. Its seven
 * constructor dependencies are plain arguments without val, so none of them is kept as a property.
 * Everything the class provides is inherited from BaseViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserManagementPageVm @Inject constructor(
    mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore?,
    accessControlHandler: AccessControlHandler?,
    mmkvUtil: MMKVUtil?,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore

) : BaseViewModel() {

}
