/*
 * Holds the pages of the tabbed commission screen and passes refreshes to whichever page tabIndex
 * selects. onStart registers for refresh events from two selector view models. onRefresh does not
 * load data itself but calls onRefreshEvent on the current fragment.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import androidx.fragment.app.Fragment
import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserCommissionVm @Inject constructor(
    mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore,
    accessControlHandler: AccessControlHandler,
    mmkv: MMKVUtil,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {
    /**
     * Index of the visible page; any value outside 0..2 makes onRefresh throw
     * IndexOutOfBoundsException.
     */
    var tabIndex = 0
    /**
     * Three KolUserCommlistFragment pages (index 0, 1, 2) from FragmentSupplier(25); onRefresh indexes it by tabIndex.
     */
    @Suppress("UNCHECKED_CAST")
    val fragments by lazy(FragmentSupplier(25)) as Lazy<ArrayList<Fragment>>

    /**
     * The selected page is cast to MyBaseFragment, so a page of any other type would throw
     * ClassCastException here.
     */
    override fun onRefresh() {
        (fragments[tabIndex] as MyBaseFragment).onRefreshEvent()
    }

    /**
     * Registers for RefreshEvent from two senders, UidInputSelectVm and TopDataSelectorVm, with
     * this view model as the receiver.
     */
    override fun onStart() {
        handleEvent<RefreshEvent>(
            UidInputSelectVm::class.java,
            UserCommissionVm::class.java
        )
        handleEvent<RefreshEvent>(
            TopDataSelectorVm::class.java,
            UserCommissionVm::class.java
        )
    }
}
