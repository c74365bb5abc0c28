/*
 * Loads the portfolios led by one trader into a list adapter and turns taps and errors into events
 * posted through eventManager. init must run first: it stores the lifecycle owner and trader id
 * that getData reads, wires the adapter's child-click handler, then starts the first load. getData
 * sends a paged request, and its observer refills mData and refreshes the adapter. Screen actions
 * are posted as events addressed to TraderOngoingFragment and are not performed here.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle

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
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListResult
import com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListRspData
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortFolioDetailActivity
import com.ixberel.exchange.future.copy.ui.adapter.PortTeacherPortAdapter
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderOngoingFragment
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class TraderOngoineViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository
) : BaseViewModel() {

    /**
     * Both lateinit fields are set only by init, so calling getData before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var leadTraderUserId: String
    /**
     * Click handling reads mData[position], so the adapter's rows must stay in the same order as
     * this list.
     */
    var mData = ArrayList<TraderLeadPortfolioListRspData>()
    val mAdapter by lazy {
        PortTeacherPortAdapter(
            mData,
            mStringManager = mStringManager
        )
    }

    /**
     * fromClass and toClass mark every posted event as coming from this view model and going to
     * the fragment.
     */
    val fromClass = TraderOngoineViewModle::class.java
    val toClass = TraderOngoingFragment::class.java

    fun init(lifecycleOwner: LifecycleOwner, id: String) {
        this.lifecycleOwner = lifecycleOwner
        leadTraderUserId = id
        // Only the ivCheck child is handled; taps on other child views do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCheck -> {//查看
                    val bundle =
                        Bundle().apply { putString("portfolioId", mData[position].portfolioId) }
                    startAty(
                        PortFolioDetailActivity::class.java,
                        bundle = bundle
                    )
                }
            }

        }
        getData()
    }

    fun getData() {
      val params =   TraderLeadPortfolioListReq(leadTraderUserId, 0)
        // the request body is the portfolio query wrapped in a page request
        val pageRequest = PageRequest<TraderLeadPortfolioListReq>()
        pageRequest.params = params
        val webRequest = WebRequest<PageRequest<TraderLeadPortfolioListReq>>()
        webRequest.params = pageRequest
        // The lifecycle transformer ties the subscription to lifecycleOwner.
        mCopyRepo.traderLeadPortfolioList(webRequest)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<TraderLeadPortfolioListResult>(exceptionManager) {
                override fun onSuccess(data: TraderLeadPortfolioListResult?) {
                    mAdapter.type = 0
                    // The list is cleared before the new rows are added, so a null result or a
                    // null data list leaves it empty.
                    mData.clear()
                    data?.data?.let { mData.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The empty view is set only when the stream completes, so it shows only if
                    // mData is still empty then.
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }

    /**
     * The message is posted as an event for the fragment to show, rather than shown here.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val showMessageUtilEvent = ShowMessageUtilEvent(fromClass, msg, type)
        showMessageUtilEvent.to = toClass.name
        eventManager.postEvent(showMessageUtilEvent)
    }

    /**
     * The bundle may be null, in which case the event carries no extras.
     */
    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val startActivityEvent = StartActivityEvent(fromClass, toClass, target)
        startActivityEvent.bundle = bundle
        eventManager.postEvent(startActivityEvent)
    }

}
