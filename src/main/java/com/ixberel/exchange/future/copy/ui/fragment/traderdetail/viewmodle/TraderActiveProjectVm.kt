/*
 * Loads one lead trader's portfolio list and shows it through a list connector. getData builds a
 * request from leadTraderUserId and the value 0, wraps it in a PageRequest and then a WebRequest,
 * and queries the public portfolio-list endpoint. The subscription runs through a lifecycle
 * transformer that is given the fragment. A result replaces the contents of the shared items list
 * in place, and the connector then redraws it. An error is posted as a message event aimed at the
 * fragment. lifecycleOwner and leadTraderUserId are lateinit, so both must be assigned before
 * getData runs.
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
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderActiveProjectFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TraderActiveProjectVm @Inject constructor(
    val mStringManager: StringsManager,
    store: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val mCopyRepo: CopyTradingRepository,
) : BaseViewModel() {


    /**
     * The connector is built over this same list instance, so its contents must be changed in
     * place and the field never reassigned.
     */
    val items = arrayListOf<TraderLeadPortfolioListRspData>()
    /**
     * Created on first access, wrapping the items list above.
     */
    val connector by lazy { TeacherProjectListConnector(items, mStringManager) }
    val vmClass = TraderActiveProjectVm::class.java
    val fragmentClass = TraderActiveProjectFrg::class.java

    /**
     * Passed to the lifecycle transformer in getData; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: TraderActiveProjectFrg

    /**
     * Sent as the first request field; it must be set before getData, like lifecycleOwner.
     */
    lateinit var leadTraderUserId: String


    fun getData() {
        // The second argument is 0 here, while the closed-project view model sends 1 to the same
        // endpoint.
        val req = TraderLeadPortfolioListReq(leadTraderUserId, 0)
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

                    // This display mode pairs with the 0 sent in the request.
                    connector.displayMode = 0

                    // Clearing first makes each getData call replace the list rather than append
                    // to it; if data or data.data is null, the list is left empty.
                    items.clear()
                    if (data != null) {
                        if (data.data != null)
                            items.addAll(data.data)
                    }
                    connector.notifyDataSetChanged()
                }

                override fun onComplete() {
                    // The empty view is set once the stream completes, whatever the result held.
                    connector.setEmptyView(2131559050)
                }

                override fun handleError(data: ErrorData) {
                    super.handleError(data)
                    // The event carries this view model's class as its source and the fragment's
                    // class name as its target, so the fragment is the receiver.
                    postEvent(
                        ShowMessageUtilEvent(
                            vmClass,
                            data.errorMessage!!,
                            NoticeTipType.ERROR,
                        ).also { it.target = fragmentClass.name })
                }
            })


    }

}
