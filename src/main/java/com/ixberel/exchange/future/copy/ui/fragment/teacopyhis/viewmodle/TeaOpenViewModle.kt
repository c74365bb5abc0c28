/*
 * Loads a leader's open orders one page at a time from CopyRepository into a list that is shared
 * with a LeaderPendingOrderConnector adapter. The request is filtered by mFilterEntity and by
 * which order-type radio button is checked. init must run before any request, because getData
 * binds its subscription to the stored LifecycleOwner. onRefresh restarts from page 1, and the
 * adapter's load-more callback fetches the next page. Every response updates the shared list, the
 * load-more state and the empty view, and posts loading or message events from this class to
 * TeacherOpenOrderFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import android.widget.RadioGroup

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderPendingOrderConnector
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOpenOrderFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import javax.inject.Inject

class TeaOpenViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    val exceptionManager: ExceptionManager,
    val mmkvUtil: MMKVUtil,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
    /**
     * Set only in init; calling getData or onRefresh before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    val fromClass = TeaOpenViewModle::class.java
    val toClass = TeacherOpenOrderFrg::class.java

    /**
     * One-based page number: reset to 1 on refresh, raised on load-more, and lowered again when a
     * later page fails.
     */
    private var currentPage = 1

    var mFilterEntity = OrdersFilterEntity()
    /**
     * The adapter is built over this same list instance, so clearing or adding here changes what
     * it shows once notified.
     */
    var mOpenOrderList = arrayListOf<OrderHistoryItem>()

    val mAdapter: LeaderPendingOrderConnector by lazy {
        LeaderPendingOrderConnector(
            mOpenOrderList,
            mStringManager,
            mMarketManager
        )
    }

    /**
     * The default id selects LIMIT and MARKET orders in getData.
     */
    var isCheckId = R.id.teacherOrderTypeLimit

    /**
     * Each change of the checked button reloads from page 1 with the new order type.
     */
    var checklistener = RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        isCheckId = id
        onRefresh()
    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // The page is advanced before the request is made; onFailure rolls it back.
            currentPage++
            getData()
        }
        mAdapter.removeEmptyView()
    }


    fun getData() {
        val page = PageRequest<OrderHistoryListReq>()
        val req = OrderHistoryListReq(mFilterEntity.mPortfolioID)
        req.startTime = mFilterEntity.startTime
        req.endTime = mFilterEntity.endTime
        req.direction = mFilterEntity.direction
        req.onlyFilled = mFilterEntity.only_filled
        // An id that matches none of these branches leaves perpetualOrderType unset on the
        // request.
        when(isCheckId){
            R.id.teacherOrderTypeLimit->{
                req.perpetualOrderType = arrayListOf("LIMIT","MARKET")
            }
            R.id.teacherOrderTypeTpSl->{
                req.perpetualOrderType = arrayListOf("TPSL")
            }
            R.id.teacherOrderTypeCND->{
                req.perpetualOrderType = arrayListOf("CONDITIONAL")
            }
        }
        req.instrumentName = mFilterEntity.instrument_name
        page.params = req
        page.currentPage = currentPage
        val request = WebRequest<PageRequest<OrderHistoryListReq>>()
        request.params = page
        val observableAPI = mCopyRepo.leaderOpenOrdersList(request)
        // Ties the subscription to lifecycleOwner so the request follows that owner's lifecycle.
        val observable = observableAPI.compose(
            observableHelper.lifecycleTransformer<WebRequestResponse<OrderHistoryListRsp>>(lifecycle = lifecycleOwner)
        )
        observable.subscribe(object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
            override fun onSuccess(data: OrderHistoryListRsp?) {
                data?.let {
                    // Page 1 replaces the list and later pages append to it; a null response
                    // leaves the list unchanged.
                    if (currentPage == 1) {
                        mOpenOrderList.clear()
                    }
                    mOpenOrderList.addAll(it.data)
                    mAdapter.notifyDataSetChanged()
                    // fewer than 10 items means this was the last page
                    if (it.data.size < 10) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Loading is hidden here and again in onComplete, so it closes even if one of the
                // two is not called.
                showloading(false)
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showloading(false)
                // For example, if loading page 3 fails, currentPage returns to 2, so the next
                // load-more asks for page 3 again; a failed page 1 keeps currentPage at 1.
                if (currentPage > 1) {
                    currentPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                // The empty view is set on every failure, whether or not rows are already loaded.
                mAdapter.setEmptyView(R.layout.list_emptyview)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

            override fun onComplete() {
                super.onComplete()
                // Shows the empty view only when no rows have been loaded at all.
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
                showloading(false)
            }

        })
    }

    fun showloading(show: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = show
        eventManager.postEvent(event)
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        // Clearing the list before the new request removes stale rows while page 1 loads.
        mOpenOrderList.clear()
        // Hands the same list object back to the adapter, so later changes to mOpenOrderList still
        // reach it.
        mAdapter.setNewInstance(mOpenOrderList)
        mAdapter.notifyDataSetChanged()
        showloading(true)
        getData()
    }

    fun showMsgEvent(msg: String, noticeTipType: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, noticeTipType)
        // Addresses the message to the fragment by its class name.
        event.to = toClass.name
        eventManager.postEvent(event)
    }
}
