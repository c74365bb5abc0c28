/*
 * Loads the arbitrage list for one channel and keeps it ordered and filtered for the adapter.
 * getData fetches the items for channelId, tags each with the channel, and stores them in
 * arbitrageItems. It then applies the saved sort through reSearchSetList, files the items by
 * instrId in ArbitrageManager's per-channel map, and caches them as JSON in MMKV. Display order is
 * favourites first, then the rest, with either counterTurnover descending or a kimp sort cycled by
 * rankByPercent. updateAdapter applies the search keyword last. Loading, errors and dialogs go to
 * ArbitrageListFragment as events, and lifecycle must be assigned before getData runs.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectNameType
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import com.ixberel.exchange.future.market.data.entity.ArbitrageReq
import com.ixberel.exchange.future.market.ui.adapter.ArbitrageListAdapter
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment
import com.ixberel.exchange.manager.ArbitrageManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.MarketDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.DATA_KEY_ARBITRAGE
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Holds three lists: arbitrageItems is the last server response, and displayItems and sortedList
 * are the ordered views handed to the adapter. Every ordering keeps favourites ahead of the other
 * items.
 */
@HiltViewModel
class ArbitrageListViewModel @Inject constructor(
    val mStringManager: StringsManager,
    val marketDataStore: MarketDataStore,
    store: UserAccountDataStore,
    val accessControlHandler: AccessControlHandler,
    val mExceptionManager: ExceptionManager,
    private val mMarketManager: MarketManager,
    val mArbitrageManager: ArbitrageManager,
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    /**
     * A pull-to-refresh refetches the same channel through getData.
     */
    override fun onRefresh() {
        getData()
    }

    /**
     * The dialog always uses style One and targets ArbitrageListFragment, so only that fragment
     * shows it.
     */
    fun showDialog(dialogShowEntity: DialogShowEntity) {
        val event = CommonNewDialogEvent(ArbitrageListViewModel::class.java, dialogShowEntity)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.targetName = ArbitrageListFragment::class.java.name//告诉弹窗显示在哪个fragment里面
        eventManager.postEvent(event)
    }

    /**
     * channelId is read when the adapter is first built; later channel changes reach it only
     * through onResume.
     */
    private val adapterLazy: Lazy<ArbitrageListAdapter> = lazy {
        // Not a search page, so isSearch is false; the rows come in through setList.
        ArbitrageListAdapter(
            ArrayList(), channelId, false, observableHelper, mStringManager, mMarketManager
        ).apply {
            // Row taps open the pair, the collect star sends the collect request.
            val listener = ArbitrageListClickListener(this@ArbitrageListViewModel)
            setOnItemClickListener(listener)
            setOnItemChildClickListener(listener)
        }
    }

    val adapter: ArbitrageListAdapter
        get() = adapterLazy.value

    var fragmentCallback: (() -> Unit)? = null
    /**
     * Channel 1 is treated as the default channel; onResume sets isDefaultChannel from this
     * comparison.
     */
    var channelId: Int = 1



    /**
     * Passed to the lifecycle transformer in getData; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: ArbitrageListFragment
    /**
     * Null or empty means no filtering; otherwise rows are kept when counterCoinType contains it,
     * ignoring case.
     */
    var searchKeyword: String? = ""
    /**
     * Copied into adapter.isSearch on every updateAdapter call.
     */
    var isFavoriteOnly: Boolean = false
    /**
     * Only percentSortState is ever cycled here; after a percent sort the other three are set back
     * to None.
     */
    val priceSortState = ObservableField<SelectType>(SelectType.None)
    val kimpSortState = ObservableField<SelectType>(SelectType.None)
    val percentSortState = ObservableField<SelectType>(SelectType.None)
    val volumeSortState = ObservableField<SelectType>(SelectType.None)
    val channelName = ObservableField("")
    val isDefaultChannel = ObservableField(true)


    /**
     * Replaced on each successful response; the sorts and filters read from it and never change
     * it.
     */
    private val arbitrageItems = ArrayList<ArbitrageItem>()
    private val displayItems = ArrayList<ArbitrageItem>()
    /**
     * 拉取数据
     */
    fun getData() {
        // Captured before the request, so the loading indicator and the error message appear only
        // while nothing has been loaded yet; a failed refresh keeps the old rows silently.
        val empty = arbitrageItems.isEmpty()
        if (empty) {
            showLoading(true)
        }
        val dataReq = ArbitrageReq(channelId)

        marketDataStore.getArbitrageItems(dataReq)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycle, null
                )
            )
            .subscribe(object : WebRequestObserver<ArrayList<ArbitrageItem>>(mExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    if (empty) {
                        showError(errorData.errorMessage, NoticeTipType.ERROR)
                    }
                }

                override fun onResult(data: ArrayList<ArbitrageItem>?) {
                    showLoading(false)
                    // A null response is treated as an empty list, which clears the items already
                    // shown.
                    var list = data ?: emptyList()
                    list.forEach {
                        // Each item is tagged with the channel it was fetched for, before it is
                        // stored or cached.
                        it.channelId = channelId
                    }
                    arbitrageItems.clear()
                    arbitrageItems.addAll(list)

                    // Only items whose isFavorite is exactly true or exactly false enter the two
                    // groups, each ordered by counterTurnover from highest to lowest.
                    val favorites = arbitrageItems.filter { it.isFavorite == true }
                        .sortedByDescending { it.counterTurnover }

                    val normals = arbitrageItems.filter { it.isFavorite == false }
                        .sortedByDescending { it.counterTurnover }

                    displayItems.clear()
                    displayItems.addAll(favorites)
                    displayItems.addAll(normals)
                    LogUtil.logMessage("subScribleList===resetList===" + arbitrageItems.size)
                    // reSearchSetList then applies the saved sort, which may replace the order
                    // just built.
                    reSearchSetList()

                    // The channel's map is created on first use and updated by instrId; it is
                    // never cleared here, so an instrId missing from a new response keeps its
                    // older entry.
                    val itemsMap = mArbitrageManager.items
                    if (itemsMap[channelId] == null) {
                        itemsMap[channelId] = ConcurrentHashMap()
                    }

                    arbitrageItems.forEach {
                        val pair = it.instrId
                        itemsMap[channelId]?.put(pair, it)
                    }

                    LogUtil.w("subScribleList===resetList===arbitrage_", GsonUtil.gson.toJson(arbitrageItems))
                    // For channel 3 the cache key is "arbitrage_3"; MMKVUtil.put takes the value
                    // first and the key second.
                    val key = "arbitrage_" + channelId
                    mmkvUtil.put(GsonUtil.gson.toJson(arbitrageItems), key)
                    // Sent after each successful load, including an empty one, so the loading
                    // state can finish.
                    eventManager.postEvent(MarketDataFinishLoadingEvent(ArbitrageListViewModel::class.java, MarketLoadingStateVm::class.java.name))

                }
            })
    }

    private val subscribedList = ArrayList<String>()
    private val sortedList = ArrayList<ArbitrageItem>()


    /**
     * This MMKV key holds the saved rank as "Name/value", for example "Change/2".
     */
    var sortKey = DATA_KEY_ARBITRAGE

    /**
     * With change true the state moves one step through the three SelectType values in value
     * order, wrapping after the last: (value + 1) % 3. kimp is compared as a BigDecimal, so 9.5
     * sorts before 10.2. Asc and Desc sort all of arbitrageItems, and updateAdapter applies the
     * keyword afterwards. The new state is saved under sortKey, and the other sort states are set
     * to None.
     */
    fun rankByPercent(change: Boolean) {
        if (change) {
            val next = (percentSortState.get()!!.value + 1) % 3
            percentSortState.set(
                SelectType.fromValue(
                    next
                )
            )
        }

        when (percentSortState.get()!!) {
            SelectType.None -> {
                // None falls back to the favourites-first turnover order.
                reSetList()
            }

            SelectType.Asc -> {
                sortedList.clear()
                sortedList.addAll(arbitrageItems.filter { it.isFavorite == true }.sortedBy { BigDecimal(it.kimp) })
                sortedList.addAll(arbitrageItems.filter { it.isFavorite == false }.sortedBy { BigDecimal(it.kimp) })
                updateAdapter(sortedList)
            }

            SelectType.Desc -> {
                sortedList.clear()
                sortedList.addAll(arbitrageItems.filter { it.isFavorite == true }.sortedByDescending { BigDecimal(it.kimp) })
                sortedList.addAll(arbitrageItems.filter { it.isFavorite == false }.sortedByDescending { BigDecimal(it.kimp) })
                updateAdapter(sortedList)
            }
        }
        mmkvUtil.put(SelectNameType.Change.name + "/${percentSortState.get()!!.value}", sortKey)
        priceSortState.set(SelectType.None)
        volumeSortState.set(SelectType.None)
        kimpSortState.set(SelectType.None)
        refreshItems()

    }

    /**
     * Rebuilds the default order, favourites first and each group by counterTurnover from highest
     * to lowest. It neither changes nor saves percentSortState.
     */
    fun reSetList() {
        val favorites = arbitrageItems.filter { it.isFavorite == true }
            .sortedByDescending { it.counterTurnover }

        val normals = arbitrageItems.filter { it.isFavorite == false }
            .sortedByDescending { it.counterTurnover }

        displayItems.clear()
        displayItems.addAll(favorites)
        displayItems.addAll(normals)

        updateAdapter(displayItems)
        refreshItems()
    }

    /**
     * If nothing is stored the default is the bare name "Vol", which has no "/" and so gives the
     * default order. A stored "Change/1" restores percent state 1 and re-sorts. A second part that
     * is not an integer makes toInt throw NumberFormatException.
     */
    fun reSearchSetList() {
        val rankType = mmkvUtil.getStringOrDefault(sortKey, SelectNameType.Vol.name) ?: SelectNameType.Vol.name
        LogUtil.w("rankType===",rankType)
        val split = rankType.split("/")
        if (split.size ==2){
            LogUtil.logMessage("Vol=="+SelectNameType.Vol + "change="+SelectNameType.Change)
            LogUtil.logMessage("Vol=="+SelectNameType.fromName(split[0]))
            when(SelectNameType.fromName(split[0])){
                SelectNameType.Vol -> {
                    reSetList()
                }
                SelectNameType.Change ->{
                    percentSortState.set(SelectType.fromValue(split[1].toInt() ))
                    // With a keyword, the list is filtered before sorting; updateAdapter filters
                    // again by the same keyword, which removes nothing more.
                    if (!searchKeyword.isNullOrEmpty()) {
                        val keyword = searchKeyword!!
                        val baseList = arbitrageItems
                            .filter { it.counterCoinType.contains(keyword, ignoreCase = true) }
                        when (percentSortState.get()!!) {
                            SelectType.None -> {
                                val filtered = arbitrageItems
                                    .filter { it.counterCoinType.contains(keyword, ignoreCase = true) }
                                val favorites = filtered.filter { it.isFavorite == true }
                                    .sortedByDescending { it.counterTurnover }
                                val normals = filtered.filter { it.isFavorite == false }
                                    .sortedByDescending { it.counterTurnover }
                                displayItems.clear()
                                displayItems.addAll(favorites)
                                displayItems.addAll(normals)
                                updateAdapter(displayItems)
                                refreshItems()
                            }
                            SelectType.Asc -> {
                                sortedList.clear()
                                sortedList.addAll(baseList.filter { it.isFavorite == true }.sortedBy { BigDecimal(it.kimp) })
                                sortedList.addAll(baseList.filter { it.isFavorite == false }.sortedBy { BigDecimal(it.kimp) })
                                updateAdapter(sortedList)
                            }

                            SelectType.Desc -> {
                                sortedList.clear()
                                sortedList.addAll(baseList.filter { it.isFavorite == true }.sortedByDescending { BigDecimal(it.kimp) })
                                sortedList.addAll(baseList.filter { it.isFavorite == false }.sortedByDescending { BigDecimal(it.kimp) })
                                updateAdapter(sortedList)
                            }
                        }
                        mmkvUtil.put(SelectNameType.Change.name + "/${percentSortState.get()!!.value}", sortKey)
                        priceSortState.set(SelectType.None)
                        volumeSortState.set(SelectType.None)
                        kimpSortState.set(SelectType.None)
                        refreshItems()
                    }else{
                        // Without a keyword, the restored state is applied through the normal
                        // percent sort, without cycling it.
                        rankByPercent(false)

                    }


                }

                else -> {
                    reSetList()
                }
            }
        }else{
            reSetList()
        }

    }

    /**
     * The adapter is notified before and after setList, and onListUpdated runs after the new rows
     * are set.
     */
    private fun updateAdapter(data: ArrayList<ArbitrageItem>) {
        adapter.isSearch = isFavoriteOnly
        adapter.notifyDataSetChanged()
        // 搜索
        val keyword = searchKeyword
        if (keyword != null && keyword.isNotEmpty()) {
            adapter.setList(data.filter { it.counterCoinType.contains(keyword, ignoreCase = true) })
        } else {
            adapter.setList(data)
        }
        onListUpdated?.invoke()
    }

    var onListUpdated: (() -> Unit)? = null

    /**
     * An event is posted for both values; the flag is carried only as the event's cancelable
     * field.
     */
    fun showLoading(show: Boolean) {
        eventManager.postEvent(
            LoadingEvent(
                ArbitrageListViewModel::class.java,
                ArbitrageListFragment::class.java
            ).apply {
                this.cancelable = show
            })
    }

    fun showError(msg: String, tipType: NoticeTipType) {
        eventManager.postEvent(
            ShowMessageUtilEvent(
                ArbitrageListViewModel::class.java,
                msg,
                tipType
            ).apply {
                targetName = ArbitrageListFragment::class.java.name
            })
    }

    /**
     * first throws NoSuchElementException when no pending item in ArbitrageManager has this
     * channelId. Kimp tickers are subscribed with subscribedList as it stands.
     */
    fun onResume() {
        adapter.channelId = channelId
        adapter.notifyDataSetChanged()
        marketDataStore.subscribeKimpTickers(channelId, subscribedList)
        LogUtil.logMessage("subScribleList===resume===channid==" + channelId + "--" + subscribedList)
        isDefaultChannel.set(channelId == 1)
        channelName.set(StringsManager.capitalize(mArbitrageManager.pendingItems.first { it.channelId == channelId }.channelName))
    }

    /**
     * Redraws every row and logs each row's instrId and favourite flag.
     */
    fun refreshItems() {
        adapter.notifyDataSetChanged()
        adapter.data.forEach {
            LogUtil.logMessage("it.instrId===" + it.instrId + "===" + it.isFavorite)
        }
    }
}
