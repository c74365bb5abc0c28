/*
 * Loads one partner's adjustment history page by page into a shared list that the adapter
 * displays. Load-more appends the next page, and a refresh starts again from page 1. Call `init`
 * first, because it sets the lifecycle owner that every request binds to. Set `partnerId`,
 * `account` and `realRank` before `init`, because it reads them at once. Each request records the
 * page and refresh generation it was sent with, so late responses can be matched or dropped.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.AdjustHisItem
import com.ixberel.exchange.future.partner.data.entity.AdjustHisReq
import com.ixberel.exchange.future.partner.data.entity.AdjustHisRsp
import com.ixberel.exchange.future.partner.data.entity.PartnerAddScopeRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct
import com.ixberel.exchange.future.partner.ui.adapter.KolAdjustHisAdapter
import com.ixberel.exchange.utils.StringsManager

import java.util.ArrayList

import javax.inject.Inject

class AdjustHistoryViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mPartnerRepo: PartnerRepository,
    val exceptionManager: ExceptionManager,
) : BaseViewModel() {
    val fromClass = AdjustHistoryViewModle::class.java
    val toClass = AdjustmentRecordsAct::class.java
    lateinit var lifecycleOwner: LifecycleOwner
    var index: Int? = 0
    var currentPage = 1
    /**
     * Generation counter that goes up on each refresh, so responses to requests sent before the
     * latest refresh can be recognised and ignored.
     */
    private var refreshCount = 0
    /**
     * The adapter is built from this list, and `getData` clears or appends to it and then notifies
     * the adapter.
     */
    var mList = ArrayList<AdjustHisItem>()

    var partnerId: String? = null
    var account: String? = null
    var config: PartnerAddScopeRsp? = null
    var realRank: String? = null
    var partId = ObservableField<String>()
    val mAdapter: KolAdjustHisAdapter by lazy {
        KolAdjustHisAdapter(mList, mStringManager)
    }

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        partId.set(context.getString(R.string.kol_adjust_his_partner_account) + " " + account)
        getData()
        // The nullable `equals` gives false when `realRank` is null, so the first-partner flag
        // stays unset.
        if (realRank.equals("1", false)) {
            mAdapter.isFirstParner = true
            mAdapter.notifyDataSetChanged()
        }

        // The page number goes up before the fetch, so each load-more asks for the following page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            getData()
        }
    }

    /**
     * Does nothing when `partnerId` is null. The page and generation are copied here so the
     * callback judges the response by the state at send time.
     */
    private fun getData() {
        partnerId?.let {
            val req = AdjustHisReq()
            req.partnerId = it
            req.offset = currentPage
            val page = currentPage
            val generation = refreshCount
            mPartnerRepo.getAdjustHis(req).compose(
                observableHelper.lifecycleTransformer(lifecycleOwner)
            )
                .subscribe(object :
                    WebRequestObserver<AdjustHisRsp>(exceptionManager) {
                    override fun onSuccess(data: AdjustHisRsp?) {
                        // For example, page 3 is in flight while `refreshCount` is 0, then a
                        // refresh raises it to 1, so the late page-3 result is discarded.
                        if (generation != refreshCount) {
                            return
                        }
                        // A page-1 response replaces the list rather than appending, which covers
                        // both the first load and a refresh.
                        if (page == 1) {
                            mList.clear()
                        }
                        data?.let {
                            mList.addAll(it.data)
                            // Example with total 45: after an append the list holding 40 keeps
                            // load-more enabled, and holding 45 ends it.
                            if (mList.size < it.total)
                                mAdapter.loadMoreModule.loadMoreComplete()
                            else
                                mAdapter.loadMoreModule.loadMoreEnd()
                        }
                        // Notifies even when the body is null, so a cleared page 1 is still
                        // redrawn.
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // The empty layout is set each time a request completes.
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                }
                )
        }
    }

    /**
     * Resets to page 1 and bumps the generation before fetching, which invalidates any page still
     * in flight.
     */
    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        refreshCount++
        getData()
    }
}
