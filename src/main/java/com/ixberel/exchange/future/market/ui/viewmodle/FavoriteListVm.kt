/*
 * Builds and maintains the favorites market list, taking rows from the account's favorite list for
 * signed-in users or from locally stored favorites for guests, and shows them through one market
 * adapter while a second adapter shows recommended instruments. loadData is the main pass: it
 * fills displayList, copies it into sourceList, trims for guests, applies saved guest positions,
 * may query recommendations, restores the saved sort column and updates the empty and recommend
 * flags. Column sorts reorder a copy bound to live market data and save the choice under sortKey,
 * and a None state puts sourceList order back. A long press turns off dragging and posts an edit
 * popup whose dismiss callback undoes the press state. Adapter updates are moved onto the main
 * thread, and the perpetual and spot update subscriptions are disposed in onCleared.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectNameType
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListReq
import com.ixberel.exchange.common.ins.entity.QueryInstrumentListRsp
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm
import com.ixberel.exchange.future.market.data.entity.CollectRankEdit
import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter
import com.ixberel.exchange.future.market.ui.adapter.RecommendListAdapter
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.HomeDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.MarketDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.FAVO_SORT_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LocalFavoManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Hilt constructs this view model; mTradeRepo is a plain constructor parameter with no val, so it
 * is not kept as a property.
 */
