/*
 * Loads the leader's profit-splitting history one page at a time, using the filter held in
 * mFilterEntity, and shows it through an adapter that shares the mList backing list. init must run
 * first: it stores the lifecycle owner and wires the adapter's load-more callback, which moves
 * currentPage forward and calls getData. onRefresh goes back to page 1, clears the list and calls
 * getData. Each response either replaces mList (page 1) or adds to it, then sets the load-more
 * state and the empty view. Loading and message state reach the screen only as events addressed to
 * TeacherProfitFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle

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
import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryItem
import com.ixberel.exchange.future.copy.data.entity.LeaderProfitSplittingHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderProfitShareConnector
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherProfitFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class TeaProfitViewModle @Inject constructor(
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
     * Set by init and read by getData, so calling getData or onRefresh before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    val fromClass: Class<TeaProfitViewModle> = TeaProfitViewModle::class.java
    val toClass: Class<TeacherProfitFrg> = TeacherProfitFrg::class.java

    /**
     * One-based page index sent with each request. Load-more raises it, onRefresh resets it to 1,
     * and a failed later page steps it back.
     */
    private var currentPage = 1
    var mFilterEntity = OrdersFilterEntity()

    /**
     * This is the same list object the adapter displays, so rows added here appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    var mList: MutableList<LeaderProfitSplittingHistoryItem> = mutableListOf()

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // Runs when the user reaches the end of the list. The page is raised before the fetch so
        // getData asks for the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            getData()
        }
    }

     /**
      * Copies the current filter fields and page number into the nested request wrappers, then
      * subscribes through the lifecycle-bound transformer so results come back through the
      * callbacks below.
      */
     fun getData() {
        val pageRequest = PageRequest<OrderHistoryListReq>()
        pageRequest.currentPage = currentPage

        val requset =
            OrderHistoryListReq(
                mFilterEntity.mPortfolioID,
            )
        requset.startTime = mFilterEntity.startTime
        requset.endTime = mFilterEntity.endTime
        requset.onlyFilled = mFilterEntity.only_filled

        pageRequest.params = requset
        val webRequest = WebRequest<PageRequest<OrderHistoryListReq>>()
        webRequest.params = pageRequest
        val observable: Observable<WebRequestResponse<LeaderProfitSplittingHistoryRsp>> =
            mCopyRepo.leaderProfitSplittingHistory(webRequest)

        observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<LeaderProfitSplittingHistoryRsp>(exceptionManager) {
                override fun onSuccess(data: LeaderProfitSplittingHistoryRsp?) {
                    data?.let {
                        // Page 1 replaces the rows so a refresh or filter change does not append
                        // to stale data. Later pages append.
                        if (currentPage == 1) mList.clear()
                        mList.addAll(it.data)
                        mAdapter.notifyDataSetChanged()
                        // fewer than a full page means there is nothing more to load
                        if (it.data.size < 10) {
                            // Besides marking the end, load-more is switched off here. The else
                            // branch switches it back on for full pages.
                            mAdapter.loadMoreModule.loadMoreEnd()
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                        } else {
                            mAdapter.loadMoreModule.isEnableLoadMore = true
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    showLoading(false)
                    // The empty view is set only when no rows remain, for example a first page
                    // with 0 items. init removes any earlier one.
                    if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Only a later page is rolled back. If page 3 fails, currentPage returns to 2,
                    // so the next load-more asks for page 3 again. A failed page 1 stays at 1.
                    if (currentPage > 1) {
                        currentPage--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    showLoading(false)
                    if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
                    // The user sees text looked up from the error code.
                    showMsgEvent(mStringManager.getErrorByNet(errorData.code), NoticeTipType.ERROR)
                }

                // Reached when the stream ends normally. It repeats the empty-view and loader
                // steps from onSuccess.
                override fun onComplete() {
                    super.onComplete()
                    if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
                    showLoading(false)
                }
            })
    }
    /**
     * Created on first use with mList as its data, so init, getData and onRefresh all work on one
     * adapter bound to that list.
     */
    val mAdapter by lazy {
        return@lazy LeaderProfitShareConnector(2131558923, mList)
    }


      fun showLoading( value: Boolean) {
          val event = LoadingEvent(fromClass, toClass.toString())
        event.showLoading = value
        eventManager.postEvent(event)
    }

      /**
       * Steps run in this order: the page goes back to 1, the list is emptied and given back to
       * the adapter, the spinner shows, and only then is page 1 fetched.
       */
      override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
          mList.clear()
        mAdapter.setNewInstance(mList)
        mAdapter.notifyDataSetChanged()
          showLoading( true)
          getData()
    }

      /**
       * Posts the message as an event targeted at the fragment's class name instead of touching
       * views directly.
       */
      fun showMsgEvent( msg: String, type: NoticeTipType) {
          val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

}
