/*
 * Loads the user's paginated earn order history into a shared list and adapter, and redeems a
 * single order early. loadOrderHistory builds a paged request from page and the optional filter.
 * Its onResult merges the response into orders, sets the adapter's load-more state, re-sorts every
 * row by status and subscription time, and notifies the adapter. onRefresh resets page to 1 before
 * loading, so the list is replaced rather than appended, and PerformRedeemObserver calls onRefresh
 * after a successful redeem. Loading state and messages reach the screen only as posted events
 * addressed to EarnOrderHistoryAct.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.content.Context

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest2
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.earn.EarnRepository
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct
import com.ixberel.exchange.future.earn.adapter.EarnOrderHistoryAdapter
import com.ixberel.exchange.future.earn.entity.EarnCommondReq
import com.ixberel.exchange.future.earn.entity.EarnOrderItem
import com.ixberel.exchange.future.earn.entity.EarnRsp
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class EarnOrderHistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val earnRepository: EarnRepository,
    val stringsManager: StringsManager,
    val marketManager: MarketManager
) : BaseViewModel() {

    val viewModelClass = EarnOrderHistoryViewModel::class.java
    val activityClass = EarnOrderHistoryAct::class.java

    /**
     * Set by the screen and passed to the lifecycle transformer of each request; it may be null.
     */
    var activity: EarnOrderHistoryAct? = null

    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    val orders = ArrayList<EarnOrderItem>()
    val adapter: EarnOrderHistoryAdapter by lazy {
        EarnOrderHistoryAdapter(orders, stringsManager, marketManager)
    }

    var page = 1

    /**
     * When null, every filter field in the request is sent as null.
     */
    var filter : DepoWithFilterEntity? = null
    override fun onRefresh() {
        page = 1

        loadOrderHistory()
    }

    fun reset() {
        page = 1
    }

    fun loadOrderHistory() {
        showLoading(true)

        val params = EarnCommondReq(
            startTime = filter?.startTime,
            endTime = filter?.endTime,
            coinType = filter?.coin
        )

        val req = PageRequest2<EarnCommondReq>()
        req.current_page = page
        req.params = params

        val request = WebRequest<PageRequest2<EarnCommondReq>>()
        request.method = "private/getEarnOrders"
        request.params = req

        val url = earnRepository.urlManager.buildApiUrl("private/getEarnOrders")
        earnRepository
            .service
            .getEarnList(url, request)
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(object :
                WebRequestObserver<EarnRsp>(exceptionManager) {
                override fun onResult(data: EarnRsp?) {
                    showLoading(false)

                    val compareOrderItems = arrayListOf<EarnOrderItem>()

                    // This is an alias for orders, not a copy, so clearing tempList empties the
                    // adapter's rows too.
                    val tempList = orders
                    data?.apply {
                        data.data?.apply {
                            if (page == 1) {
                                tempList.clear()
                            }

                            tempList.addAll(this)
                            compareOrderItems.addAll(orders)

                            // total is the server's count across all pages; for example, 10 rows
                            // held with a total of 25 keeps load-more enabled, while 25 of 25 ends
                            // it.
                            if (tempList.size < total) {
                                adapter.loadMoreModule.isEnableLoadMore = true
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }

                    // This also runs when data or its list is null. On a later page
                    // compareOrderItems then takes the rows already held, so they are kept; on
                    // page 1 the list is left empty.
                    if (page != 1 && data?.data == null) compareOrderItems.addAll(orders)
                    tempList.clear()
                    // Rows are sorted by status rank and then newest first, so statuses 1, 4, 2, 9
                    // come out as 2, 1, 4, 9. Among equal statuses, a null subscriptionTime counts
                    // as 0 and falls last.
                    tempList.addAll(compareOrderItems.sortedWith(
                        // 状态优先级：2 在前，其次 1、3、4，其余最后
                        compareBy<EarnOrderItem> {
                            when (it.status) {
                                1 -> 1
                                2 -> 0
                                3 -> 2
                                4 -> 3
                                else -> 4
                            }
                        }.thenByDescending {
                            it.subscriptionTime ?: 0L  // 时间降序
                        }
                    ))

                    // A full refresh is needed because sorting may move any row.
                    adapter.notifyDataSetChanged()
                }

                // super runs first so ExceptionManager handling still happens before the loading
                // event and the error tip.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }

            })
    }

    /**
     * It is nested rather than inner, so it reaches the view model only through the passed
     * reference. A successful redeem shows a success tip and then reloads from page 1 through
     * onRefresh.
     */
    class PerformRedeemObserver(
        private val viewModel: EarnOrderHistoryViewModel,
        exceptionManager: ExceptionManager
    ) :
        WebRequestObserver<String>(exceptionManager) {
        override fun onResult(data: String?) {
            viewModel.showLoading(false)
            viewModel.showMessage(viewModel.stringsManager.getOnlineString(viewModel.context, R.string.IDS_S_5444), NoticeTipType.SUCCESS)
            viewModel.onRefresh()
        }

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.showLoading(false)
            viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    /**
     * The tip is tagged with the activity class name so that only that screen's handler is
     * targeted.
     */
    private fun showMessage(message: String, type: NoticeTipType) {
        ShowMessageUtilEvent(viewModelClass, message, type).apply {
            targetName = activityClass.name
            postEvent(this)
        }
    }

    /** Redeems the confirmed order early, as the dispatcher's case 12 does; the coin is not sent. */
    fun updateOrderHistoryViewModel(coinType: String?, orderId: String?) {
        // Only orderId goes into EarnRetireReq, and PerformRedeemObserver handles the outcome.
        showLoading(true)
        earnRepository.financeRedeem(com.ixberel.exchange.future.earn.entity.EarnRetireReq(orderId))
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(PerformRedeemObserver(this, exceptionManager))
    }

    /**
     * Each request posts this with true before it starts and with false when it ends; the value is
     * copied into the event's cancelable field.
     */
    fun showLoading(cancelable: Boolean) {
        LoadingEvent(viewModelClass, activityClass).apply {
            this.cancelable = cancelable
            postEvent(this)
        }
    }
}
