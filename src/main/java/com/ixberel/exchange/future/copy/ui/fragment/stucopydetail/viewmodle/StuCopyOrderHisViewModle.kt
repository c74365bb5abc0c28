/*
 * Drives a paged list of copied-order history for one portfolio. Results go into a load-more
 * adapter that shares its backing list with this view model. init must run first: it stores the
 * lifecycle owner that binds each request, wires the adapter's load-more callback, then loads page
 * 1 through onRefresh. Each fetch remembers the page it asked for, so a reply that arrives after a
 * refresh or a later page change is dropped. Errors and navigation go out as events addressed from
 * this class to StudentCopyOrderHistoryFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedOrderHistoryRspItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyOrderHistoryFrg
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

import javax.inject.Inject

class StuCopyOrderHisViewModle @Inject constructor(val mStringManager: StringsManager,
	val mUserRepo: UserRepository
, val exceptionManager: ExceptionManager, val mCopyRepo: CopyRepository, val mMarketManager: MarketManager)
	 : BaseViewModel()
 {
    /**
     * One-based page of the latest request. Load-more raises it, refresh resets it to 1, and a
     * failed load-more lowers it again.
     */
    private var currentPage = 1
    /**
     * Must be set by init before any fetch, because every request is bound to this owner's
     * lifecycle.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mOrderHisAdapter.loadMoreModule.setOnLoadMoreListener {
            mOrderHisAdapter.loadMoreModule.isEnableLoadMore=true
            // Advancing the page before fetching makes the request ask for the next page.
            currentPage++
            orderHisGetData()
        }
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Restarting at page 1 makes the next accepted reply clear the list instead of appending
        // to it.
        currentPage = 1
        orderHisGetData()
    }

    /**
     * These are the sender and recipient of posted events, so messages and navigation reach the
     * history fragment.
     */
    val fromClass: Class<StuCopyOrderHisViewModle> =
        StuCopyOrderHisViewModle::class.java
    val toClass: Class<StudentCopyOrderHistoryFrg> =
        StudentCopyOrderHistoryFrg::class.java

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(fromClass, msg, type).apply { to = toClass.name })
    }
	

	/**
	 * Same list instance the adapter is built with. Replies append to it, and page 1 clears it
	 * first.
	 */
	var mOrderHistoryList: ArrayList<CopiedOrderHistoryRspItem> = ArrayList()
    val mOrderHisAdapter: StudentOrderRecordConnector by lazy {
    	StudentOrderRecordConnector(mOrderHistoryList, mStringManager, mMarketManager)
    }
    var portId:String?=null

    fun orderHisGetData() {
        // Captured locally because inside the PageRequest block the name currentPage refers to the
        // request's own field. The snapshot also identifies which page this reply belongs to.
        val requestPage = currentPage
        mCopyRepo.copiedOrderHistory(
            WebRequest<PageRequest<PortfolioEntityReq>>().apply {
                params = PageRequest<PortfolioEntityReq>().apply {
                    params = portId?.let { PortfolioEntityReq(it) }
                    currentPage = requestPage
                }
            })
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<CopiedOrderHistoryRsp>(exceptionManager) {
                override fun onSuccess(data: CopiedOrderHistoryRsp?) {
                    if(data==null)return
                    // Drops a stale reply. For example, page 3 is in flight and the user
                    // refreshes, so currentPage becomes 1; when page 3's reply arrives it is
                    // discarded.
                    if (requestPage != currentPage) return
                    if (requestPage == 1){
                        mOrderHistoryList.clear()
                    }
                    mOrderHistoryList.addAll(data.data)
                    mOrderHisAdapter.setList(mOrderHistoryList)
                    // With total 25, holding 20 items keeps load-more on. At 25 the adapter shows
                    // its end state and stops asking.
                    if(mOrderHistoryList.size>=data.total){
                        mOrderHisAdapter.loadMoreModule.loadMoreEnd()
                        mOrderHisAdapter.loadMoreModule.isEnableLoadMore=false
                    }else{
                        mOrderHisAdapter.loadMoreModule.isEnableLoadMore=true
                        mOrderHisAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mOrderHisAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Only the current load-more is rolled back. If page 3 fails, currentPage
                    // returns to 2, so the next load-more retries page 3. A failed page 1 leaves
                    // the page unchanged.
                    if (requestPage > 1 && requestPage == currentPage) {
                        currentPage--
                        mOrderHisAdapter.loadMoreModule.loadMoreFail()
                    }
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    // Sets the shared empty layout when the request stream completes, so an empty
                    // list shows it.
                    mOrderHisAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }
    /**
     * Posts a request to open target with the given bundle, routed from this view model to the
     * history fragment.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        eventManager.postEvent(StartActivityEvent(fromClass, toClass, target).apply { this.bundle = bundle })
    }
}
