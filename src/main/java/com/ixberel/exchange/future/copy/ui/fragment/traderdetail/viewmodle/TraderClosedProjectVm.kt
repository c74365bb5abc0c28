/*
 * Loads one lead trader's portfolio list for the closed-project tab. It works like the
 * active-project view model but sends the value 1 and sets display mode 1. getData wraps a request
 * built from leadTraderUserId in a PageRequest and a WebRequest and queries the public
 * portfolio-list endpoint, bound to the fragment through a lifecycle transformer. A result
 * replaces the shared items list in place, and the connector then redraws. An error message is
 * posted to the fragment only when it is non-null. lifecycleOwner and leadTraderUserId must be
 * assigned before getData.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListResult
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListRspData
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.TeacherProjectListConnector
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedProjectFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TraderClosedProjectVm @Inject constructor(
    val mStringManager: StringsManager,
    store: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository,
) : BaseViewModel() {

    val vmClass = TraderClosedProjectVm::class.java
    val fragmentClass = TraderClosedProjectFrg::class.java
    /**
     * The connector wraps this exact list instance, so it is only ever cleared and refilled, never
     * replaced.
     */
    val items = arrayListOf<TraderLeadPortfolioListRspData>()
    val connector by lazy { TeacherProjectListConnector(items, mStringManager) }

    /**
     * Handed to the lifecycle transformer; it is lateinit, so getData fails if this is not set
     * first.
     */
    lateinit var lifecycleOwner: TraderClosedProjectFrg

    lateinit var leadTraderUserId: String

    fun getData() {
        // The value 1 is what separates this request from the active-project one, which sends 0 to
        // the same URL.
        val req = TraderLeadPortfolioListReq(leadTraderUserId,1)
        val request = PageRequest<TraderLeadPortfolioListReq>()
        request.params = req
        val wrapperReq = WebRequest<PageRequest<TraderLeadPortfolioListReq>>()
        wrapperReq.params = request
        val url = mCopyRepo.urlManager.buildApiUrl("public/copy/traderLeadPortfolioList")
        val observable = mCopyRepo.api.queryTraderLeadPortfolioList(url, wrapperReq)
        observable
            .compose(observableHelper.lifecycleTransformer<WebRequestResponse<TraderLeadPortfolioListResult>>(lifecycleOwner, null))
            .subscribe(object :
                WebRequestObserver<TraderLeadPortfolioListResult>(exceptionManager) {

                override fun onResult(data: TraderLeadPortfolioListResult?) {

                    // Display mode 1 matches the 1 sent in the request.
                    connector.displayMode = 1

                    // A null result or null data.data leaves the list empty after this clear, so
                    // stale rows from an earlier call never remain.
                    items.clear()
                    if (data != null) {
                        if (data.data != null)
                            items.addAll(data.data)
                    }
                    connector.notifyDataSetChanged()
                }

                override fun onComplete() {
                    // This runs on completion regardless of row count, so the empty view is always
                    // configured after a call completes.
                    connector.setEmptyView(2131559050)
                }

                override fun handleError(data: ErrorData) {
                    super.handleError(data)
                    // When errorMessage is null, no message event is posted, though the base error
                    // handling above still runs.
                    data.errorMessage?.let {
                        postEvent(
                            ShowMessageUtilEvent(
                                vmClass,
                                it,
                                NoticeTipType.ERROR,
                            ).also { it.target = fragmentClass.name })
                    }
                }
            })


    }
}
