/*
 * Loads profit-sharing records for one portfolio, page by page, into a load-more adapter built on
 * this view model's own list. init has to run before any fetch: it saves the lifecycle owner that
 * binds each request, hooks the adapter's load-more callback, and triggers page 1 via onRefresh.
 * The reply handlers read currentPage as it stands when the reply arrives, not as it was sent.
 * They use it to decide whether to clear the list or step back a page. Messages and navigation are
 * posted as events from this class to StudentProfitShareFrg.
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
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRsp
import com.ixberel.exchange.future.copy.data.entity.CopiedProfitSharingRspItem
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.adapter.StudentProfitShareConnector
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

import javax.inject.Inject

class StuProShareViewModle @Inject constructor(
    val mStringManager: StringsManager, val mUserRepo: UserRepository
, val exceptionManager: ExceptionManager, val mCopyRepo: CopyRepository)
	 : BaseViewModel()
 {
    /**
     * One-based page number sent with the next request. Load-more raises it, refresh resets it,
     * and a failure past page 1 lowers it.
     */
    private var currentPage = 1

    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mProfitSplitAdapter.loadMoreModule.setOnLoadMoreListener {
            // Increments before fetching, so the first load-more after page 1 asks for page 2.
            currentPage++
            mProfitSplitAdapter.loadMoreModule.isEnableLoadMore=true
            profitSplitData()
        }
        onRefresh()
    }

    val fromClass: Class<StuProShareViewModle> =
        StuProShareViewModle::class.java
    val toClass: Class<StudentProfitShareFrg> =
        StudentProfitShareFrg::class.java

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(fromClass, msg, type).apply { to = toClass.name })
    }
	

	/**
	 * Backing list shared with the adapter. Page 1 replies replace its contents, and later pages
	 * append.
	 */
	var mProfitSplitList: ArrayList<CopiedProfitSharingRspItem> = ArrayList()
    val mProfitSplitAdapter: StudentProfitShareConnector by lazy {
    	StudentProfitShareConnector(mProfitSplitList, mStringManager)
    }

    var portId:String?=null
    fun profitSplitData() {
        mCopyRepo.copiedProfitSharing(
            WebRequest<PageRequest<PortfolioEntityReq>>().apply {
                params = PageRequest<PortfolioEntityReq>().apply {
                    params = portId?.let { PortfolioEntityReq(it) }
                    // The qualified this is needed here. Inside the PageRequest block, plain
                    // currentPage would be the request's own field, assigned to itself.
                    currentPage = this@StuProShareViewModle.currentPage
                }
            })
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<CopiedProfitSharingRsp>(exceptionManager) {
                override fun onSuccess(data: CopiedProfitSharingRsp?) {
                    if(data==null)return
                    // Checked against currentPage when the reply arrives, so a refresh reply
                    // replaces the list instead of extending it.
                    if(currentPage==1){
                        mProfitSplitList.clear()
                    }
                    mProfitSplitList.addAll(data.data)
                    mProfitSplitAdapter.setList(mProfitSplitList)
                    mProfitSplitAdapter.notifyDataSetChanged()
                    // Example: with total 40, holding 20 keeps load-more open. Once 40 are held,
                    // the adapter shows its end state and load-more is switched off.
                    if(mProfitSplitList.size>=data.total){
                        mProfitSplitAdapter.loadMoreModule.loadMoreEnd()
                        mProfitSplitAdapter.loadMoreModule.isEnableLoadMore=false
                    }else{
                        mProfitSplitAdapter.loadMoreModule.isEnableLoadMore=true
                        mProfitSplitAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // If page 2 fails, currentPage drops back to 1, so the next load-more asks for
                    // page 2 again. Page 1 failures leave it alone.
                    if(currentPage>1){
                        currentPage--
                        mProfitSplitAdapter.loadMoreModule.loadMoreFail()
                    }
                    // Only a non-null error message is shown. The page rollback above happens
                    // either way.
                    errorData.errorMessage?.let {
                        showMsgEvent(it, NoticeTipType.ERROR)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Sets the shared empty layout when the request stream completes, so an empty
                    // list shows it.
                    mProfitSplitAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }

    /**
     * Refresh restarts from page 1, which makes the next reply clear the list.
     */
    override fun onRefresh() {
        super.onRefresh()
        currentPage=1
        profitSplitData()
    }
    /**
     * Posts a request to open target with the optional bundle, sent from this view model to the
     * profit-share fragment.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        eventManager.postEvent(StartActivityEvent(fromClass, toClass, target).apply { this.bundle = bundle })
    }
}
