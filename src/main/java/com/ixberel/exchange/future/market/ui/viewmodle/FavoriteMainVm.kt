/*
 * Drives the favorites main page by merging three sources into one tab position: the login status,
 * the favorite instruments and the favorite count. Changes to that position are forwarded to
 * onTabSelected. bindObservers must run before onCleared, because it sets the lateinit
 * lifecycleOwner that onCleared uses to drop observers. A five-second timer, started and stopped
 * from outside, repeats the perpetual and spot instrument queries that bindObservers fires once.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment
import com.ixberel.exchange.future.market.ui.fragment.FavoPageListener
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LocalFavoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class FavoriteMainVm @Inject constructor(
    mmkvUtil: MMKVUtil,
    val mUserSessionManager: UserSessionManager,
    val localFavoManager: LocalFavoManager

) : BaseViewModel() {
    val showEmpty = ObservableField(true)


    var selectedIndex = -1
    var onTabSelected: FavoPageListener? = null

    lateinit var lifecycleOwner: FavoMainFragment

    /**
     * The value starts at -1, and onTabSelected receives that on bind unless a source has already
     * changed it.
     */
    val tabPosition = MediatorLiveData<Int>(-1)
    /**
     * Keep tabPosition and account active and hand their changes to onTabSelected
     * (FavoriteMainObserver). They are created once and reused on every bind.
     */
    val selectedIndexObserver = lazy {
        FavoriteMainSupplier(this, 0).invoke() as Observer<Any?>
    }
    val accountObserver = lazy {
        FavoriteMainSupplier(this, 1).invoke() as Observer<Any?>
    }

    fun bindObservers(owner: LifecycleOwner) {
        // The cast fails for any owner that is not a FavoMainFragment.
        lifecycleOwner = owner as FavoMainFragment
        val userAccountDataStore = mUserSessionManager.userManager.getUserProfileDataStore()
        // The login state is the first source of the tab position.
        val account = mUserSessionManager.userManager.mUserInfo.mLoginStatus

        // When called on the main thread, postValue delivers later, so the count reaches
        // favoriteCount after the sources below are attached.
        userAccountDataStore.favoriteCount.postValue(localFavoManager.getFavoriteCount())
        mUserSessionManager.userAccountDataStore.marketManager.run {
            qrySearchInstrument(InstrumentKind.Perpetual)
            qrySearchInstrument(InstrumentKind.Spot)
        }

        userAccountDataStore.run {
            // Removing the sources first lets bindObservers run again: addSource throws if a
            // source is re-added with a different observer, and each bind builds new lambdas.
            tabPosition.removeSource(account)
            tabPosition.removeSource(favoriteInstruments)
            tabPosition.removeSource(favoriteCount)

            tabPosition.addSource(account, Observer { FavoriteStatusObserver(this@FavoriteMainVm, 0).invoke(it) })
            tabPosition.addSource(favoriteInstruments, Observer { FavoriteStatusObserver(this@FavoriteMainVm, 1).invoke(it) })
            tabPosition.addSource(favoriteCount, Observer { FavoriteStatusObserver(this@FavoriteMainVm, 2).invoke(it) })

            // MediatorLiveData only listens to its sources while it has an active observer, so
            // this observer is what makes them fire.
            tabPosition.observe(lifecycleOwner, selectedIndexObserver.value)
            // The lazy observer instances are the same on every bind, so a repeat bind with the
            // same owner does not register a second observer.
            account.observe(lifecycleOwner, accountObserver.value)

            onTabSelected?.invoke(tabPosition.value?:0)
        }
    }

    private var refreshTask: Disposable? = null

    /** Refreshes the perpetual and spot instrument lists every 5 s while the page is resumed. */
    fun startTimer() {
        // Disposing any earlier subscription keeps repeated starts from stacking timers.
        refreshTask?.dispose()
        // The first tick comes 5 s after start and then every 5 s; interval emits on RxJava's
        // computation scheduler, so these queries run off the main thread.
        refreshTask = Observable.interval(5, 5, TimeUnit.SECONDS).subscribe {
            mUserSessionManager.userAccountDataStore.marketManager.run {
                qrySearchInstrument(InstrumentKind.Perpetual)
                qrySearchInstrument(InstrumentKind.Spot)
            }
        }
    }

    fun stopTimer() {
        refreshTask?.dispose()
        refreshTask = null
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
        val userAccountDataStore = mUserSessionManager.userManager.getUserProfileDataStore()
        // Only observers tied to the bound fragment are removed.
        tabPosition.removeObservers(lifecycleOwner)
        mUserSessionManager.userManager.mUserInfo.mLoginStatus.removeObservers(lifecycleOwner)
    }
}
