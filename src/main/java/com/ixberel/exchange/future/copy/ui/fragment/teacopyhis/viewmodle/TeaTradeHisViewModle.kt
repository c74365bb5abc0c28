/*
 * Loads the leader's trade history page by page, using the filter in mFilterEntity, including
 * direction, instrument name and order type. It shows the rows through an adapter built on the
 * shared mList. init stores the lifecycle owner and hooks load-more to raise currentPage and call
 * getData. onRefresh resets to page 1 and fetches again. Each result replaces or extends mList and
 * updates the load-more and empty states. Loading and error messages are posted as events naming
 * TeacherTradeHistoryFrg rather than applied to views here.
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
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryItem
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListReq
import com.ixberel.exchange.future.copy.data.entity.OrderHistoryListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.LeaderTradeHistoryConnector
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherTradeHistoryFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class TeaTradeHisViewModle @Inject constructor(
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
     * Nullable and stays null until init runs. getData passes it to the lifecycle transformer as
     * it is.
     */
    var lifecycleOwner: LifecycleOwner? = null

    val fromClass: Class<TeaTradeHisViewModle> = TeaTradeHisViewModle::class.java
    val toClass: Class<TeacherTradeHistoryFrg> = TeacherTradeHistoryFrg::class.java

    /**
     * One-based page number sent with every request. It is raised by load-more, reset by
     * onRefresh, and lowered again when a later page fails.
     */
    private var currentPage = 1
    /**
     * Backing list shared with the adapter, so it must be changed in place rather than replaced.
     */
    var mList: ArrayList<OrderHistoryItem> = arrayListOf()
    var mFilterEntity = OrdersFilterEntity()

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.removeEmptyView()
        // Raises the page before fetching, so the request that follows asks for the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            getData()
        }
    }

    /**
     * Lazily built on first access over mList, with the string and market managers the row binding
     * needs.
     */
    val mAdapter by lazy {
        return@lazy LeaderTradeHistoryConnector(mList,mStringManager,mMarketManager)
    }

      /**
       * Clears state before the spinner and fetch so page 1 starts from an empty list, with the
       * adapter pointed at the emptied list.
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
      * Builds the nested paged request from the filter and the current page, then subscribes
      * through the lifecycle-bound transformer.
      */
     fun getData() {
        val pageRequest = PageRequest<OrderHistoryListReq>()

        val requset =
            OrderHistoryListReq(
                mFilterEntity.mPortfolioID,
            )

        requset.startTime = mFilterEntity.startTime
        requset.endTime = mFilterEntity.endTime
        requset.direction = mFilterEntity.direction
        requset.onlyFilled = mFilterEntity.only_filled
        requset.instrumentName = mFilterEntity.instrument_name
        requset.orderType = mFilterEntity.orderType

        pageRequest.params = requset

        // The page is read at call time, so a load-more that just raised currentPage is reflected
        // here.
        pageRequest.currentPage = currentPage

        val webRequest = WebRequest<PageRequest<OrderHistoryListReq>>()
        webRequest.params = pageRequest
        val observable: Observable<WebRequestResponse<OrderHistoryListRsp>> =
            mCopyRepo.leaderTradeHistoryList(webRequest)
        observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<OrderHistoryListRsp>(exceptionManager) {
            override fun onSuccess(data: OrderHistoryListRsp?) {
                data?.let {
                    // A first page replaces earlier rows; later pages are appended to them.
                    if (currentPage == 1) mList.clear()
                    mList.addAll(it.data)
                    mAdapter.notifyDataSetChanged()
                    // fewer than a full page means there is nothing more to load
                    if (it.data.size < 10) {
                        // Unlike the profit screen, load-more is not switched off here, only
                        // marked as ended.
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                showLoading(false)
                // Shows the empty layout only when the adapter holds no rows at all, for example
                // an empty page 1.
                if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                // Undoes the page raise from load-more. If page 4 fails, currentPage goes back to
                // 3, so the next scroll requests page 4 again. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                showLoading(false)
                if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
                // The message shown is chosen from the error code.
                showMsgEvent(mStringManager.getErrorByNet(errorData.code), NoticeTipType.ERROR)
            }

            // Runs when the stream ends normally, hiding the loader and rechecking the empty view
            // after onSuccess.
            override fun onComplete() {
                super.onComplete()
                showLoading(false)
                if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.list_emptyview)
            }
        })

    }

    /**
     * The loading event is addressed by the fragment's class name.
     */
    fun showLoading( value: Boolean) {
     val event = LoadingEvent(fromClass,toClass.name)
        event.showLoading = value
        eventManager.postEvent(event)
    }

    /**
     * Sends the text and tip type as an event to the fragment, which shows it.
     */
    fun showMsgEvent( msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }
}
