/*
 * Loads paged deposit or withdrawal records into RecordsListAdapter. onRefresh resets to page 1,
 * copies the matching static filter from AssetBillsAct into the query fields through applyFilter,
 * and then calls loadData. loadData builds an AssetRecordQryReq from those fields and queries the
 * data store, so the fields must be set before loadData reads them. Page 1 replaces records, later
 * pages append to them, and load-more is turned off once a page returns fewer than 10 items.
 * onStart listens for RefreshEvent from RecordWithdrawDetailsViewModel and passes each one to
 * handleEvent.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.fragment.TransactionHistoryFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.BaseViewModelHandleEvent2
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.common.user.data.entity.RecordsResponse
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.RecordsListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

@HiltViewModel
class TransactionHistoryVm @Inject constructor(
    private val dataStore: UserAccountDataStore,
    val mStringManager: StringsManager,
    private val exceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    @GetColorId private val colorManager: ColorManager,
    @ApplicationContext val context: Context,
):BaseViewModel() {
    /**
     * Lifecycle source handed to observableHelper.lifecycleTransformer for every records query.
     */
    var fragment: TransactionHistoryFrg? = null

    var symbol: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var assetType: String? = null
    var offset: Int = 0
    var flag: Int = 0
    var coin: String? = null
    /**
     * Chooses the endpoint in loadData and the filter in onRefresh. "100" queries deposits with
     * firstFilter, and "200" queries withdrawals with secondFilter. Any other value reads
     * secondFilter but sends no request.
     */
    var accountType = "100"
    var cacheKey = "Orangex_allKey"
    /**
     * Receiver class named on each LoadingEvent posted by postLoading.
     */
    val targetClass: Class<*> = AssetBillsAct::class.java

    var isInner = false
    val list = ArrayList<Any>()
    /**
     * 1-based page number passed to both queries. onRefresh resets it to 1, and a failed later
     * page moves it back by one.
     */
    var pageIndex = 1
    // Labels per filter index (1 = inner transfer): deposits in firstLazy, withdrawals in secondLazy.
    val firstLazy = lazy { listOf(mStringManager.getOnlineString(context, R.string.deposit), mStringManager.getOnlineString(context, R.string.transfer)) }

    val secondLazy = lazy { listOf(mStringManager.getOnlineString(context, R.string.withdraw), mStringManager.getOnlineString(context, R.string.transfer)) }

    val titleField: ObservableField<String> = ObservableField(
        mStringManager.getOnlineString(context, R.string.contract_code)
    )
    val emptyField: ObservableField<String> = ObservableField(
        mStringManager.getOnlineString(context, R.string.records)
    )
    /**
     * Passed to the adapter when the adapter is built; loadData clears and appends to this same
     * list and then notifies the adapter.
     */
    val records = ArrayList<AssetRecordItemData>()
    /** Coins offered by the coin picker, rebuilt each time it opens. */
    val coinSelectItems = ArrayList<SelectPopEntity>()
    // Only cleared when the coin picker opens; nothing else reads it.
    var pendingCoin: String? = null

    /**
     * Created on the first getAdapter call, so the click and load-more listeners are attached once
     * per view model.
     */
    private val adapterLazy = lazy {
        RecordsListAdapter(records, mStringManager, colorManager).apply {
            // Row taps open the record's details; reaching the end loads the next page.
            val listener = TransactionRecordClickListener(this@TransactionHistoryVm)
            setOnItemClickListener(listener)
            loadMoreModule.setOnLoadMoreListener(listener)
        }
    }

    fun getAdapter(): RecordsListAdapter {
        return adapterLazy.value
    }

    override fun onRefresh() {
        pageIndex = 1
        // Any accountType other than "100", not only "200", takes secondFilter.
        val filterData = if (accountType == "100") {
            AssetBillsAct.firstFilter
        } else {
            AssetBillsAct.secondFilter
        }

        // Apply the filter first
        applyFilter(filterData)

        // Now load the data with applied filters
        loadData()
    }

    override fun onStart() {
        // Subscribes to RefreshEvent sent from RecordWithdrawDetailsViewModel to this class
        // through ioThenMain and keeps the subscription in compositeDisposable. Stream errors go
        // to BaseViewModelHandleEvent2.
        compositeDisposable.add(
            ioThenMain(
                observableHelper,
                eventManager.onEvent(
                    RecordWithdrawDetailsViewModel::class.java,
                    TransactionHistoryVm::class.java,
                    RefreshEvent::class.java
                )
            )
                .subscribe(
                    {
                        // A non-RefreshEvent is only logged here; it still reaches handleEvent
                        // below.
                        if (it !is RefreshEvent) {
                            Log.e(
                                "Event type mismatch!!!!",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        handleEvent(it)
                    }, BaseViewModelHandleEvent2(RefreshEvent::class.java)
                )
        )

    }



    fun loadData() {
        // Built from the fields set by applyFilter. applyFilter never sets symbol, so symbol keeps
        // whatever value was assigned to it directly.
        val req = AssetRecordQryReq(symbol, startTime, endTime, coin)
        req.is_inner = isInner
        req.asset_type = assetType
        if (accountType == "100") {
            dataStore.queryDepositRecords(
                req,
                pageIndex
            ).compose(observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : WebRequestObserver<RecordsResponse>(exceptionManager) {
                    override fun onResult(result: RecordsResponse?) {
                        result?.let {
                            // Page 1 replaces the old rows; any later page appends to them.
                            if (pageIndex == 1) {
                                records.clear()
                            }
                            records.addAll(it.data)
                            when {
                                // A short page is taken as the last one. For example, 7 items
                                // disables load-more, while 10 or more re-enables it and marks the
                                // current load-more complete.
                                it.data.size < 10 -> {
                                    getAdapter().loadMoreModule.isEnableLoadMore = false
                                }
                                else -> {
                                    getAdapter().loadMoreModule.isEnableLoadMore = true
                                    getAdapter().loadMoreModule.loadMoreComplete()
                                }
                            }
                            getAdapter().notifyDataSetChanged()
                        }
                        // Runs after the list update whether or not result was null.
                        postLoading(false)
                        // The empty layout is set only when the adapter holds no rows after this
                        // page.
                        if (getAdapter().data.size == 0) {
                            getAdapter().setEmptyView(R.layout.layout_empty_bills_page)
                        }
                    }

                    override fun handleError(error: ErrorData) {
                        super.handleError(error)
                        postLoading(false)
                        // A failed next page is asked for again on the next load-more.
                        if (pageIndex > 1) {
                            // Example: a failure on page 3 sets pageIndex back to 2 and reports
                            // the load-more as failed. A failure on page 1 leaves it at 1.
                            pageIndex--
                            getAdapter().loadMoreModule.loadMoreFail()
                        }
                        // Set on every error, even when rows from earlier pages are still shown.
                        getAdapter().setEmptyView(R.layout.layout_empty_bills_page)
                    }
                })
        } else if (accountType == "200") {

            // Same handling as the deposit branch: page 1 replaces the rows, fewer than 10 items
            // stops load-more, and a failed later page rolls pageIndex back by one.
            dataStore.queryWithdrawRecords(
                req,
                pageIndex
            ).compose(observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : WebRequestObserver<RecordsResponse>(exceptionManager) {
                    override fun onResult(result: RecordsResponse?) {
                        result?.let {
                            if (pageIndex == 1) {
                                records.clear()
                            }
                            records.addAll(it.data)
                            when {
                                it.data.size < 10 -> {
                                    getAdapter().loadMoreModule.isEnableLoadMore = false
                                }
                                else -> {
                                    getAdapter().loadMoreModule.isEnableLoadMore = true
                                    getAdapter().loadMoreModule.loadMoreComplete()
                                }
                            }
                            getAdapter().notifyDataSetChanged()
                        }
                        postLoading(false)
                        if (getAdapter().data.size == 0) {
                            getAdapter().setEmptyView(R.layout.layout_empty_bills_page)
                        }
                    }

                    override fun handleError(error: ErrorData) {
                        super.handleError(error)
                        postLoading(false)
                        if (pageIndex > 1) {
                            pageIndex--
                            getAdapter().loadMoreModule.loadMoreFail()
                        }
                        getAdapter().setEmptyView(R.layout.layout_empty_bills_page)

                    }
                })
        }
    }

    /**
     * Posts a non-cancelable LoadingEvent from this class to targetClass.
     */
    private fun postLoading(show: Boolean) {
        val event = LoadingEvent(TransactionHistoryVm::class.java, targetClass)
        event.cancelable = false
        eventManager.postEvent(event)

    }

    /**
     * Maps the filter entity onto the query fields. tag becomes coin, memo becomes assetType, and
     * a null filterEnabled leaves isInner false. pageIndex and symbol are left unchanged.
     */
    fun applyFilter(data: DepoWithFilterEntity) {
        startTime = data.startTime
        endTime = data.endTime
        coin = data.tag
        isInner = data.filterEnabled ?: false
        assetType = data.memo
    }
}
