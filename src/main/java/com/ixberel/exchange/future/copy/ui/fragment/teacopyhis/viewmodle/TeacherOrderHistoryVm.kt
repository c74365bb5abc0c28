/*
 * Loads the copy-trading leader's order history page by page into a list adapter, and drives the
 * adapter's loading, load-more and empty states. onRefresh resets to page 1 and calls getData.
 * getData turns filterEntity and the selected tabId into an OrderHistoryListReq, wraps it with the
 * page number and posts it to the leader order-history endpoint. The observer callbacks append
 * results to items, adjust page and the load-more module, and post loading and message events
 * through eventManager. lifecycleOwner has to be assigned before getData runs, because the request
 * is bound to it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import android.widget.RadioGroup
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TeacherOrderHistoryVm @Inject constructor(
    mStringManager: StringsManager,
    mStore: UserAccountDataStore,
    mHandler: AccessControlHandler,
    mMarketManager: MarketManager,
    mCopyRepo: CopyTradingRepository,
    exceptionManager: ExceptionManager,
    mMMKVUtil: MMKVUtil,
    mColorManager: ColorManager,
) :
    BaseViewModel() {

    val vmClass = TeacherOrderHistoryVm::class.java
    val frgClass = TeacherOrderHistoryFrg::class.java

    val stringsManager = mStringManager
    val marketManager = mMarketManager
    val copyTradingRepository = mCopyRepo
    val exceptionManager = exceptionManager
    /**
     * Fragment whose lifecycle the request is tied to through lifecycleTransformer; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: TeacherOrderHistoryFrg
    var filterEntity = OrdersFilterEntity()
    @JvmField
    var page = 1
    val items = arrayListOf<OrderHistoryItem>()

    /**
     * Built on first access, not at construction; the factory result is cast, so if the factory
     * returns another type for this argument, the cast throws ClassCastException.
     */
    val connector by lazy {
        ConnectorFactory(this, 8).invoke() as LeaderOrderHistoryConnector
    }
    /**
     * Chooses which perpetualOrderType values getData sends; it starts on the holding tab.
     */
    var tabId: Int = R.id.holding_tab

    /**
     * Clearing items and redrawing before the request means rows from an earlier filter or tab are
     * not left on screen while page 1 loads.
     */
    override fun onRefresh() {
        page = 1
        items.clear()
        connector.setNewInstance(items)
        connector.notifyDataSetChanged()
        showLoading(true, )
        getData()
    }

    fun getData() {
        // This local shadows the page field, which is why the field is read as this.page below.
        val page =
            PageRequest<OrderHistoryListReq>()
        val params = OrderHistoryListReq(filterEntity.kind)
        params.startTime = filterEntity.startTime
        params.endTime = filterEntity.endTime
        params.direction = filterEntity.direction
        params.instrumentName = filterEntity.instrumentName

        // Each tab id maps to a fixed order-type list, for example follow_tab sends ["TPSL"]; an
        // id that matches none of the four leaves perpetualOrderType unset.
        if (tabId == R.id.holding_tab) {
            params.perpetualOrderType = arrayListOf("LIMIT", "MARKET")
        } else if (tabId == R.id.follow_tab) {
            params.perpetualOrderType = arrayListOf("TPSL")
        } else if (tabId == R.id.all_tab) {
            params.perpetualOrderType = arrayListOf("CONDITIONAL")
        }else if (tabId == R.id.trailing_tab){
            params.perpetualOrderType = arrayListOf("TRAILING")
        }

        page.params = params
        page.currentPage = this.page

        val webRequest = WebRequest<PageRequest<OrderHistoryListReq>>()
        webRequest.params = page

        copyTradingRepository.api
            .getLeaderOrderHistoryList(copyTradingRepository.urlManager.buildApiUrl("private/copy/leader/orderHistoryList"), webRequest)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner, null
                )
            )
            .subscribe(
                object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
                    // If a later page fails, page is stepped back, so a failed page 3 leaves page
                    // at 2 and the next load-more asks for page 3 again. A failed first page keeps
                    // page at 1. The message shown is errorData.errorMessage as it arrives, not a
                    // localized string.
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        showLoading(false, )
                        if (this@TeacherOrderHistoryVm.page > 1) {
                            this@TeacherOrderHistoryVm.page--
                            connector.loadMoreModule.loadMoreFail()
                        }
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                        eventManager.postEvent(
                            ShowMessageUtilEvent(
                                vmClass,
                                errorData.errorMessage,
                                NoticeTipType.ERROR

                            ).apply { fromName = frgClass.name }
                        )
                    }

                    override fun onResult(t: OrderHistoryListRsp?) {
                        if (t != null) {
                            // Only the first page replaces the list; later pages are appended, so
                            // page 1 with 10 rows and then page 2 with 10 rows leaves 20 in items.
                            if (this@TeacherOrderHistoryVm.page == 1) {
                                items.clear()
                            }
                            items.addAll(t.data)
                            connector.notifyDataSetChanged()
                            // a page shorter than 10 items means there is nothing more to load
                            if (t.data.size < 10) {
                                // Example: if page 2 returns 4 rows, load more is switched off
                                // here and stays off in this class until it is set again.
                                connector.loadMoreModule.isEnableLoadMore = false
                            } else {
                                connector.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // A null response skips the list update, but still posts the loading event
                        // and can still show the error layout.
                        showLoading(false, )
                        // This also runs after a successful but empty first page, so an empty
                        // result shows net_error_layout as well.
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                    }

                    // Repeats the empty check and the loading event, so both happen once the
                    // stream finishes, whether or not onResult added data.
                    override fun onComplete() {
                        if(connector.data.size ==0){
                            connector.setEmptyView(R.layout.net_error_layout)
                        }
                        showLoading(false, )
                    }
                }
            )

    }

    /**
     * The flag only sets the event's cancelable field. The event is tagged with this ViewModel's
     * class and frgClass.toString().
     */
    fun showLoading(boolean: Boolean) {
        eventManager.postEvent(
            LoadingEvent(
                vmClass,
                frgClass.toString()
            ).apply { cancelable = boolean },
        )
    }

    /**
     * Any change of the checked button starts a full refresh from page 1. The checked id is not
     * written to tabId here, so getData uses whatever tabId already holds.
     */
    val assetsListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, it ->
        it.run {
            onRefresh()
        }
    }
}
