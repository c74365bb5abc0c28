/*
 * Holds the state of an asset market list. It merges funding, spot and perpetual balances into one
 * entry per currency and feeds them to a lazily built adapter over allMarkets. The rows are
 * redrawn whenever the spot ticker stream emits. observeUserData builds a fresh mediator over the
 * three asset sources and attaches updateObserver forever; onCleared detaches it and disposes the
 * ticker subscription. showList trims the shown rows to displayLimit when limitEnabled is set,
 * then hands them to the adapter and calls onListUpdated.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg
import com.ixberel.exchange.future.market.ui.fragment.PageRefreshAction
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MARKET_LIST_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@HiltViewModel
class AssetMarketListVm @Inject constructor(
    val mStringManager: StringsManager,
    val mMarketDataStore: MarketDataStore,
    val mUserSessionManager: UserSessionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    /**
     * Callback run after every showList, so the page can react once the adapter holds new rows.
     */
    var onListUpdated: PageRefreshAction? = null

    var currentName: String? = null

    /**
     * Rebuilt by each observeUserData call; it stays null until then, so the calls on it in
     * onCleared are skipped.
     */
    var mediator: MediatorLiveData<Any?>? = null

    /**
     * pageClass's name becomes the event's sourceName in showMessage, and viewModelClass is passed
     * into the event itself.
     */
    val pageClass: Class<*> = AssetMarketListPageFrg::class.java
    val viewModelClass: Class<*> = AssetMarketListVm::class.java

    // 是否显示限制标识
    val limitEnabled = ObservableField(false)

    // --- 排序状态 ---
    val nameSortType = ObservableField<SelectType>(SelectType.None)
    val priceSortType = ObservableField<SelectType>(SelectType.None)
    val percentSortType = ObservableField<SelectType>(SelectType.None)
    val volumeSortType = ObservableField<SelectType>(SelectType.None)

    val maxVisibleItems = ObservableField(8)
    val selectedTab = ObservableField(0)

    val defaultVisibleItems = ObservableField<Int?>(8)

    /**
     * Backing list given to the adapter when it is built; setNewInstance in showList later
     * replaces the adapter's data with another list.
     */
    val allMarkets = ArrayList<InstrumentMarketDetail>()
    val displayList = ArrayList<InstrumentMarketDetail>()
    /**
     * Built on first access; taps go through AssetMarketItemClickListener, which opens a trade
     * screen by instrument kind.
     */
    val adapter: MarketListAdapter by lazy {
        MarketListAdapter(
            allMarkets, observableHelper, mStringManager, mMarketManager, true
        ).also { it.setOnItemClickListener(AssetMarketItemClickListener(this)) }
    }
    /**
     * Cap used by showList only while limitEnabled is true; with 10 here and 25 rows, only the
     * first 10 are shown.
     */
    var displayLimit: Int = 10

    /**
     * Each of these lazies holds a zero-argument lambda; nothing runs until the value is read and
     * then invoked.
     */
    private val tabLazy = lazy {
        {
            adapter.notifyDataSetChanged()
        }
    }

    private val sortLazy = lazy {
        {
            showList(displayList)
        }
    }

    private val refreshLazy = lazy {
        {
            refreshView()
        }
    }

    var storageKey: String = MARKET_LIST_KEY

    private val subscribedInstruments = ArrayList<String>()

    /**
     * Current ticker subscription; subscribePrices disposes it before replacing it, so only one
     * stays active.
     */
    private var priceDisposable: Disposable? = null

    /**
     * Created once with code 0 and reused, so the very same instance can later be passed to
     * removeObserver on mediator.
     */
    private val updateObserver: Observer<Any?> by lazy<Observer<Any?>> {
        AssetMarketListObserver(this, 0)
    }

    val pendingList = ArrayList<InstrumentMarketDetail>()


    override fun onRefresh() {}

    override fun onCleared() {
        // Stops ticker redraws and detaches the forever observer, which would otherwise keep this
        // view model referenced after it is cleared.
        priceDisposable?.dispose()
        mediator?.removeObserver(updateObserver)
        super.onCleared()
    }

    /**
     * Builds one entry per currency in three passes: funding, then spot, then perpetual. A
     * currency that appears in several maps shares a single entry. Key order follows first
     * appearance, so funding currencies come first. Null maps are skipped, and empty inputs give
     * an empty map.
     */
    fun mergeBalances(
        funding: Map<String, FundingDetail>?,
        spot: Map<String, SPOTDetail>?,
        perpetual: Map<String, PerpAssetDetail>?,
    ): LinkedHashMap<String, InstrumentMarketDetail> {

        val result = LinkedHashMap<String, InstrumentMarketDetail>()

        // ----------------------------
        // 1. Funding 处理
        // ----------------------------
        funding?.forEach { (coin, detail) -> AssetOverviewAccumulator(result, this, 0).invoke(coin, detail) }

        // ----------------------------
        // 2. Spot 处理
        // ----------------------------
        spot?.forEach { (coin, detail) -> AssetOverviewAccumulator(result, this, 1).invoke(coin, detail) }

        // ----------------------------
        // 3. Perpetual 处理
        // ----------------------------
        perpetual?.forEach { (coin, detail) -> AssetOverviewAccumulator(result, this, 2).invoke(coin, detail) }

        // Copy-trading margin is added to the USDT entry
        val value: CopyAssetMarginRsp? = userAccountDataStore.userManager.getCopyTradingDataStore()
            .mCopyAssetMargin
            .value
        // Copy margin lands only in an existing USDT entry; if no map held USDT, the margin is not
        // added anywhere.
        value?.let {
            val detail = it.totalMarginBalance
            val get = result.get("USDT")
            get?.mOverViewCoinDetail?.add(detail)?.addValue(detail)
        }
        return result
    }

    fun subscribePrices() {
        // lateinit lets the onError lambda refer to the Disposable that subscribeBy returns only
        // after the lambda is built.
        lateinit var disposable: Disposable
        // The earlier subscription is disposed first, so repeated calls do not stack redraw
        // handlers.
        priceDisposable?.dispose()
        // Emissions are moved to the main thread because notifyDataSetChanged touches views.
        val observeOn =
            mMarketManager.spotMarketManager.updateSubject.observeOn(AndroidSchedulers.mainThread())
        disposable = observeOn.subscribeBy(onNext = {
            adapter.notifyDataSetChanged()
        }, onError = {
            disposable.dispose()
        })
        priceDisposable = disposable
    }

    /**
     * Shows the login state's header (Sign up / Log in only while logged out), reapplies the display cap, redraws
     * every row, then opens a new ticker subscription.
     */
    fun refreshView() {
        // Called directly rather than registered, so it runs once with true as the changed value.
        AssetMarketListObserver(this, 1).onChanged(true)
        showList(displayList)
        adapter.notifyDataSetChanged()
        subscribePrices()
    }

    /**
     * Earlier instrument subscriptions are released first. Each source passes a type code: 0 for
     * funding, 1 for spot, 2 for perpetual. A change in any source redraws the list through
     * updateObserver.
     */
    fun observeUserData() {
        mMarketDataStore.unsubscribeInstruments(subscribedInstruments)
        subscribePrices()
        // The observer is taken off the old mediator before a new one replaces it, so the old
        // sources stop driving updates.
        mediator?.removeObserver(this.updateObserver)
        mediator = MediatorLiveData<Any?>().apply {
            // FUNDING
            addSource(
                userAccountDataStore.userManager.getAssetDataStore().fundingDetails,
                AssetMarketMapObserver(
                    this@AssetMarketListVm, 0
                )
            )

            // SPOT
            addSource(
                userAccountDataStore.userManager.getAssetDataStore().spotDetails,
                AssetMarketMapObserver(
                    this@AssetMarketListVm, 1
                )
            )

            // PERPETUAL
            addSource(
                userAccountDataStore.userManager.getAssetDataStore().perpetualDetails,
                AssetMarketMapObserver(
                    this@AssetMarketListVm, 2
                )
            )
        }
        // observeForever ignores lifecycle, which is why onCleared has to remove this observer.
        mediator?.observeForever(this.updateObserver)
    }

    fun showList(list: MutableList<InstrumentMarketDetail>) {
        // The non-null assertion relies on limitEnabled holding a Boolean; a null value here would
        // throw.
        val dataList = if (limitEnabled.get()!!) {
            // With displayLimit 10 and 15 rows, subList(0, 10) is a live view of the first 10;
            // with 10 or fewer rows, the whole list is used.
            if (list.size > displayLimit && list.isNotEmpty()) {
                list.subList(0, displayLimit)
            } else {
                list
            }
        } else {
            list
        }
        adapter.setNewInstance(dataList)
        onListUpdated?.invoke()
    }

    fun showMessage(message: String, type: NoticeTipType) {
        val values: ViewEvent = ShowMessageUtilEvent(viewModelClass, message, type)
        values.sourceName = pageClass.name
        eventManager.postEvent(values)
    }
}