@HiltViewModel
class FavoriteListVm @Inject constructor(

    val mStringManager: StringsManager,
    val mMarketDataStore: MarketDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val mUserSessionManager: UserSessionManager,
    val mExceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mmkvUtil: MMKVUtil,
    val localFavoManager: LocalFavoManager,
    mTradeRepo: TradingDataStore,
    @ApplicationContext val context: Context
) : BaseViewModel() {
    // Empty state / loading
    val showEmptyHint = ObservableField(false)
    /**
     * In every branch below that sets both this and showRecommendView, at most one of the two ends
     * up true.
     */
    val showEmptyView = ObservableField(false)
    val showRecommendView = ObservableField(false)
    val guestTipVisibility = ObservableField(View.GONE)
    val showLoginButton = ObservableField(true)
    /** True when the list is embedded in the home page (set by FavoriteListPageFrg from its "from" argument). */
    val fromHomepage = ObservableField(false)
    /**
     * Its class name becomes targetName on the popup and message events, and it is passed to
     * LoadingEvent and StartActivityEvent.
     */
    val pageClass = FavoriteListPageFrg::class.java
    val vmClass = FavoriteListVm::class.java

    /**
     * Read with !! by applyGuestLimit and updateLimitVisibility; it starts false, so the guest
     * limit has no effect until it is set true.
     */
    val isGuestMode = ObservableField(false)
    val limitTipVisibility = ObservableField(View.GONE)
    val listVisibility = ObservableField(View.GONE)
    /**
     * Chooses which favorites the page keeps (by kind in loadData, by symbol suffix in
     * loadLocalFavorites) and which update streams resetToSourceOrder subscribes to.
     */
    var instrumentKind: InstrumentKind = InstrumentKind.Favo
    /**
     * Each header tap moves its state's value up by one modulo 3 through SelectType.fromValue, and
     * applySortState clears the other columns.
     */
    val nameSortState = ObservableField<SelectType>(SelectType.None)
    val priceSortState = ObservableField<SelectType>(SelectType.None)
    val changeSortState = ObservableField<SelectType>(SelectType.None)
    val volSortState = ObservableField<SelectType>(SelectType.None)

    // Main list + recommend list
    val displayList = ArrayList<InstrumentMarketDetail>()
    /**
     * Holds the unsorted order that resetToSourceOrder copies back into displayList when a sort is
     * cancelled.
     */
    val sourceList = mutableListOf<InstrumentMarketDetail>()
    /**
     * Whether it is empty decides if loadData queries recommendations and if updateEmptyState
     * shows the recommend view.
     */
    val recommendList = ArrayList<InstrumentMarketDetail>()

    /**
     * Created on first access; every adapter call in this class goes through this single instance.
     */
    val marketAdapter by lazy {
        MarketListAdapter(displayList, observableHelper, mStringManager, mMarketManager, false)
    }

    val recommendAdapter by lazy {
        RecommendListAdapter(recommendList, observableHelper, mStringManager, mMarketManager)
    }

    // Long press related state
    var isEditing = false
    // Popup display flag, used to disable swipe on other items while the edit popup is shown
    var isPopupBusy = false
    // Rows may be dragged only while no popup is shown and editing is off, as the drag callbacks check.
    val canDrag: Boolean get() = !isPopupBusy && !isEditing

    // Loading / refresh state
    var isRefreshPending: Boolean = false
    var isSortingFlag = false
    /**
     * Set to the wall-clock time at the start of each loadData pass.
     */
    var lastLoadTime: Long = 0
    /**
     * Becomes true the first time loadData ends with the empty or recommend view showing, so
     * notifyLoadingFinished runs at most once per view model.
     */
    var isFirstLoadFlag = false

    // Whether the loading indicator is currently shown
    var isLoadingShown = false

    /**
     * Must be assigned before qrySearchInstrument or onCleared runs, because both read it and
     * reading a lateinit property before assignment throws.
     */
    lateinit var lifecycleOwner: FavoriteListPageFrg

    var isPressCanceledFlag = false
    /**
     * Cleared at the start of each long press and again by resetPressState.
     */
    var isItemDragging = false
    // True while the list is being flung or dragged by the user, as its scroll listener reports.
    var isScrolling = false
    // Set once a drag has moved the row to another position; the drag end reads it as a reorder.
    var isSearchActive = false
    var pressedView: View? = null
    var fallbackPositionFlag = false
    var selectedDetail: InstrumentMarketDetail? = null
    var pressedDetail: InstrumentMarketDetail? = null
    /**
     * Set when a long press starts and cleared by resetPressState.
     */
    var isPressActive = false
    var isPressCanceled = false

    // Refresh notification callback
    var dataChangedCallback: (() -> Unit)? = null

    // Sort position mapping related fields
    var sortKey: String = FAVO_SORT_KEY

    val pendingInstruments = ArrayList<Any>()

    // Guest user display limit, Integer.MAX_VALUE means no limit
    var guestDisplayLimit = 10

    // Last clicked position
    var lastClickedPosition = -1

    val minRefreshIntervalMs = 1000L

    /**
     * Used to post adapter work onto the main thread when submitList or the notify methods are
     * called from another thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept so subscribeMarketUpdates can dispose the previous perpetual subscription before it
     * creates a new one, and so onCleared can dispose the last one.
     */
    private var perpetualUpdateDisposable: Disposable? = null
    /**
     * Same role for the spot stream, which onRefreshFavorites replaces.
     */
    private var spotUpdateDisposable: Disposable? = null

    val hasSortState: Boolean =
        (nameSortState.get() != SelectType.None) || (priceSortState.get() != SelectType.None) || (changeSortState.get() != SelectType.None) || (volSortState.get() != SelectType.None)

    @get:JvmName("selectedPositionProperty") var selectedPosition = -1
    /**
     * Second choice in getSelectedPosition when selectedPosition is out of range; resetPressState
     * does not clear it.
     */
    var fallbackPosition = -1
    var favoriteSnapshot: List<InstrumentMarketDetail> = emptyList()
    var pressPosition = -1
    var isFirstLoad = true

    /**
     * Scratch list that bindMarketData rebuilds from displayList and performSorting sorts in
     * place, so after a column sort the adapter shows this list instead of displayList.
     */
    val sortedDetails = mutableListOf<InstrumentMarketDetail>()

    companion object {
        /**
         * Builds rank edits for the first items of the new order, using the ranks the old order had at the same positions
         */
        @JvmStatic
        fun buildRankEdits(
            oldList: List<InstrumentMarketDetail>,
            newList: List<InstrumentMarketDetail>
        ): List<CollectRankEdit> {
            // If either list is empty there are no positions to pair, so no edits are produced.
            if (oldList.isEmpty() || newList.isEmpty()) {
                return emptyList()
            }
            // Only positions that exist in both lists are compared; the extra items of the longer
            // list get no edit.
            val min = minOf(oldList.size, newList.size)
            // Target rank for each position comes from the old order; a missing rank counts as
            // Int.MAX_VALUE.
            val oldRanks = oldList.take(min).map { it.rank ?: Int.MAX_VALUE }
            // Current rank of each instrument by name; if a name appears twice, associate keeps
            // the rank of the later one.
            val rankByName = oldList.associate { it.instrument_name to (it.rank ?: Int.MAX_VALUE) }
            oldList.mapIndexed { index, detail -> detail.instrument_name to index }.toMap()
            val edits = ArrayList<CollectRankEdit>()
            for (index in 0 until min) {
                val detail = newList[index]
                // An item that is new to the list has a current rank of Int.MAX_VALUE, so it gets
                // an edit unless its target is also Int.MAX_VALUE.
                val currentRank = rankByName[detail.instrument_name] ?: Int.MAX_VALUE
                val targetRank = oldRanks[index]
                // Example: old A(rank 1), B(rank 2) and new B, A. Position 0 holds B, whose
                // current rank 2 differs from target 1, so B gets rank 1. Position 1 gives A rank
                // 2. A position whose rank already matches produces no edit.
                if (targetRank != currentRank) {
                    edits.add(CollectRankEdit(detail.instrument_name, targetRank))
                }
            }
            return edits
        }
    }

    /**
     * Query instrument list and limit instruments, then run the callback
     */
    fun qrySearchInstrument(function: () -> Unit) {
        val qrySearchInstrumentReq = QueryInstrumentListReq()
        // needHotFlag is set on the request; what it changes is decided by the market data store.
        qrySearchInstrumentReq.needHotFlag = true
        val observable1 = mMarketDataStore.queryInstrumentList(qrySearchInstrumentReq)
        val observable2 = mMarketDataStore.getLimitInstruments()
        // zip runs both queries on the IO scheduler and waits for both; only the instrument list
        // is passed on, and the limit-instrument result is only awaited. If either query fails,
        // the empty error handler swallows it and the callback never runs.
        Observable.zip(
            observable1.subscribeOn(Schedulers.io()),
            observable2.subscribeOn(Schedulers.io()),
            BiFunction { instruments, _ -> instruments }
        )
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                // the instruments go to the shared details (a guest's favourites are built from them) before the callback
                { QrySearchConsumer(this, function).accept(it.result.orEmpty()) },
                { }
            )
    }


    fun bindMarketData() {
        // Rebuilt from scratch each call, so a column sort always starts from the current
        // displayList order.
        sortedDetails.clear()
        displayList.forEach { detail ->
            // Bind latest market data (only for display)
            val kind = detail.instrument?.instrumentKind
            // AllContractKind instruments read from the perpetual manager's map and every other
            // kind from the spot map. A detail with no kind or no key keeps whatever marketData it
            // already had.
            if (kind != null) {
                val key = detail.instrument?.marketDataKey
                if (key != null) {
                    detail.marketData = when (kind) {
                        InstrumentKind.AllContractKind -> mMarketManager.perpetualManager.marketDataMap[key]
                        else -> mMarketManager.spotMarketManager.marketDataMap[key]
                    }
                }
            }
            // Every detail is added whether or not it was bound, so sortedDetails holds the same
            // items as displayList.
            sortedDetails.add(detail)
        }
    }

    // -------------------------------------------------------------------------
    // Sorting
    // -------------------------------------------------------------------------

    fun performSortingByName(reverse: Boolean) {
        if (reverse) {
            // A null state counts as value 0, and the modulo keeps the value in the range 0 to 2,
            // so the third tap wraps back to the start.
            nameSortState.set(SelectType.fromValue(((nameSortState.get()?.value ?: 0) + 1) % 3))
        }
        // Sorts the adapter's current data list in place, which may be displayList, sourceList or
        // sortedDetails depending on the last setList call.
        val list = marketAdapter.data

        val currentType = nameSortState.get()!!
        when (currentType) {
            SelectType.Asc -> {
                if (list.size > 1) {
                    // Names are compared with String natural order, which is case-sensitive.
                    list.sortBy { it.instrument_name }
                }
                submitList(list)
            }

            SelectType.Desc -> {
                if (list.size > 1) {
                    list.sortByDescending { it.instrument_name }
                }
                submitList(list)
            }

            SelectType.None -> {
                // Cancel sort: restore displayList to sourceList order
                resetToSourceOrder()
            }
        }

        // Save sort status
        mmkvUtil.put(
            "Symbol/" + nameSortState.get()!!.value,
            sortKey
        )
        // The record saved above has the form "Symbol/<state value>", which loadData splits on "/"
        // to restore. Clearing the other three states leaves only the name column active.
        volSortState.set(SelectType.None)
        changeSortState.set(SelectType.None)
        priceSortState.set(SelectType.None)
        notifyMarketChanged()
    }

    /**
     * All three numeric columns follow the same steps: advance the state on a tap, bind live
     * market data, sort sortedDetails, then save and isolate the state through applySortState.
     */
    fun sortByVol(reverse: Boolean) {
        if (reverse) {
            volSortState.set(SelectType.fromValue(((volSortState.get() ?: SelectType.None).value + 1) % 3))
        }
        // Binding first makes the sort use the latest ticker values instead of whatever marketData
        // the details held before.
        bindMarketData()
        // Rows without marketData or volume give null; Kotlin's sortBy puts nulls first and
        // sortByDescending puts them last.
        performSorting(
            volSortState.get()!!,
            { it.marketData?.volume },
            { it.marketData?.volume }
        )
        applySortState(SelectNameType.Vol, volSortState.get()!!)
        notifyMarketChanged()
    }

    fun sortByChange(reverse: Boolean) {
        if (reverse) {
            changeSortState.set(SelectType.fromValue(((changeSortState.get() ?: SelectType.None).value + 1) % 3))
        }
        bindMarketData()
        // priceChange must be Comparable for performSorting, and rows without market data sort as
        // null here as well.
        performSorting(
            changeSortState.get()!!,
            { it.marketData?.priceChange },
            { it.marketData?.priceChange }
        )
        applySortState(SelectNameType.Change, changeSortState.get()!!)
        notifyMarketChanged()
    }

    fun sortByPrice(reverse: Boolean) {
        if (reverse) {
            priceSortState.set(SelectType.fromValue(((priceSortState.get() ?: SelectType.None).value + 1) % 3))
        }
        bindMarketData()
        performSorting(
            priceSortState.get()!!,
            { it.marketData?.last_price },
            { it.marketData?.last_price }
        )
        // applySortState runs after the sort, so the saved record matches the state that was just
        // applied.
        applySortState(SelectNameType.Price, priceSortState.get()!!)
        notifyMarketChanged()
    }

    /**
     * Long press start: shows the favorite edit popup for the pressed item
     */
    fun onFavoItemLongPress(adapter: MarketListAdapter, itemView: View, position: Int) {
        // Do nothing if one favorite item is already in edit mode
        if (isEditing) return
        // These flags are set before the range check, so a second long press is ignored while this
        // one is handled. Each early exit and the popup's dismiss callback clear them again
        // through resetPressState.
        isEditing = true
        isPopupBusy = true
        isPressActive = true
        isItemDragging = false
        isPressCanceled = false
        pressPosition = -1

        // Disable dragging while the popup is shown
        runCatching { marketAdapter.draggableModule.isDragEnabled = false }

        // The bounds check uses the adapter passed in, because that is the one whose data is
        // indexed below.
        val itemCount = adapter.data.size

        // A negative position or one past the end undoes the flags and turns dragging back on.
        if (position < 0 || position >= itemCount) {
            resetPressState()
            return
        }

        // Clear any possible animations and restore appearance of the item view
        itemView.clearAnimation()
        // Puts the row back to normal scale, opacity and elevation before the popup appears.
        itemView.scaleX = 1f
        itemView.scaleY = 1f
        itemView.alpha = 1f
        itemView.elevation = 0f

        try {
            // The cast throws if the row is not an InstrumentMarketDetail; the catch below logs
            // the error and resets the press state.
            val instrumentDetail = adapter.data[position] as InstrumentMarketDetail
            // Try to get the favorite button view as popup anchor
            val layoutFavo = adapter.getViewByPosition(position, R.id.layout_favo) ?: itemView

            // Signed-in users edit the in-memory list and guests edit the stored favorites; the
            // guest branch anchors to the row, not to layout_favo.
            if (userAccountDataStore.userManager.isLoggedIn) {
                showLoggedInFavoPop(instrumentDetail, layoutFavo)
            } else {
                showLocalFavoPop(instrumentDetail, itemView)
            }

        } catch (e: Exception) {
            LogUtil.logError("showFavoDialogByLoginStatus", e)
            resetPressState()
        }
    }

    fun showLocalFavoPop(instrumentDetail: InstrumentMarketDetail, layoutFavo: View) {
        // The first action moves the item to the head of the stored guest favorites and the second
        // removes it; both rebuild the list through loadLocalFavorites.
        val event = EditFavoPopEvent(vmClass, true, layoutFavo)
        event.targetName = pageClass.name
        // Move the item to the head of the local favorites
        event.onFirstClick = {
            val name = instrumentDetail.instrument_name
            val others = localFavoManager.getAllFavorites().map { it.first }.filter { it != name }
            localFavoManager.reorderFavorites(listOf(name) + others)
            loadLocalFavorites()
        }
        // Remove the item from the local favorites
        event.onSecondClick = {
            localFavoManager.removeFavorites(listOf(instrumentDetail.instrument_name))
            loadLocalFavorites()
        }
        // Resetting on dismiss turns dragging back on and lets the next long press through.
        event.dismissCallback = { resetPressState() }
        eventManager.postEvent(event)
    }

    /**
     * Both actions here change only the in-memory lists, the adapter and the data-changed
     * callback. Moving to the head is not written to sourceList, so a later resetToSourceOrder
     * brings back the earlier order.
     */
    fun showLoggedInFavoPop(instrumentDetail: InstrumentMarketDetail, layoutFavo: View) {
        val event = EditFavoPopEvent(vmClass, true, layoutFavo)
        event.targetName = pageClass.name
        // Move the item to the head of the displayed list
        event.onFirstClick = {
            displayList.remove(instrumentDetail)
            displayList.add(0, instrumentDetail)
            submitList(displayList)
        }
        // Remove the item from the displayed list
        event.onSecondClick = {
            displayList.remove(instrumentDetail)
            sourceList.remove(instrumentDetail)
            submitList(displayList)
        }
        event.dismissCallback = { resetPressState() }
        eventManager.postEvent(event)
    }

    /**
     * Prefers selectedPosition and then fallbackPosition, each only if it indexes into the
     * adapter's current data, and otherwise returns -1. Example: with 5 rows, selectedPosition 7
     * and fallbackPosition 2 gives 2.
     */
    fun getSelectedPosition(): Int {
        return if (selectedPosition >= 0 && selectedPosition < marketAdapter.data.size) {
            selectedPosition
        } else if (fallbackPosition >= 0 && fallbackPosition < marketAdapter.data.size) {
            fallbackPosition
        } else {
            -1
        }
    }

    /**
     * Reset long press selected status
     */
    fun resetPressState() {
        // Clearing isEditing and isPopupBusy makes canDrag true again.
        isEditing = false
        isPopupBusy = false
        isPressActive = false
        isItemDragging = false
        isPressCanceled = false
        pressPosition = -1
        selectedPosition = -1
        pressedView = null

        // runCatching keeps a drag-module failure from escaping the dismiss callback and error
        // paths that call this method.
        runCatching { marketAdapter.draggableModule.isDragEnabled = true }
    }


    /**
     * Sort the bound details by the given selectors
     */
    fun <T : Comparable<T>> performSorting(
        state: SelectType, getPrimary: (InstrumentMarketDetail) -> T?,
        getBackup: (InstrumentMarketDetail) -> T?
    ) {
        // Asc sorts with getPrimary and Desc with getBackup; every caller here passes the same
        // selector for both. Lists of 0 or 1 items skip the sort but are still submitted.
        when (state) {
            SelectType.Asc -> {
                if (sortedDetails.size > 1) sortedDetails.sortBy(getPrimary)
                submitList(sortedDetails)

            }

            SelectType.Desc -> {
                if (sortedDetails.size > 1) sortedDetails.sortByDescending(getBackup)
                submitList(sortedDetails)

            }

            // Besides restoring the order, resetToSourceOrder reloads the favorites and restarts
            // the update subscriptions.
            SelectType.None -> {
                // Restore to original insertion order
                resetToSourceOrder()
            }
        }
    }

    /**
     * setList runs at once on the main thread and is posted otherwise. The callback is called
     * right away on the calling thread, so in the posted case it can run before the adapter has
     * the new list.
     */
    fun submitList(list: List<InstrumentMarketDetail>) {
        val action = { marketAdapter.setList(list) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post { action() }
        }
        dataChangedCallback?.invoke()
    }

    /**
     * None and any other state map to "normal".
     */
    fun getSortOrder(type: SelectType): String {
        return when (type) {
            SelectType.Asc -> "asc"
            SelectType.Desc -> "desc"
            else -> "normal"
        }
    }


    /**
     * Save the sort record and keep only the given sort state
     */
    fun applySortState(
        field: SelectNameType,
        state: SelectType,
    ) {
        // Saved as "<enum name>/<state value>" under sortKey; for example, Vol with a state value
        // of 2 gives "Vol/2". loadData splits this on "/" to restore it.
        mmkvUtil.put(
            field.name + "/" + state.value,
            sortKey
        )
        // Clear other states
        nameSortState.set(SelectType.None)
        volSortState.set(SelectType.None)
        changeSortState.set(SelectType.None)
        priceSortState.set(SelectType.None)
        // All four states are cleared first and then only the chosen column is set, so at most one
        // header shows a direction.
        when (field) {
            SelectNameType.Symbol -> nameSortState.set(state)
            SelectNameType.Vol -> volSortState.set(state)
            SelectNameType.Change -> changeSortState.set(state)
            SelectNameType.Price -> priceSortState.set(state)
        }
    }

    /**
     * Writes the displayed order of the favorites ending with the given suffix back into their slots of the local favorites
     */
    fun filterByKeyword(text: String) {
        // Works on symbol names only. Favorites whose name ends with text keep their slots in the
        // stored order but are refilled in the displayed order, and every other favorite stays
        // where it is.
        val currentFavorites = localFavoManager.getAllFavorites().map { it.first }

        val displayNames = marketAdapter.data.map { it.instrument_name }

        // Displayed items that match, in displayed order
        val filteredItems = displayNames.filter { it.endsWith(text) }
        // Matching favorites that are not on screen are appended after the displayed ones, so
        // every matching slot still gets a name.
        val matchingFavorites = currentFavorites.filter { it.endsWith(text) }
        val missingItems = matchingFavorites.filter { !filteredItems.contains(it) }
        // Example with text "-SPOT": stored [A-SPOT, X, B-SPOT, C-SPOT] and displayed [B-SPOT,
        // A-SPOT]. Missing is [C-SPOT], so orderedMatching is [B-SPOT, A-SPOT, C-SPOT].
        val orderedMatching = filteredItems + missingItems

        // Original positions of matching items
        val matchingIndexInOriginal = currentFavorites.withIndex()
            .filter { it.value.endsWith(text) }
            .map { it.index }

        val fullNewOrder = currentFavorites.toMutableList()
        var i = 0
        // In the example, slots 0, 2 and 3 receive B-SPOT, A-SPOT and C-SPOT, which gives [B-SPOT,
        // X, A-SPOT, C-SPOT]. A displayed match that is not a stored favorite makes
        // orderedMatching longer than the slots, and the extra names are dropped.
        for (index in matchingIndexInOriginal) {
            fullNewOrder[index] = orderedMatching[i]
            i++
        }

        val changedSymbols = currentFavorites.filter { it.endsWith(text) }
        val beforeOrder = currentFavorites.withIndex().associate { it.value to it.index }
        val afterOrder = fullNewOrder.withIndex().associate { it.value to it.index }
        val orderChanges = changedSymbols.map { "$it: ${beforeOrder[it]} -> ${afterOrder[it]}" }

        // The lists are rebuilt only if the new order was saved. The rebuilt list takes the first
        // displayedCount names of the new matching order; in the example that is [B-SPOT, A-SPOT],
        // so C-SPOT, which was not on screen, stays out.
        if (localFavoManager.reorderFavorites(fullNewOrder)) {
            val displayedCount = filteredItems.size
            val movedMatchingItems = matchingIndexInOriginal.map { fullNewOrder[it] }.take(displayedCount)

            // Details are looked up by name in the adapter's current data, so a name that is not
            // displayed adds no row.
            val detailMap = marketAdapter.data.associateBy { it.instrument_name }
            val sortedDetails = ArrayList<InstrumentMarketDetail>()
            for (symbol in movedMatchingItems) {
                val detail = detailMap[symbol]
                if (detail != null) {
                    sortedDetails.add(detail)
                }
            }

            displayList.clear()
            displayList.addAll(sortedDetails)

            sourceList.clear()
            sourceList.addAll(sortedDetails)

            marketAdapter.setList(sourceList)

            // Sync sourceList with the adapter data again
            val freshDetails = marketAdapter.data
            sourceList.clear()
            sourceList.addAll(freshDetails)
            marketAdapter.setList(sourceList)
        }
    }

    /**
     * Restore to original insertion order
     */
    fun resetToSourceOrder() {
        // After restoring, signed-in users get displayList re-sorted by rank through
        // handleLoggedInUserData, which also overwrites sourceList; guests reload their stored
        // favorites.
        displayList.clear()
        displayList.addAll(sourceList)
        submitList(displayList)

        if (userAccountDataStore.userManager.isLoggedIn) {
            handleLoggedInUserData(displayList)
        } else {
            loadLocalFavorites()
        }

        notifyMarketChanged()

        // Spot pages listen only to spot updates and perpetual pages only to perpetual updates.
        // Any other kind listens to both, and the recommend adapter is also refreshed on perpetual
        // updates.
        when (instrumentKind) {
            InstrumentKind.SpotKind -> onRefreshFavorites()
            InstrumentKind.AllContractKind -> subscribeMarketUpdates(false)
            else -> {
                onRefreshFavorites()
                subscribeMarketUpdates(true)
            }
        }
    }

    fun subscribeMarketUpdates(notifyRecommend: Boolean) {
        // Disposing first keeps at most one perpetual subscription alive, so repeated calls do not
        // stack listeners. An error refreshes the list once and ends the subscription.
        perpetualUpdateDisposable?.dispose()
        perpetualUpdateDisposable = mMarketManager.perpetualManager.updateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { notifyMarketChanged() },
                onNext = {
                    notifyMarketChanged()
                    if (notifyRecommend) {
                        notifyRecommendChanged()
                    }
                }
            )
    }

    fun onRefreshFavorites() {
        // Same dispose-then-subscribe pattern for the spot stream; errors are ignored and end the
        // subscription.
        spotUpdateDisposable?.dispose()
        spotUpdateDisposable = mMarketManager.spotMarketManager.updateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { notifyMarketChanged() }
            )
    }

    fun loadLocalFavorites() {
        // The count is published before the tab filter, so it counts every stored guest favorite.
        val favoriteCount = localFavoManager.getFavoriteCount()
        userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(favoriteCount)

        val favorites = localFavoManager.getAllFavorites()

        // With no favorites, the lists are emptied and the empty state refreshed. The list is
        // notified only when no loadData pass is running, because loadData notifies at its end.
        if (favorites.isEmpty()) {
            // Clear all data
            displayList.clear()
            sourceList.clear()
            submitList(sourceList)
            // Even if no favorites, need to notify UI update to show empty list status
            if (!isRefreshPending) {
                notifyMarketChanged()
            }
            dataChangedCallback?.invoke()
            updateEmptyState()

            return
        }

        // Filter favorites by the current tab kind
        val filteredFavorites = when (instrumentKind) {
            // Filters by symbol text: spot keeps names ending in "-SPOT", perpetual keeps names
            // ending in "-PERPETUAL", Preug drops names containing "SANDBOX", and any other kind
            // keeps all of them.
            InstrumentKind.SpotKind -> {
                favorites.filter { it.first.endsWith("-SPOT") }
            }

            InstrumentKind.Preug -> {
                favorites.filter { !it.first.contains("SANDBOX") }
            }

            InstrumentKind.AllContractKind -> {
                favorites.filter { it.first.endsWith("-PERPETUAL") }
            }

            else -> favorites
        }

        // Names can only become rows once instrument details are cached. If none are cached, they
        // are fetched first and updateLocalData runs later in the callback, after this method has
        // returned.
        if (mMarketManager.configManager.instrumentDetails.isEmpty()) {
            qrySearchInstrument { updateLocalData(filteredFavorites) }
        } else {
            updateLocalData(filteredFavorites)
        }
    }

    fun notifyMarketChanged() {
        // Off the main thread the redraw is posted, so it may happen after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            marketAdapter.notifyDataSetChanged()
        } else {
            mainHandler.post { marketAdapter.notifyDataSetChanged() }
        }
    }

    /**
     * Same main-thread rule, applied to the recommend adapter.
     */
    fun notifyRecommendChanged() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recommendAdapter.notifyDataSetChanged()
        } else {
            mainHandler.post { recommendAdapter.notifyDataSetChanged() }
        }
    }

    /**
     * Synchronize local favorites order with the displayed order
     */
    fun reconcileLocalFavorites() {
        // Get current displayed order
        val currentListOrder = marketAdapter.data.map { it.instrument_name }

        val localFavoManager = localFavoManager
        // Stored favorites are rewritten with the displayed names first, in screen order, then the
        // stored names that are not on screen, in stored order. Example: displayed [B, A] and
        // stored [A, C, B] give [B, A, C].
        val localFavorites = localFavoManager.getAllFavorites().map { it.first }

        // Favorites that are not in the displayed list
        val currentSet = currentListOrder.toSet()
        val missingSymbols =
            localFavorites.filter { it !in currentSet }

        // Append missing pairs at the end
        val newOrder = currentListOrder + missingSymbols

        // Only a successful save rebuilds the lists. Rows come from the adapter's current data, so
        // the appended names add no rows and the result matches the displayed order.
        if (localFavoManager.reorderFavorites(newOrder)) {

            // Update in-memory lists to refresh UI
            val currentDetails = marketAdapter.data
            val detailMap: Map<String?, InstrumentMarketDetail?> =
                currentDetails.associateBy { it.instrument_name }

            val newFilteredDetails = ArrayList<InstrumentMarketDetail>()

            for (symbol in newOrder) {
                val detail = detailMap[symbol]
                if (detail != null) {
                    newFilteredDetails.add(detail)
                }
            }

            displayList.clear()
            displayList.addAll(newFilteredDetails)
            sourceList.clear()
            sourceList.addAll(newFilteredDetails)

            marketAdapter.setList(sourceList)
        }
    }

    /**
     * Update local data - handle not logged in user data
     */
    fun updateLocalData(favorites: List<Pair<String, Int>>) {
        // Rows are the instrument detail objects held by the config manager, found by name, so
        // setting rank below changes those same objects.
        val nameMap = mMarketManager.configManager.instrumentDetails.associateBy { it.instrument_name }

        // Favorites that have no instrument anymore
        val invalidFavorites: MutableList<String> = ArrayList()

        val detailList: MutableList<InstrumentMarketDetail> = ArrayList()

        // Orders favorites by stored rank, ascending. Example: [(X,3), (Y,1), (Z,2)] becomes Y, Z,
        // X.
        val favoritesWithRank = favorites.sortedBy { it.second }

        for (favorite in favoritesWithRank) {
            val symbol = favorite.first
            val position = favorite.second
            val existingDetail = nameMap[symbol]

            // A name with no instrument detail is collected for removal and is not shown.
            if (existingDetail == null) {
                invalidFavorites.add(symbol)
            } else {
                existingDetail.rank = position
                detailList.add(existingDetail)
            }
        }

        val orderedList = detailList.toMutableList()

        // Removal and the count update are wrapped, so a storage failure is only logged and the
        // list is still shown.
        if (invalidFavorites.isNotEmpty()) {
            runCatching {
                localFavoManager.removeFavorites(invalidFavorites)
                val count = localFavoManager.getFavoriteCount()
                userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(count)
            }.exceptionOrNull()?.let { e ->
                LogUtil.logMessage("FavoriteListVm: updateLocalData() dirty fav clean fail: " + e.message)
            }
        }

        // Both lists get the same order, so cancelling a sort returns to this rank order.
        displayList.clear()
        displayList.addAll(orderedList)

        sourceList.clear()
        sourceList.addAll(orderedList)
        marketAdapter.setList(sourceList)

        // The limit tip is judged on the full count, before applyGuestLimit trims displayList.
        updateLimitVisibility(orderedList.size)
        applyGuestLimit()
        updateEmptyState()

        if (!isRefreshPending) {
            notifyMarketChanged()
        }
    }

    fun setLoading(show: Boolean) {
        // Only a change of state posts a LoadingEvent; a repeated show or hide returns early.
        if (show && isLoadingShown) return
        if (!show && !isLoadingShown) return
        isLoadingShown = show
        val event = LoadingEvent(vmClass, pageClass)
        event.isShow = show
        eventManager.postEvent(event)
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        val event: ViewEvent = ShowMessageUtilEvent(vmClass, msg, type)
        event.targetName = pageClass.name
        eventManager.postEvent(event)
    }

    fun startActivity(cls: Class<*>) {
        // Because of generic erasure, this unchecked cast does not check at runtime that cls is an
        // Activity class.
        eventManager.postEvent(StartActivityEvent(FavoriteListVm::class.java, pageClass, cls as Class<out Activity>))
    }

    override fun onRefresh() {
        // Refresh favorites
        if (userAccountDataStore.userManager.isLoggedIn)
            mUserSessionManager.userAccountDataStore.qryAssetInfo()
        else
            qrySearchInstrument { }
    }


    // Batch add local favorites
    fun addLocalFavorites(symbols: ArrayList<String>): Int {
        val favoriteManager = localFavoManager
        var addCount = 0
        try {
            val currentFavorites = favoriteManager.getAllFavorites().toMutableList()

            // 1. Filter out symbols already added
            val symbolsToAdd = ArrayList<String>()
            for (symbol in symbols) {
                // A symbol that is already stored is skipped.
                if (currentFavorites.isEmpty() || currentFavorites.none { it.first == symbol }) {
                    symbolsToAdd.add(symbol)
                }
            }

            if (symbolsToAdd.isNotEmpty()) {
                val size = symbolsToAdd.size

                // 2. Increase ranks of existing items (keep existing relative order)
                val rankedExistingFavorites = currentFavorites.map { it.first to it.second + size }

                // 3. Create new items with ranks counting down from the added count
                val rankedNewFavorites = symbolsToAdd.mapIndexed { index, symbol ->
                    symbol to (size - index)
                }

                // 4. Save combined list
                val finalFavorites = rankedNewFavorites + rankedExistingFavorites

                // Example: stored [(A,1), (B,2)] plus [X, Y] gives size 2, existing entries (A,3)
                // and (B,4), and new entries (X,2) and (Y,1). Sorted by rank, as updateLocalData
                // does, the order is Y, X, A, B.
                favoriteManager.saveFavorites(finalFavorites)

                val newOrderSymbols = rankedNewFavorites.map { "${it.first}:${it.second}" }
                LogUtil.logMessage("LocalFavoManager: Batch add favorites successfully, added $size instruments. New head: $newOrderSymbols")

                addCount = size
            }
        } catch (e: Exception) {
            // On failure the error is logged and addCount stays 0, but the count is still
            // published below.
            LogUtil.logError(
                "LocalFavoManager: Batch add favorites exception",
                e
            )
        }
        // Update guest favorite count
        userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(favoriteManager.getFavoriteCount())
        // Returns how many new symbols were saved, or 0 if there were none or the save failed.
        return addCount
    }

    fun loadData() {
        // A call made while a pass is running returns at once. While the flag is set, the helpers
        // skip their own notifyMarketChanged.
        if (isRefreshPending) return

        lastLoadTime = System.currentTimeMillis()
        isRefreshPending = true
        val userManager = userAccountDataStore.userManager

        // Handle logged in user
        if (userManager.isLoggedIn) {
            // Names found in the manager's perpetualList or spotList are dropped before the kind
            // filter.
            val usermap = userManager.mFavoraCoinList

            val marketDetails = usermap.filter { detail ->
                !mMarketManager.perpetualList.contains(detail.instrument_name)
                        && !mMarketManager.spotList.contains(detail.instrument_name)
            }

            // Sandbox instruments are always dropped. The Favo tab keeps every other kind, and
            // other tabs keep rows whose kind equals instrumentKind.value.
            val kindList = marketDetails.filter {
                if (it.instrument?.kind == "sandbox") {
                    false
                } else if (instrumentKind == InstrumentKind.Favo) {
                    true
                } else {
                    it.instrument?.kind == instrumentKind.value
                }
            }

            val favoriteMap = userManager.getUserProfileDataStore().favoriteInstruments.value
            // If no rows match and the favorite map is null or empty, the list is cleared, and
            // only the Favo tab shows the empty layout.
            if (kindList.isEmpty() && (favoriteMap == null || favoriteMap.isEmpty())) {
                displayList.clear()
                sourceList.clear()
                marketAdapter.setList(sourceList)

                if (instrumentKind == InstrumentKind.Favo) {
                    showEmptyView.set(true)
                    showRecommendView.set(false)
                    marketAdapter.setEmptyView(R.layout.layout_empty_list)
                } else {
                    showEmptyView.set(false)
                    showRecommendView.set(false)
                }
            } else if (kindList.isEmpty() && favoriteMap != null && favoriteMap.isEmpty()) {
                displayList.clear()
                sourceList.clear()
                marketAdapter.setList(sourceList)
            } else {
                // Otherwise rows are sorted by rank, and the limit tip is judged on the number of
                // matching rows.
                handleLoggedInUserData(kindList)
                updateLimitVisibility(kindList.size)
            }
        } else {
            // Handle not logged in user
            val count = localFavoManager.getFavoriteCount()

            // For guests the limit tip uses the stored count of all favorites, not the tab's
            // filtered count.
            loadLocalFavorites()
            updateLimitVisibility(count)
        }

        // Apply display limit
        applyGuestLimit()

        // sourceList is refilled from the possibly trimmed displayList before the guest positions
        // below are applied, so cancelling a sort returns to this order without them.
        sourceList.clear()
        sourceList.addAll(displayList)
        notifyMarketChanged()

        // Apply the saved local sort positions for guests
        if (!userManager.isLoggedIn) {
            val sortPositionsMap: Map<String, Int>
            // Positions are stored as comma-separated "symbol:position" pairs, and malformed pairs
            // are skipped. Example: "A:2,B:1,bad" gives {A=2, B=1}.
            val sortPositionsStr: String = mmkvUtil.getStringValue("FAVO_SORT_POSITIONS_ALL", "")
            if (sortPositionsStr.isEmpty()) {
                sortPositionsMap = emptyMap<String, Int>()
            } else {
                sortPositionsMap = sortPositionsStr.split(",").mapNotNull { pair ->
                    val parts: List<String> = pair.split(":")
                    if (parts.size == 2) {
                        val symbol: String = parts[0].trim()
                        val position: Int? = parts[1].trim().toIntOrNull()
                        if (symbol.isNotEmpty() && position != null) symbol to position else null
                    } else null
                }.toMap()
            }

            // Rows without a saved position get Int.MAX_VALUE and go last; sortedBy is stable, so
            // they keep their relative order.
            if (sortPositionsMap.isNotEmpty()) {
                val sortedList = displayList.sortedBy { detail ->
                    sortPositionsMap[detail.instrument_name] ?: Int.MAX_VALUE
                }
                displayList.clear()
                displayList.addAll(sortedList)
            }
        }

        val wasNoFavorites = userManager.getUserProfileDataStore().favoriteInstruments.value == null
        if ((if (userManager.isLoggedIn && !wasNoFavorites) displayList
                .isEmpty() else (!userManager.isLoggedIn && instrumentKind != InstrumentKind.Favo && displayList.isEmpty())) && recommendList.isEmpty()
        ) {
        }
        val wasNoFavorites2 = userManager.getUserProfileDataStore().favoriteInstruments.value == null
        // Recommendations are fetched only while recommendList is empty and the list is empty,
        // either for a signed-in user whose favorite map has loaded or for a guest on any tab
        // other than Favo.
        if ((if (userManager.isLoggedIn && !wasNoFavorites2) displayList
                .isEmpty() else (!userManager.isLoggedIn && instrumentKind != InstrumentKind.Favo && displayList.isEmpty())) && recommendList.isEmpty()
        ) {
            // If page is not favorite, display the recommended market
            if (instrumentKind != InstrumentKind.Favo) {
                showRecommendView.set(true)
                showEmptyView.set(false)
            }

            // Load recommended instruments
            val queryReq = QueryInstrumentListReq()
            queryReq.partitionId = null
            queryReq.needHotFlag = true
            // The query is limited to SPOT or PERPETUAL on those tabs and left null otherwise.
            queryReq.kind = when (instrumentKind) {
                InstrumentKind.SpotKind -> "SPOT"
                InstrumentKind.AllContractKind -> "PERPETUAL"
                else -> null
            }
            val observable1 = mMarketDataStore.queryInstrumentList(queryReq)
            val observable2 = mMarketDataStore.getLimitInstruments()

            // The results arrive asynchronously, after this pass has moved on, so the
            // updateEmptyState and loading-finished checks below see recommendList as it was
            // before the query. A failure only refreshes the empty state.
            val zippedObservable = Observable.zip(
                observable1.subscribeOn(Schedulers.io()),
                observable2.subscribeOn(Schedulers.io()),
                RecommendationMerger(this)
            )
            zippedObservable.compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(
                    { RecommendationConsumer(this).accept(it as List<QueryInstrumentListRsp>) },
                    { updateEmptyState() }
                )
        }

        // Restore saved sort state
        val sortData = mmkvUtil.getString(sortKey)
        // The record must split on "/" into exactly two parts, or it is ignored; a value part that
        // is not numeric makes toInt throw.
        if (sortData != null) {
            val parts = sortData.split("/")
            if (parts.size == 2) {
                val sortType = parts[0]
                // Each branch sets the saved state and re-runs its sort with reverse false, so the
                // state is applied again without being advanced.
                when (SelectNameType.fromName(sortType)) {
                    SelectNameType.Symbol -> {
                        nameSortState.set(SelectType.fromValue(parts[1].toInt()))
                        performSortingByName(false)
                    }

                    SelectNameType.Vol -> {
                        volSortState.set(SelectType.fromValue(parts[1].toInt()))
                        sortByVol(false)
                    }

                    SelectNameType.Price -> {
                        priceSortState.set(SelectType.fromValue(parts[1].toInt()))
                        sortByPrice(false)
                    }

                    SelectNameType.Change -> {
                        changeSortState.set(SelectType.fromValue(parts[1].toInt()))
                        sortByChange(false)
                    }
                    // An unknown stored column restores nothing.
                    null -> {}
                }
            }
        }

        updateEmptyState()

        // Notify loading finished only once
        if ((showEmptyView.get() == true || showRecommendView.get() == true) && !isFirstLoadFlag) {
            notifyLoadingFinished()
            isFirstLoadFlag = true
        }
        // The flag is cleared only after all the steps above; the final notify then redraws once
        // for the whole pass.
        isRefreshPending = false
        notifyMarketChanged()
    }

    override fun onCleared() {
        super.onCleared()
        // Observers on the favorite map and account info are removed by lifecycleOwner (the list's own favorite map observer already went with its view).
        mUserSessionManager.userManager.getUserProfileDataStore().favoriteInstruments.removeObservers(lifecycleOwner)
        mUserSessionManager.userManager.getUserProfileDataStore().userInfo.removeObservers(lifecycleOwner)
        // Disposing both subscriptions stops update notifications from reaching the adapters after
        // the view model is cleared.
        perpetualUpdateDisposable?.dispose()
        spotUpdateDisposable?.dispose()
    }


    /**
     * Update list / recommendation visibility after loading data
     */
    fun updateEmptyState() {
        val userManager = userAccountDataStore.userManager
        // True once the favorite map holds any value, even an empty one.
        val hasFavoriteData = userManager.getUserProfileDataStore().favoriteInstruments.value != null
        if (displayList.isEmpty()) {
            // Guests can always be offered recommendations; signed-in users only after their
            // favorite map has loaded.
            val canShowRecommend = (userManager.isLoggedIn && hasFavoriteData) || !userManager.isLoggedIn
            // On the Favo tab, the recommend view is shown when recommendations exist; otherwise
            // the empty layout is set on the adapter.
            if (instrumentKind == InstrumentKind.Favo) {
                if (canShowRecommend && !recommendList.isEmpty()) {
                    showEmptyView.set(false)
                    showRecommendView.set(true)
                } else if (canShowRecommend && recommendList.isEmpty()) {
                    showEmptyView.set(true)
                    showRecommendView.set(false)
                    marketAdapter.setEmptyView(R.layout.layout_empty_list)
                } else {
                    showEmptyView.set(true)
                    showRecommendView.set(false)
                    marketAdapter.setEmptyView(R.layout.layout_empty_list)
                }
            } else {
                // Other tabs never use the empty view. The recommend view turns on when
                // recommendations exist and is otherwise turned off, unless recommendations are
                // still needed and the view is already showing, in which case it is left on.
                showEmptyView.set(false)
                val needsRecommendation =
                    (if (userManager.isLoggedIn && hasFavoriteData) displayList.isEmpty()
                    else (!userManager.isLoggedIn && instrumentKind != InstrumentKind.Favo && displayList.isEmpty())) && recommendList.isEmpty()
                if (!recommendList.isEmpty()) {
                    showRecommendView.set(true)
                } else if (!needsRecommendation || showRecommendView.get() != true) {
                    showRecommendView.set(false)
                }
            }
        } else {
            // Has favorite data: show the list, hide the recommendation
            showEmptyView.set(false)
            showRecommendView.set(false)
        }
    }

    /**
     * Parses the same "symbol:position" record as loadData; signed-in users always get an empty
     * map.
     */
    val localSortPositions: Map<String, Int>
        get() {
            val isLoggedIn = userAccountDataStore.userManager.isLoggedIn
            if (isLoggedIn) {
                return emptyMap()
            }
            val sortPositionsStr = mmkvUtil.getStringValue("FAVO_SORT_POSITIONS_ALL", "")
            if (sortPositionsStr.isEmpty()) {
                return emptyMap()
            } else {
                return sortPositionsStr.split(",").mapNotNull { pair ->
                    val parts = pair.split(":")
                    if (parts.size == 2) {
                        val symbol = parts[0].trim()
                        val position = parts[1].trim().toIntOrNull()
                        if (symbol.isNotEmpty() && position != null) symbol to position else null
                    } else null
                }.toMap()
            }
        }

    /**
     * Apply display count limit
     */
    fun applyGuestLimit() {
        val isGuest = isGuestMode.get()!!
        // Integer.MAX_VALUE turns the limit off. Only displayList is trimmed; sourceList and the
        // adapter's list are not changed here. Example: 14 rows with a limit of 10 keeps rows 0 to
        // 9.
        if (isGuest && guestDisplayLimit != Integer.MAX_VALUE && displayList.size > guestDisplayLimit) {
            try {
                val limitedList = displayList.take(guestDisplayLimit).toMutableList()
                displayList.clear()
                displayList.addAll(limitedList)
            } catch (e: Exception) {
                LogUtil.logError("Guest user FavoList: limit display count exception", e)
                // Retry on a copy of the list
                val safeList = displayList.toMutableList()
                val limitedList = safeList.take(guestDisplayLimit)
                displayList.clear()
                displayList.addAll(limitedList)
            }
        }
    }

    /**
     * Process logged in user data
     */
    fun handleLoggedInUserData(kindList: List<InstrumentMarketDetail>) {

        // Sort by rank, items without rank go last
        val sortedList = kindList.sortedBy { detail ->
            detail.rank ?: Int.MAX_VALUE
        }

        // sortedBy returns a new list, so this works even when kindList is displayList itself, as
        // resetToSourceOrder passes it.
        displayList.clear()
        displayList.addAll(sortedList)
        sourceList.clear()
        sourceList.addAll(sortedList)
        marketAdapter.setList(sourceList)

        // Skipped during a loadData pass, which notifies once at its end; the callback is still
        // called either way.
        if (!isRefreshPending) {
            notifyMarketChanged()
        }
        dataChangedCallback?.invoke()
    }

    /**
     * Update limit tip and list visibility
     */
    fun updateLimitVisibility(count: Int) {
        // A guest with more favorites than the limit sees the limit tip instead of the list; every
        // other case shows the list. Example: with a limit of 10, a count of 11 hides the list and
        // a count of 10 shows it.
        val checkIsGuest = isGuestMode.get()!!
        if (checkIsGuest) {
            if (guestDisplayLimit != Integer.MAX_VALUE && count > guestDisplayLimit) {
                limitTipVisibility.set(View.VISIBLE)
                listVisibility.set(View.GONE)
            } else {
                limitTipVisibility.set(View.GONE)
                listVisibility.set(View.VISIBLE)
            }
        } else {
            limitTipVisibility.set(View.GONE)
            listVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Notify that loading has finished
     */
    fun notifyLoadingFinished() {

        // Guests report to the home page's loading state and signed-in users to the market one,
        // naming the target view model class.
        if (isGuestMode.get() == true) {

            eventManager.postEvent(
                HomeDataFinishLoadingEvent().also {
                    it.fromClass = vmClass
                    it.message = HomeLoadingStateVm::class.java.name
                }
            )
        } else {
            eventManager.postEvent(
                MarketDataFinishLoadingEvent(
                    vmClass,
                    MarketLoadingStateVm::class.java.name
                )
            )
        }
    }
}
