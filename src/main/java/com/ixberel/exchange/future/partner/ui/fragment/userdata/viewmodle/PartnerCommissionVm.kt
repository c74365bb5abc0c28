package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.core.di.modules.ioThenMain
import androidx.fragment.app.Fragment
import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommlistFragment
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PartnerCommissionVm @Inject constructor (
    mStringManager: StringsManager,
    store: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,):BaseViewModel(){

    /**
     * Listens for RefreshEvents sent to this model from InputSelectVm and from TopDataSelectorVm.
     * Each subscription is passed to compositeDisposable.
     */
    override fun onViewModelEvents() {
        val observable = eventManager.observeEvents(
            InputSelectVm::class.java,PartnerCommissionVm::class.java,RefreshEvent::class.java)
        // The error handler is told to expect RefreshEvent.
        val disposable = ioThenMain(observableHelper, observable)
            .subscribe(RefreshEventConsumer(this), HandleEventErrorConsumer<RefreshEvent>(RefreshEvent::class.java))
        val disposables = compositeDisposable
        disposables.add(disposable)

        val topDataObservable = eventManager.observeEvents(
            TopDataSelectorVm::class.java,PartnerCommissionVm::class.java,RefreshEvent::class.java)
        val topDataDisposable = ioThenMain(observableHelper, topDataObservable)
            .subscribe(TopDataEventConsumer(this), HandleEventErrorConsumer<RefreshEvent>(RefreshEvent::class.java))
        disposables.add(topDataDisposable)
    }

    /*************** Attributes ****************/

    var tabIndex = 0
    /**
     * Two separate fragment instances, one per tab, created on first access. tabIndex must stay 0
     * or 1.
     */
    @Suppress("UNCHECKED_CAST")
    val fragments = lazy(FragmentSupplier(24)) as Lazy<ArrayList<Fragment>>

    /**
     * Only the fragment of the current tab is refreshed.
     */
    override fun onRefresh() {
        (fragments.value[tabIndex] as MyBaseFragment).onRefreshEvent()
    }
}
