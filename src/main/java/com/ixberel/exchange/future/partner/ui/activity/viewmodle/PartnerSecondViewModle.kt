/*
 * Loads a paged list of sub-partners for one partner id and rank into mList, and drives the
 * load-more state of the adapter that displays that list. Item clicks, messages and finishing are
 * posted as events on eventManager rather than acted on here. Set pid, and rank if needed, before
 * calling init. init stores the lifecycle owner, wires paging and clicks, and makes the first
 * request.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.partner.data.entity.PartnerAddScopeRsp
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct
import com.ixberel.exchange.future.partner.ui.adapter.ManagePartnerAdapter
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager

import javax.inject.Inject

class PartnerSecondViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo:CopyRepository,
    val mPartnerRepo:PartnerRepository,
    val exceptionManager: ExceptionManager,
): BaseViewModel() {
    /**
     * Each posted event uses these as its source and its target, naming PartnerSecondAct as the
     * receiver.
     */
    val fromClass = PartnerSecondViewModle::class.java
    val toClass = PartnerSecondAct::class.java
    /**
     * While pid is null, getData sends nothing and init skips the first fetch.
     */
    var pid: String? = null
    /**
     * One-based page number. Page 1 replaces the list. A failed later page is rolled back so that
     * the next load-more asks for the same page again.
     */
    var currentPage = 1
    /**
     * Set in init and read by getData, so calling getData before init throws.
     */
    lateinit var lifecycleOwner:LifecycleOwner
    var config: PartnerAddScopeRsp? = null
    /**
     * The adapter is built with this same list object. Changes made here are shown once
     * notifyDataSetChanged runs.
     */
    var mList = ArrayList<QueryPartnerListItem>()
    var rank:Int? = 1
    fun getData(){
            pid?.let {
                val req = QueryPartnerListReq(currentPage)
                req.partnerId = pid
                req.rank = rank
                // The current page goes into the request constructor, and the partner id and rank
                // are set on the request afterwards.
                mPartnerRepo.queryPartnerList(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                    .subscribe(object : WebRequestObserver<QueryPartnerListRsp>(exceptionManager) {
                        override  fun onSuccess(data: QueryPartnerListRsp?) {
                            // Clearing on page 1 makes a first load or refresh replace the old
                            // rows instead of appending to them.
                            if (currentPage == 1) {
                                mList.clear()
                            }
                            data?.let {
                                mList.addAll(it.data)
                                // Paging stops once the loaded count reaches the server total. For
                                // example, with total 25 and pages of 10, the counts 10 and 20
                                // keep load-more on, while 25 ends it.
                                if (mList.size < it.total) {
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                   mAdapter.loadMoreModule.isEnableLoadMore = true
                                } else {
                                   mAdapter.loadMoreModule.loadMoreEnd(false)
                                   mAdapter.loadMoreModule.isEnableLoadMore = false
                                }
                            }

                           // The adapter is refreshed even when data is null. On page 1 that can
                           // show a list that has just been emptied.
                           mAdapter.notifyDataSetChanged()
                        }
                        override  fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            // For example, if page 3 fails, currentPage drops back to 2 and the
                            // next load-more requests 3 again. A failure on page 1 only shows the
                            // message.
                            if (currentPage > 1) {
                                currentPage--
                                mAdapter.loadMoreModule.loadMoreFail()
                            }
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        }
                        override  fun onComplete() {
                            super.onComplete()
                            // The empty view is set when the request stream completes, so it
                            // appears whenever mList is empty.
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                    })
            }

    }

    /**
     * Lazy, so the adapter is created on first use and always wraps mList.
     */
    val mAdapter by lazy{
        ManagePartnerAdapter(mList,mStringManager)
    }
    fun showMsgEvent(msg: String, type: NoticeTipType){
        // These locals only copy the properties of the same name.
        val fromClass = fromClass
        val toClass = toClass
        val showMessageUtilEvent = ShowMessageUtilEvent(fromClass, msg, type)
        showMessageUtilEvent.to = toClass.name
        eventManager.postEvent(showMessageUtilEvent)
    }
    fun finish(){
        val fromClass = fromClass
        val toClass = toClass
        val finishActivityEvent = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(finishActivityEvent)
    }
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
        val minViewModle = this
        // The page counter is advanced before getData runs, and onFailure undoes that step if the
        // request fails.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            minViewModle.currentPage++
            minViewModle.getData()
        }
        if (pid != null){
            getData()
        }

        // position indexes mList directly, because that list is exactly what the adapter shows.
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.partnerEdit->{
                    val bundle = Bundle()
                    bundle.putString("pid",mList.get(position).partnerId)
                    startAty(AddNewPartnerAct::class.java,bundle)
                }
                R.id.partnerAdjust->{
                    val bundle = Bundle()
                    bundle.putString("partnerId",mList.get(position).partnerId)
                    bundle.putString("account",mList.get(position).account)
                    bundle.putString("realRank",mList.get(position).realRank)
                    startAty(AdjustmentRecordsAct::class.java, bundle)
                }
                R.id.subPartner, R.id.subNumTitle->{
                    // Only rows whose flag is true open another PartnerSecondAct for that
                    // partner's id and rank, which lets the user drill into deeper levels.
                    if(mList.get(position).flag){
                        val bundle = Bundle()
                        bundle.putString("pid",mList.get(position).partnerId)
                        bundle.putInt("rank",mList.get(position).rank)
                        startAty(PartnerSecondAct::class.java,bundle)
                    }

                }
            }
        })
    }
    /**
     * Posts a start request for target, carrying the optional bundle, instead of starting an
     * Activity from the ViewModel itself.
     */
    fun startAty(target: Class<out Activity>, bundle: Bundle?){
        val fromClass = fromClass
        val toClass = toClass
        val startActivityEvent = StartActivityEvent(fromClass, toClass, target)
        startActivityEvent.bundle = bundle
        eventManager.postEvent(startActivityEvent)
    }
}
