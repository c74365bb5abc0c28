/*
 * Holds the injected repositories, user and permission helpers, key-value storage and exception
 * handling for the partner page, plus the from and to classes that address its events. It defines
 * no behaviour of its own, so callers reach these services through its public properties.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle

import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class KolPartnerViewModle
@Inject constructor(
        val mStringManager: StringsManager,
        val mUserRepo: UserRepository,
        val mPermissionUseCase: PermissionUseCase,
        val mmkvUtil: MMKVUtil,
        val mPartnerRepo: PartnerRepository,
        val mExceptionManager: ExceptionManager,
        val mLocalConfigRepo: AppLocalConfigRepository
) : BaseViewModel() {

    // Starts null and is neither set nor read in this class.
    var lifecycleOwner: LifecycleOwner? = null
    val toClass = PartnerPageFragment::class.java
    val fromClass = KolPartnerViewModle::class.java
}
