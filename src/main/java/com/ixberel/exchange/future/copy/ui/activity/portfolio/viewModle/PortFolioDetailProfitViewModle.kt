/*
 * Loads paged profit-share records for one portfolio into a load-more list adapter. init connects
 * the adapter's load-more callback, which advances currentPage and fetches, and then loads the
 * first page. onRefresh resets to page 1. getData nests portfolioId inside a PortfolioEntityReq,
 * then a PageRequest, then a WebRequest. Its callbacks change mData, which the adapter shares, and
 * set the adapter's load-more state. Errors are posted as message events addressed to
 * PortfolioProfitInfoAct.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareItem
import com.ixberel.exchange.future.copy.data.entity.CopyPortfitShareRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.PortProfitShareAdapter
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PortFolioDetailProfitViewModle @Inject constructor(
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val mCopyRepo: CopyRepository
) : BaseViewModel() {
    lateinit var lifecycleOwner: LifecycleOwner
    var portfolioId: String? = null;//   portfolioId no: 组合编码 String

    var currentPage = 1
    var toClass: Class<PortfolioProfitInfoAct> = PortfolioProfitInfoAct::class.java
    var fromClass: Class<PortFolioDetailProfitViewModle> = PortFolioDetailProfitViewModle::class.java
    /**
     * The adapter holds this same list. It is changed in place and then shown with
     * notifyDataSetChanged.
     */
    var mData = ArrayList<CopyPortfitShareItem>()
    val mAdapter: PortProfitShareAdapter by lazy {
        PortProfitShareAdapter(mData, mStringManager)
    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Each load-more raises currentPage before fetching. onFailure lowers it again.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            getData()
        }
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1;
        getData()
    }

    private fun getData() {
        // If portfolioId is null, params stays null and the request is still sent with only the
        // page number.
        var req: PortfolioEntityReq? = null
        portfolioId?.let {
            req = PortfolioEntityReq(it)
        }
        val request = PageRequest<PortfolioEntityReq>()
        request.params = req
        request.currentPage = currentPage
        val request1 = WebRequest<PageRequest<PortfolioEntityReq>>()
        request1.params = request
        mCopyRepo.portfolioShareList(request1)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<CopyPortfitShareRsp>(exceptionManager) {
                override fun onSuccess(data: CopyPortfitShareRsp?) {
                    // Page 1 replaces the list instead of appending to it, so a refresh does not
                    // duplicate rows.
                    if (currentPage == 1) {
                        mData.clear()
                    }
                    LogUtil.log("data====" + data?.data?.size)
                    data?.let {
                        mData.addAll(data.data)
                        // Example: with total 25 and pages of 10, there are 20 rows after two
                        // pages, and 20 < 25 keeps load-more open. After the third page, 25 is not
                        // < 25, so loading ends.
                        if (mData.size < data.total) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // A failed first load leaves currentPage at 0, so the next load-more asks for
                    // page 1.
                    currentPage--
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                    mAdapter.loadMoreModule.loadMoreFail()
                    showMsgEvent(
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                    // The empty-list layout is set after every completed request, and it shows
                    // only when the list has no rows.
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }
}
