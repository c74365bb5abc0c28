/*
 * Loads the leader's open orders page by page into a LeaderPendingOrderConnector that shares the
 * same orders list. onRefresh resets to page 1 and calls getData, which builds a paged request
 * from filter and selectedTabId. The response handler appends rows, sets the load-more state and
 * shows the empty layout when no rows exist. Loading and error messages go out as events tagged
 * with vmClass and fragmentClass.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import android.widget.RadioGroup
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderPendingOrderConnector
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOpenOrderFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 展示/显示 跟单当前委托
 */
@HiltViewModel
class TeacherOpenOrderVm @Inject constructor(
    val mStringManager: StringsManager,
    userAccountDataStore: UserAccountDataStore,
    accessControlHandler: AccessControlHandler,
    val mMarketManager: MarketManager,
    private val mCopyRepo: CopyTradingRepository,
    val exceptionManager: ExceptionManager,
    mmkvUtil: MMKVUtil,
    colorManager: ColorManager
) : BaseViewModel() {
    val vmClass: Class<*> = TeacherOpenOrderVm::class.java
    val fragmentClass: Class<*> = TeacherOpenOrderFrg::class.java
    /**
     * Must be assigned before getData or onRefresh runs, because the request subscription is bound
     * to its lifecycle and an unset value throws.
     */
    lateinit var lifecycleOwner: TeacherOpenOrderFrg
    var currentPage: Int = 1
    var filter: OrdersFilterEntity = OrdersFilterEntity()
    /**
     * Shared with the adapter by reference, so clearing or appending here changes what the list
     * draws after the next notify call.
     */
    val orders = arrayListOf<OrderHistoryItem>()

    val adapter by lazy {
        LeaderPendingOrderConnector(orders, mStringManager, mMarketManager)
    }

    // id of the selected order-type tab
    var selectedTabId = 2131365575

    override fun onRefresh() {
        currentPage = 1
        orders.clear()
        // Hands the now empty list back to the adapter so the old rows vanish at once, before the
        // reload answers.
        adapter.setNewInstance(orders)
        adapter.notifyDataSetChanged()
        setLoading(true)
        getData()
    }

    fun getData() {
        val pageRequest = PageRequest<OrderHistoryListReq>()
        val param = OrderHistoryListReq(filter.type)
        // Copies the filter's time range, fill and direction choices into the request; the type
        // goes in through the constructor.
        param.run {
            param.startTime = filter.startTime
            param.endTime = filter.endTime
            param.onlyFilled = filter.onlyFilled
            param.direction = filter.direction
        }
        // An id that matches none of the three branches leaves perpetualOrderType unset.
        when (selectedTabId) {
            2131365577 -> param.perpetualOrderType = arrayListOf("TPSL")
            2131365575 -> param.perpetualOrderType = arrayListOf("LIMIT")
            2131365574 -> param.perpetualOrderType = arrayListOf("CONDITIONAL")
        }

        param.run {
            param.instrumentName = filter.instrumentName
        }
        pageRequest.params = param

        pageRequest.currentPage = currentPage
        val request = WebRequest<PageRequest<OrderHistoryListReq>>()
        request.params = pageRequest
        mCopyRepo.getLeaderOpenOrderList(request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
                override fun onResult(rsp: OrderHistoryListRsp?) {
                    if (rsp != null) {
                        // A first-page response replaces the list, so rows left from before the
                        // refresh are dropped; later pages are appended.
                        if (currentPage == 1) {
                            orders.clear()
                        }
                        orders.addAll(rsp.data)
                        adapter.notifyDataSetChanged()
                        // Fewer than 10 rows marks the end: 7 rows calls loadMoreEnd and stops
                        // paging, while exactly 10 calls loadMoreComplete and lets the next scroll
                        // ask for more.
                        if (rsp.data.count() < 10) adapter.loadMoreModule
                            .loadMoreEnd(false) else adapter.loadMoreModule.loadMoreComplete()
                    }
                    setLoading(false)
                    // Runs even when rsp is null, so an empty list still gets the empty layout.
                    if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.empty_1_layout)
                }

                override fun onError(error: ErrorData) {
                    super.onError(error)
                    setLoading(false)
                    // Only a failed later page rolls currentPage back by one and shows the
                    // load-more failure; a failed first page just ends loading.
                    if (currentPage > 1) {
                        currentPage--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    adapter.setEmptyView(R.layout.empty_1_layout)
                    // fromName carries the fragment class name so the message is tied to this
                    // screen.
                    eventManager.postEvent(ShowMessageUtilEvent(vmClass, error.errorMessage, NoticeTipType.ERROR).apply { fromName = fragmentClass.name })
                }

                override fun onComplete() {
                    if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.empty_1_layout)
                    setLoading(false)
                }
            })
    }

    private fun setLoading(loading: Boolean) {
        // Posts a LoadingEvent for this view model and fragment with cancelable set to the given
        // flag.
        eventManager.postEvent(LoadingEvent(vmClass, fragmentClass).apply { cancelable = loading })
    }

    /**
     * Listener for the order-type radio group: stores the checked id for the mapping in getData
     * and reloads from page 1.
     */
    val dataHelper = RadioGroup.OnCheckedChangeListener { _, it ->
        selectedTabId = it
        onRefresh()
    }

}
