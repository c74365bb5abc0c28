/*
 * Loads a paged list of closed portfolios into a list adapter and handles load-more, refresh and
 * item taps. init stores the lifecycle owner, wires the adapter's load-more and child-click
 * listeners, then calls onRefresh, which resets to page 1 and calls getData. getData requests
 * currentPage from the copy repository and fills mData, the list handed to the adapter, in place.
 * Navigation and messages leave as events through eventManager, sent from this class to
 * HistoricalProjectManagementFrg. init must run before getData, since getData reads
 * lifecycleOwner.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle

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
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListItem
import com.ixberel.exchange.future.copy.data.entity.ClosedPortfolioListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.ClosedProjectListConnector
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class ManagePortHistoryViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val permissionUseCase: PermissionUseCase,
    val mMarketManager: MarketManager,
    val mCopyRepo: CopyRepository,
    val exceptionManager: ExceptionManager,
    val mmkvUtil: MMKVUtil,
    @param:GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
    /**
     * Set only by init; calling getData first would throw, because the property is lateinit.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Page numbers start at 1. The load-more listener raises this before each request, and
     * onFailure lowers it again.
     */
    var currentPage = 1
    /**
     * The adapter is built from this list, and getData clears and appends to it in place rather
     * than replacing it.
     */
    var mData = ArrayList<ClosedPortfolioListItem>()
    val mAdapter: ClosedProjectListConnector by lazy {
        ClosedProjectListConnector(mData, mStringManager)
    }

    /**
     * Sender and receiver for every event this class posts.
     */
    val fromClass: Class<ManagePortHistoryViewModle> = ManagePortHistoryViewModle::class.java
    val toClass: Class<HistoricalProjectManagementFrg> = HistoricalProjectManagementFrg::class.java

    fun getData() {
        val pageRequest = PageRequest<String>()
        pageRequest.currentPage = currentPage
        val webRequest = WebRequest<PageRequest<String>>()
        webRequest.params = pageRequest
        // The request is tied to lifecycleOwner through the lifecycle transformer.
        mCopyRepo.closedPortfolioList(webRequest).compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner
            )
        ).subscribe(
            object :
                WebRequestObserver<ClosedPortfolioListRsp>(exceptionManager) {
                override fun onSuccess(data: ClosedPortfolioListRsp?) {
                    if (null != data) {
                        // Page 1 replaces the list, and any later page is appended to it.
                        if (currentPage == 1) {
                            mData.clear()
                        }
                        mData.addAll(data.data)

                        // For example, with total 25 and 10 items per page: after page 1 the size
                        // is 10, which is below 25, so load-more stays on. After page 3 the size
                        // is 25, which is not below 25, so loadMoreEnd is called.
                        if (mData.size < data.total) {
                            mAdapter.loadMoreModule.isEnableLoadMore = true
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    // A failed page 1 leaves currentPage unchanged. A failed later page is rolled
                    // back, so if page 3 fails, currentPage returns to 2 and the next load-more
                    // asks for page 3 again.
                    if (currentPage > 1) {
                        currentPage = currentPage - 1
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The empty layout is set on completion, so it does not show while the first
                    // request is still running.
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            }
        )
    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            currentPage = currentPage + 1
            getData()
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.protPnl -> {
                    val bundle = Bundle()
                    // position indexes mData directly, the same list the adapter shows.
                    bundle.putString("portfolioId", mData[position].portfolioId)
                    startAty(PortfolioProfitInfoAct::class.java, bundle)
                }
            }
        }
        // Makes the first request as soon as the listeners are in place.
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Going back to page 1 makes getData clear the old rows.
        currentPage = 1
        getData()
    }

    /**
     * Sends the target activity and its extras as an event, addressed from fromClass to toClass.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val event = StartActivityEvent(fromClass,
            toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        // The receiver is set to the class name, not the Class object.
        event.to = toClass.name
        eventManager.postEvent(event)
    }
}
