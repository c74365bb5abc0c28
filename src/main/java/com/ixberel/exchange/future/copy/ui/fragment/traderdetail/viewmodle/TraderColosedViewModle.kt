/*
 * Loads a lead trader's portfolio list through CopyRepository and shows it in a
 * PortTeacherPortAdapter built over the shared list mData. Taps and error messages are not handled
 * here; they become events posted from this class and addressed to TraderClosedProjectFrg. init
 * must run before getData, since leadTraderUserId and lifecycleOwner are lateinit and getData
 * reads both. The adapter holds the same list object as mData, so each load clears and refills
 * that list in place, then notifies the adapter.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle

import android.annotation.SuppressLint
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
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.PortTeacherPortAdapter
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedProjectFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class TraderColosedViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val exceptionManager: ExceptionManager,
    val mCopyRepo: CopyRepository,
) : BaseViewModel() {

    /**
     * These are set only in init, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leadTraderUserId: String
    lateinit var lifecycleOwner: LifecycleOwner

    val fromClass = TraderColosedViewModle::class.java
    val toClass = TraderClosedProjectFrg::class.java
    /**
     * Keep this list and change it only in place: the adapter captures this instance on first
     * access, so assigning a new list would leave it showing the old one.
     */
    var mData = arrayListOf<TraderLeadPortfolioListRspData>()
    val mAdapter: PortTeacherPortAdapter by lazy {
        PortTeacherPortAdapter(mData, mStringManager)
    }

    @SuppressLint("CheckResult")
    fun getData() {
        // Because leadTraderUserId is non-null once set, the let block always runs and the request
        // is never null.
        val req = leadTraderUserId?.let { TraderLeadPortfolioListReq(it, 1) }
        val pageRequest = PageRequest<TraderLeadPortfolioListReq>()
        pageRequest.params = req
        // The request is nested three deep: trader request inside PageRequest inside WebRequest.
        val webRequest = WebRequest<PageRequest<TraderLeadPortfolioListReq>>()
        webRequest.params = pageRequest

        // The call goes through observableHelper's transformer, built for the owner passed to
        // init.
        mCopyRepo.traderLeadPortfolioList(webRequest)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<TraderLeadPortfolioListResult>(exceptionManager) {
                override fun onSuccess(data: TraderLeadPortfolioListResult?) {
                    mAdapter.type = 1
                    // A success replaces the whole list, and a null result or null list leaves it
                    // empty.
                    mData.clear()
                    data?.data?.let { mData.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)

                    // A failure leaves the current rows untouched and shows a message only when
                    // the error carries text.
                    errorData.errorMessage?.let {
                        showMsgEvent(
                            it,
                            NoticeTipType.ERROR
                        )
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The empty-list layout is attached only after a request completes, not when
                    // the adapter is created.
                    mAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
    }

    fun init(lifecycleOwner: LifecycleOwner, id: String) {
        this.lifecycleOwner = lifecycleOwner
        leadTraderUserId = id
        // The row is found by indexing mData with the adapter position, which lines up because
        // both share one list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCheck -> {
                    val bundle = Bundle().apply {
                        putString("portfolioId", mData[position].portfolioId)
                    }
                    startAty(PortfolioInfoAct::class.java, bundle)
                }
            }
        }
        // The first load starts as soon as the id and owner are in place.
        getData()
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        // The message is tagged with this class as its sender and TraderClosedProjectFrg's name as
        // its receiver.
        ShowMessageUtilEvent(fromClass, msg, type).also {
            it.to = toClass.name
            eventManager.postEvent(it)
        }
    }

    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        // The event carries the sender, the receiver fragment and the activity to open, with the
        // bundle possibly null.
        StartActivityEvent(fromClass, toClass, target).also {
            it.bundle = bundle
            eventManager.postEvent(it)
        }
    }

}
