/*
 * Holds the balance texts for the wallet, spot, perpetual and copy-trading accounts, plus a
 * visibility flag, as data-binding fields. The values come from the shared asset and copy-trading
 * LiveData in the user manager. observeBalances attaches those LiveData to one MediatorLiveData
 * and reads the stored visibility choice. onRefresh asks the store for fresh asset info, fetches
 * the copy-trading margin balance itself and writes it back into the copy-trading store. Both
 * paths end in updateBalanceTexts, which reads the four current totals and formats each one.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.HandleEventErrorConsumer
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.BALANCE_VISIBILITY_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import app.ui.style.SingletonFactory

@HiltViewModel
class AccountBalanceVm @Inject constructor(
    val accountDataStore: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
    @ApplicationContext context: Context,
    private val mmkvUtil: MMKVUtil,
    colorManager: ColorManager,
) : BaseViewModel() {
    /**
     * Precision handed to showWithAccuracy for each of the four totals in updateBalanceTexts.
     */
    val decimalPlaces = 2

    /**
     * Set by observeBalances to the inverse of the flag stored under BALANCE_VISIBILITY_KEY.
     */
    val balanceVisible = ObservableField(false)
    val totalAsset = ObservableField<String>()

    val availableBalance = ObservableField<String>()

    val walletTotalText = ObservableField<String>()
    val spotTotalText = ObservableField<String>()
    val perpTotalText = ObservableField<String>()
    val copyTotalText = ObservableField<String>()


    /**
     * Each observer is built on first access by AccountBalanceLazyFactory with its own index, and
     * removeObservers detaches it again.
     */
    val walletObserver by lazy(AccountBalanceLazyFactory(this, 0) as () -> Observer<Any?>)

    val perpObserver by lazy(AccountBalanceLazyFactory(this, 1) as () -> Observer<Any?>)

    val spotObserver by lazy(AccountBalanceLazyFactory(this, 2) as () -> Observer<Any?>)

    val optionObserver by lazy(AccountBalanceLazyFactory(this, 3) as () -> Observer<Any?>)
    val fundingObserver by lazy(AccountBalanceLazyFactory(this, 4) as () -> Observer<Any?>)

    val marginObserver by lazy(AccountBalanceLazyFactory(this, 5) as () -> Observer<Any?>)



    val copyObserver by lazy(AccountBalanceLazyFactory(this, 6) as () -> Observer<Any?>)

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the
     * getBalanceLiveData() function, since both would compile to the same signature.
     */
    @get:JvmName("getBalanceLiveDataLazy") val balanceLiveData = lazy(SingletonFactory(20))

    val balanceLiveDataObserver by lazy(AccountBalanceLazyFactory(this, 7) as () -> Observer<Any?>)

    /**
     * qryAssetInfo refreshes the asset store, while the copy-trading margin is fetched here and
     * pushed into its store by hand.
     */
    override fun onRefresh() {
        accountDataStore.qryAssetInfo()
        val observable = accountDataStore.queryCopyMarginBalance()
        ioThenMain(observableHelper, observable).subscribe(object :
            WebRequestObserver<CopyAssetMarginRsp>(exceptionManager) {
            override fun onResult(data: CopyAssetMarginRsp?) {
                data?.let {
                    accountDataStore.userManager.getCopyTradingDataStore().mCopyAssetMargin.value = it
                }
                // Runs even when data is null, so the texts are rebuilt from whatever the stores
                // already hold.
                updateBalanceTexts()
            }
        })

    }

    /**
     * balanceLiveData is a plain Lazy rather than a delegate, so reading .value creates the
     * instance on first call. The cast assumes that instance is a MediatorLiveData and throws
     * ClassCastException otherwise.
     */
    fun getBalanceLiveData() = balanceLiveData.value as MediatorLiveData<Any>
    fun observeBalances(lifecycleOwner: LifecycleOwner) {
        val userManager = accountDataStore.userManager

        // MediatorLiveData.addSource throws if a source is already attached with a different
        // observer. Removing each source first lets this method run again with new
        // AccountBalanceAssetUpdater instances.
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().wallet)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().wallet,
            AccountBalanceAssetUpdater(this, 6)
        )
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().perpetual)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().perpetual,
            AccountBalanceAssetUpdater(this, 0)
        )
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().spot)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().spot,
            AccountBalanceAssetUpdater(this, 1)
        )
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().margin)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().margin,
            AccountBalanceAssetUpdater(this, 2)
        )
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().btc)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().btc,
            AccountBalanceAssetUpdater(this, 3)
        )
        getBalanceLiveData().removeSource(userManager.getAssetDataStore().eth)
        getBalanceLiveData().addSource(
            userManager.getAssetDataStore().eth,
            AccountBalanceAssetUpdater(this, 4)
        )
        getBalanceLiveData().removeSource(userManager.getCopyTradingDataStore().mCopyAssetMargin)
        getBalanceLiveData().addSource(
            userManager.getCopyTradingDataStore().mCopyAssetMargin,
            AccountBalanceAssetUpdater(this, 5)
        )
        // The flag defaults to false when absent and is written back unchanged, so the key exists
        // after the first call. For example, a stored false gives balanceVisible true.
        val isVisible = mmkvUtil.getBooleanOrDefault(BALANCE_VISIBILITY_KEY, false)
        mmkvUtil.put(isVisible, BALANCE_VISIBILITY_KEY)
        balanceVisible.set(!isVisible)
        updateBalanceTexts()


    }

    /**
     * The copy observer is detached from copyLiveData, while observeBalances feeds the mediator
     * from mCopyAssetMargin.
     */
    fun removeObservers() {
        // Reading each observer property builds it through its lazy factory if it was never used.
        // LiveData.removeObserver ignores an observer that is not registered.
        accountDataStore.userManager.getAssetDataStore().wallet.removeObserver(walletObserver)
        accountDataStore.userManager.getAssetDataStore().perpetual.removeObserver(perpObserver)
        accountDataStore.userManager.getAssetDataStore().spot.removeObserver(spotObserver)
        accountDataStore.userManager.getAssetDataStore().btc.removeObserver(optionObserver)
        accountDataStore.userManager.getAssetDataStore().margin.removeObserver(marginObserver)
        accountDataStore.userManager.getAssetDataStore().fundingDetails.removeObserver(fundingObserver)
        accountDataStore.userManager.getCopyTradingDataStore().mCopyAssetMargin.removeObserver(copyObserver)
        getBalanceLiveData().removeObserver(balanceLiveDataObserver)
    }

    /**
     * Listens for RefreshEvents routed by the event manager between AssetSummaryVm and this class.
     * Errors are handed to HandleEventErrorConsumer.
     */
    override fun onViewModelEvents() {
        val observable = eventManager.observeEvents(
            AssetSummaryVm::class.java,
            AccountBalanceVm::class.java,
            RefreshEvent::class.java
        )
        ioThenMain(observableHelper, observable).subscribe(object :
            Consumer<Event> {
            override fun accept(t: Event) {
                when (t) {
                    is RefreshEvent -> {
                        handleEvent(t)
                    }

                    else -> {
                        // Both branches call handleEvent; this one only adds a log for events the
                        // manager's filter should have kept out.
                        Log.e("Event type mismatch!!!!", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        handleEvent(t)
                    }
                }
            }

        }, HandleEventErrorConsumer<Any>(RefreshEvent::class.java)).apply {
            // Keeps the Disposable in compositeDisposable so the subscription can be cleared along
            // with the view model's other subscriptions.
            compositeDisposable.add(this)
        }
    }

    /**
     * Reads the latest totals straight from the stores' LiveData values, so it can be called from
     * any update path without arguments.
     */
    fun updateBalanceTexts() {
        // These are vars because they are assigned inside let lambdas; each one stays null when
        // its LiveData has no value yet.
        var perpTotal: Double? = null
        var copyTotal: Double? = null
        val userManager = accountDataStore.userManager
        val walletTotal = userManager.getAssetDataStore().wallet.value?.total
        val spotTotal = userManager.getAssetDataStore().spot.value?.total
        userManager.getAssetDataStore().perpetual.value?.let {
            perpTotal = it.total
        }
        userManager.getCopyTradingDataStore().mCopyAssetMargin.value?.let {
            // The copy-trading LiveData value is cast to CopyAssetMarginRsp, and any other type
            // would throw ClassCastException.
            copyTotal = (it as CopyAssetMarginRsp).totalMarginBalance
        }

        // The list order fixes the indices read below: 0 is wallet, 1 is spot, 2 is perpetual and
        // 3 is copy.
        val values = listOf(
            decimalPlaces to walletTotal,
            decimalPlaces to spotTotal,
            decimalPlaces to perpTotal,
            decimalPlaces to copyTotal
        )

        // The destructured decimalPlaces shadows the field but carries the same value, 2. Each
        // total is first rounded by showWithAccuracy and then passed through formatSeparated.
        val texts = values.map { (decimalPlaces, value) ->
            mStringManager.showWithAccuracy(decimalPlaces, value)
        }.map {
            mStringManager.formatSeparated(
                it
            )
        }
        walletTotalText.set(texts[0])
        spotTotalText.set(texts[1])
        perpTotalText.set(texts[2])
        copyTotalText.set(texts[3])
    }
}
