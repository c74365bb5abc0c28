/*
 * Loads paged commission statistics for one parent partner into a list adapter. requestData builds
 * a request from the partner id, level, page offset and time range, then picks one of two
 * repository calls by commissionType. Both paths feed applyResult, which fills the shared items
 * list behind connector and sets the load-more state. onRefresh resets the offset to 1, and
 * time-range events from TopDataSelectorVm change the range used by the next request.
 * lifecycleOwner must be set before requestData or invitFriend runs, because both use it.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionItem
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.PartnerRebateSecondAct
import com.ixberel.exchange.future.partner.ui.adapter.PartnerCommissionConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm
import com.ixberel.exchange.future.market.ui.adapter.ObjectSupplier
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnerCommissionSecondVm @Inject constructor(
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    mCopyRepo: CopyTradingRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager,
    MMKVUtils: MMKVUtil,
) :
    BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; it scopes
     * each request's subscription.
     */
    lateinit var lifecycleOwner: PartnerRebateSecondAct
    val vmClass = PartnerCommissionSecondVm::class.java
    val actClass = PartnerRebateSecondAct::class.java

    var parentPartnerId: String? = null
    /**
     * When null, requestData leaves the request's own parentLevel untouched.
     */
    var parentLevel: Int? = 1

    /**
     * 0 selects getPartnerCommissionStatistics; any other value, including null, selects
     * getPartnerSpotCommissionStatisticsData.
     */
    var commissionType: Int? = 0
    /**
     * Page number sent as the request offset. Only 1 makes applyResult clear the list, so the
     * caller must raise it before calling requestData for the next page.
     */
    var offset = 1
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * The same list instance is handed to the connector, so changes made here in place show up
     * after a notify.
     */
    @JvmField val items = ArrayList<PartnerSpotCommissionItem>()

    val connector by lazy {
        PartnerCommissionConnector(items, mStringManager)
    }

    /** Header action: opens the partner main screen on page 1, tab 1 (ObjectSupplier case 5). */
    fun invitFriend() {
        ObjectSupplier(lifecycleOwner, 5).invoke()
    }

    override fun onRefresh() {
        offset = 1
        requestData()
    }

    override fun onViewModelEvents() {
        handleEvent<RefreshEvent>(TopDataSelectorVm::class.java,
            PartnerCommissionSecondVm::class.java)
        handleEvent<KolInputSelectTimeDataEvent>(TopDataSelectorVm::class.java,
            PartnerCommissionSecondVm::class.java)
    }

    /**
     * 监听事件
     * @param event Event
     */
    override fun onEvent(event: Event) {
        // Only the time range is stored here; no request starts, and the new range applies from
        // the next requestData call.
        when (event) {
            is KolInputSelectTimeDataEvent -> {
                startTime = event.startTime
                endTime = event.endTime
            }
        }
    }

    /**
     * Summary for a period of time
     */
    fun requestData() {
        // With no parentPartnerId, no request is sent and the list stays as it is.
        parentPartnerId?.let { _ ->
            val req = PartnerSpotCommissionStatisticsReq().also {
                it.parentPartnerId = parentPartnerId
                parentLevel?.let { value ->
                    it.parentLevel = value
                }
                it.offset = offset
                it.startTime = startTime
                it.endTime = endTime
            }
            if (commissionType == 0) {
                mPartnerRepo.getPartnerCommissionStatistics(req).compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner,
                        null
                    )
                ).subscribe(object :
                    WebRequestObserver<PartnerSpotCommissionStatisticsRsp>(exceptionManager) {
                    override fun onResult(rsp: PartnerSpotCommissionStatisticsRsp?) {
                        applyResult(rsp)
                    }

                    override fun onComplete() {
                        // The empty view is set after each completed request, so an empty list
                        // shows the no-data message.
                        connector.setEmptyView(R.string.there_is_currently_no_agency_commission_data_available)
                        eventManager.postEvent(LoadingEvent(vmClass, actClass).also {
                            it.cancelable = false
                        })
                    }
                })
            } else {
                mPartnerRepo.getPartnerSpotCommissionStatisticsData(req).compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner,
                        null
                    )
                ).subscribe(object :
                    WebRequestObserver<PartnerSpotCommissionStatisticsRsp>(exceptionManager) {
                    override fun onResult(rsp: PartnerSpotCommissionStatisticsRsp?) {
                        applyResult(rsp)
                    }

                    override fun onComplete() {
                        connector.setEmptyView(R.string.there_is_currently_no_agency_commission_data_available)
                        eventManager.postEvent(LoadingEvent(vmClass, actClass).also {
                            it.cancelable = false
                        })
                    }
                })
            }
        }
    }

    private fun applyResult(rsp: PartnerSpotCommissionStatisticsRsp?) {
        // Example with total 45 and pages of 20: offset 1 clears and adds 20 (20 < 45, more
        // enabled), offset 2 gives 40 (still enabled), offset 3 gives 45, which is not below 45,
        // so loading ends.
        if (offset == 1) {
            items.clear()
        }
        // A null response adds nothing and keeps the old load-more state, but the adapter is still
        // notified (after a clear when offset is 1).
        rsp?.let { result ->
            items.addAll(result.data)
            if (items.size < result.total) {
                connector.loadMoreModule.loadMoreComplete()
                connector.loadMoreModule.setEnableLoadMore(true)
            } else {
                connector.loadMoreModule.loadMoreEnd(false)
                connector.loadMoreModule.setEnableLoadMore(false)
            }
        }
        connector.notifyDataSetChanged()
    }

}
