/*
 * Fetches the profit records of one earn order and shows them through a load-more adapter.
 * productName must be set before onRefresh or loadProfitDetails is called, or they do nothing; it
 * is sent as the orderId. Because page stays 1, every response clears profits and replaces it with
 * the returned rows. The adapter's load-more state is then set by comparing the row count with the
 * server total. Loading state and error tips reach EarnProfitDetailsAct only as posted events.
 */
package com.ixberel.exchange.future.earn.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.earn.EarnRepository
import com.ixberel.exchange.future.earn.activity.EarnProfitDetailsAct
import com.ixberel.exchange.future.earn.adapter.EarnProfitDetailsAdapter
import com.ixberel.exchange.future.earn.entity.EarnDetailsDesProfits
import com.ixberel.exchange.future.earn.entity.EarnProfitDetailRsp
import com.ixberel.exchange.future.earn.entity.EarnProfitItem
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class EarnProfitDetailsViewModel @Inject constructor(
    private val exceptionManager: ExceptionManager,
    private val earnRepository: EarnRepository,
    private val stringManager: StringsManager
) : BaseViewModel() {

    val viewModelClass = EarnProfitDetailsViewModel::class.java
    val activityClass = EarnProfitDetailsAct::class.java

    /**
     * Passed to the lifecycle transformer of the request; it may be null.
     */
    var activity: EarnProfitDetailsAct? = null

    /**
     * The adapter holds this same list, so it is changed in place.
     */
    val profits = ArrayList<EarnProfitItem>()
    val adapter: EarnProfitDetailsAdapter by lazy {
        EarnProfitDetailsAdapter(profits, stringManager)
    }

    private val page = 1

    var productName: String = ""

    override fun onRefresh() {
        loadProfitDetails()
    }

    fun loadProfitDetails() {
        // With no order id set, no loading event is posted and no request is sent.
        if (productName.isEmpty()) return

        showLoading(true)

        // The product name field carries the order id for this request.
        val params = EarnDetailsDesProfits(orderId = productName)
        val req = PageRequest<EarnDetailsDesProfits>(params)
        req.currentPage = page

        val request = WebRequest<PageRequest<EarnDetailsDesProfits>>()
        request.params = req
        request.method = "private/getEarnProfitDetails"

        val url = earnRepository.urlManager.buildApiUrl("private/getEarnProfitDetails")
        earnRepository
            .service
            .getProfitDetails(url, request)
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(object :
                WebRequestObserver<EarnProfitDetailRsp>(exceptionManager) {
                override fun onResult(data: EarnProfitDetailRsp?) {
                    showLoading(false)

                    data?.apply {
                        // A null response or a null list leaves the current rows and load-more
                        // state unchanged.
                        data.data?.apply {
                            val chapterTempList = arrayListOf<EarnProfitItem>()
                            val tempList = profits
                            // This is always true here, so each result replaces the previous rows.
                            if (page == 1) {
                                tempList.clear()
                            }

                            tempList.addAll(this)
                            chapterTempList.addAll(tempList)

                            // For example, 20 rows returned with a total of 50 keeps load-more
                            // enabled, while 50 of 50 ends it.
                            if (tempList.size < total) {
                                adapter.loadMoreModule.isEnableLoadMore = true
                                adapter.loadMoreModule.loadMoreComplete()
                            } else {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }

                            // The list is refilled from the copy taken before the load-more
                            // update, so its contents and order stay as returned.
                            tempList.clear()
                            tempList.addAll(chapterTempList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                // The base exception handling runs first; then loading ends and the error tip is
                // posted to the activity.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)

                    ShowMessageUtilEvent(viewModelClass, errorData.errorMessage, NoticeTipType.ERROR).apply {
                        targetName = activityClass.name
                        postEvent(this)
                    }
                }
            })
    }

    private fun showLoading(cancelable: Boolean) {
        LoadingEvent(viewModelClass, activityClass).apply {
            this.cancelable = cancelable
            postEvent(this)
        }
    }
}
