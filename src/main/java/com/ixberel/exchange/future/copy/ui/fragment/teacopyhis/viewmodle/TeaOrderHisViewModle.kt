/*
 * Loads a leader's order history one page at a time. It builds each request from the filter entity
 * and the selected order-type tab, and appends the rows to a list that the adapter shares. The
 * host must call init with a lifecycle owner before resume, onRefresh or a tab change runs
 * getData, because the request is tied to that owner. onRefresh goes back to page 1 and clears the
 * list, while the load-more listener moves to the next page and moves back if the request fails.
 * Loading state, messages and activity starts go out as events addressed to the fragment class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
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
import com.ixberel.exchange.future.copy.ui.adapter.LeaderOrderHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import javax.inject.Inject

class TeaOrderHisViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    val exceptionManager: ExceptionManager,
    val mmkvUtil: MMKVUtil,
    @GetColorId val mColorManager: ColorManager,
) : BaseViewModel() {

    /**
     * Set only in init. Reading it earlier throws UninitializedPropertyAccessException, so getData
     * must not run before init.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    val fromClass: Class<TeaOrderHisViewModle> = TeaOrderHisViewModle::class.java
    val toClass: Class<TeacherOrderHistoryFrg> = TeacherOrderHistoryFrg::class.java
    var mFilterEntity = OrdersFilterEntity()
    /**
     * One-based page number sent with each request. It is increased before a load-more request and
     * decreased again if that request fails.
     */
    private var currentPage = 1
    /**
     * The adapter is built around this same list instance, so clearing or adding to it changes
     * what the adapter shows once it is notified.
     */
    var mList: ArrayList<OrderHistoryItem> = arrayListOf()
    val mAdapter: LeaderOrderHistoryConnector by lazy {
        LeaderOrderHistoryConnector(mList, mStringManager, mMarketManager)
    }
    /**
     * The checked tab id decides which perpetualOrderType values getData sends. The default tab
     * sends LIMIT and MARKET.
     */
    var isCheckId = R.id.teacherOrderTypeLimit
    /**
     * Every tab change stores the new id and reloads from page 1.
     */
    var checklistener = RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        isCheckId = id
        onRefresh()
    }

    fun showLoading(value: Boolean) {
        val event = LoadingEvent(fromClass, toClass.toString())
        event.showLoading = value
        eventManager.postEvent(event)
    }


    fun resume() {
        // The spinner is shown only when nothing is on screen yet.
        if (mAdapter.data.size == 0) {
            showLoading(true)
        }

        onRefresh()

    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is increased before the fetch so that getData asks for the next
            // page.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            getData()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        mList.clear()
        // Gives the cleared list back to the adapter so that it and mList stay the same instance.
        mAdapter.setNewInstance(mList)
        mAdapter.notifyDataSetChanged()
        showLoading(true)
        getData()

    }

    fun getData() {

        val pageRe = PageRequest<OrderHistoryListReq>(params = OrderHistoryListReq(mFilterEntity.mPortfolioID))
        pageRe.params!!.startTime = mFilterEntity.startTime
        pageRe.params!!.endTime = mFilterEntity.endTime
        pageRe.params!!.direction = mFilterEntity.direction
        pageRe.params!!.onlyFilled = mFilterEntity.only_filled
        pageRe.params!!.orderType = mFilterEntity.orderType
        pageRe.params!!.instrumentName = mFilterEntity.instrument_name
        // A checked id that matches none of these three tabs leaves perpetualOrderType as
        // OrderHistoryListReq sets it.
        when (isCheckId) {

            R.id.teacherOrderTypeLimit -> {
                pageRe.params!!.perpetualOrderType = arrayListOf("LIMIT", "MARKET")
            }
            R.id.teacherOrderTypeCND -> {
                pageRe.params!!.perpetualOrderType = arrayListOf("CONDITIONAL")
            }
            R.id.teacherOrderTypeTpSl -> {
                pageRe.params!!.perpetualOrderType = arrayListOf("TPSL")
            }
        }
        pageRe.currentPage = currentPage
        val request = WebRequest(params = pageRe)
        // The request is composed with a transformer built from the lifecycle owner that init
        // received.
        mCopyRepo.leaderOrderHistoryList(request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
                override fun onSuccess(data: OrderHistoryListRsp?) {
                    if (data != null) {
                        // Page 1 replaces the rows instead of appending to them, so a refresh does
                        // not duplicate rows from an earlier load.
                        if (currentPage == 1) {
                            mList.clear()
                        }
                        mList.addAll(data.data)
                        mAdapter.notifyDataSetChanged()
                        // A page with fewer than 10 rows counts as the last one. For example, 7
                        // rows stops load-more, while exactly 10 rows allows another request, and
                        // that request ends load-more if it comes back empty.
                        if (data.data.size < 10) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    showLoading(false)
                    // The empty view is shown only when no rows are loaded at all, not when a
                    // later page is short.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // If loading page 3 fails, the page number goes back to 2, so the next
                    // load-more asks for page 3 again.
                    if (currentPage > 1) {
                        currentPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    showLoading(false)
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                    // The error message is shown after the loading state is cleared.
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                // Clears the spinner and sets the empty view again when the stream completes,
                // including after a success that returned null data.
                override fun onComplete() {
                    super.onComplete()
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                    showLoading(false)
                }
            })

    }

    /**
     * Posts a request for the fragment to open the target activity, passing along the bundle if
     * one is given.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val event = StartActivityEvent(fromClass, toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        // The message is addressed to the fragment by its class name, and the event is posted only
        // after that target is set.
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

}
