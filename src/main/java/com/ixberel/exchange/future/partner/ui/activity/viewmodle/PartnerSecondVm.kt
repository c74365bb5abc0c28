/*
 * Loads a paged list of partners under one partner id and rank into a list adapter, and sends
 * navigation and error messages to PartnerSecondAct through the event manager. getData builds a
 * request for the current page. Its observer clears items on page 1, adds the results, and sets
 * the load-more state from the total. When a later page fails, it steps page back so that a retry
 * asks for the same page. lifecycleOwner must be set before getData runs.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import android.app.Activity
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct
import com.ixberel.exchange.future.partner.ui.adapter.PartnerManagementConnector
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerSecondVm @Inject constructor(
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager,
) :
    BaseViewModel() {

    lateinit var lifecycleOwner: PartnerSecondAct
    val vmClass = PartnerSecondVm::class.java
    val actClass = PartnerSecondAct::class.java

    var partnerId: String? = null
    /**
     * Copied into the request as is, even when null.
     */
    var rank: Int? = 1

    /**
     * The caller raises this before getData to load the next page; setting it back to 1 reloads
     * from the start.
     */
    @JvmField var page = 1

    @JvmField val items = ArrayList<QueryPartnerListItem>()

    val connector by lazy {
        PartnerManagementConnector(items, mStringManager)
    }

    /**
     * Request data
     */
    fun getData() {
        // Without a partnerId, nothing is requested.
        partnerId?.let { _ ->
            val req = QueryPartnerListReq(page).also {
                it.partnerId = partnerId
                it.rank = rank
            }
            mPartnerRepo.queryPartnerList(req).compose(
                observableHelper.lifecycleTransformer(lifecycleOwner,
                    null)).subscribe(object :
                WebRequestObserver<QueryPartnerListRsp>(exceptionManager) {
                override fun onResult(rsp: QueryPartnerListRsp?) {
                    // Example with total 30 and pages of 10: page 1 clears and holds 10 (more
                    // enabled), page 3 brings it to 30, which is not below 30, so load-more ends
                    // and is switched off.
                    if (page == 1) {
                        items.clear()
                    }
                    rsp?.let { result ->
                        items.addAll(result.data)
                        if (items.size < result.total) {
                            connector.loadMoreModule.loadMoreComplete()
                            connector.loadMoreModule.isEnableLoadMore = true
                        } else {
                            connector.loadMoreModule.loadMoreEnd(false)
                            connector.loadMoreModule.isEnableLoadMore = false
                        }
                    }
                    connector.notifyDataSetChanged()
                }

                override fun onComplete() {
                    connector.setEmptyView(R.string.there_is_currently_no_agency_commission_data_available)
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // Example: a failed page 3 sets page to 2, so the next load-more asks for page
                    // 3 again. A failed page 1 keeps page at 1 and skips loadMoreFail.
                    if (page > 1) {
                        page--
                        connector.loadMoreModule.loadMoreFail()
                    }
                    // The error message is posted for every failure, whatever the page, and is
                    // sent to the activity by its class name.
                    eventManager.postEvent(ShowMessageUtilEvent(
                        vmClass,
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    ).also {
                        it.target = actClass.name
                    })
                }
            })
        }
    }

    /**
     * Start the Activity
     *
     * @param targetActivity Target Activity
     */
    fun startActivity(options: Bundle?, targetActivity: Class<out Activity>) {
        // options may be null and is passed to the event unchanged.
        eventManager.postEvent(StartActivityEvent(vmClass, actClass, targetActivity).also {
            it.options = options
        })
    }
}
