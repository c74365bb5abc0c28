package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionItem
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsReq
import com.ixberel.exchange.future.partner.data.entity.PartnerSpotCommissionStatisticsRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.adapter.PartnerCommissionConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommlistFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PartnerCommissionListVm @Inject constructor (
    mStringManager: StringsManager,
    store: UserAccountDataStore,
    handler: AccessControlHandler,
    util: MMKVUtil,
    mPartnerRepo: PartnerRepository,
    mExceptionManager: ExceptionManager,
    mLocalConfigRepo: LocalConfigDataStore,
) : BaseViewModel() {

    /*************** UI Components ****************/
    lateinit var lifecycleOwner:KolPartnerCommlistFragment
    val stringsManager = mStringManager
    var startTime:Long?=null
    var endTime:Long?=null
    /**
     * 0 asks for commission statistics and any other value for spot data. Responses of the other
     * type are dropped in handleResponse.
     */
    var requestType:Int = 0
    //模式：0：按邮箱搜索，1：按账号搜索
    var searchMode:Int = 0
    private val mRepository = mPartnerRepo
    val exceptionManager = mExceptionManager
    var fragmentClass: Class<*> = KolPartnerCommlistFragment::class.java
    val vmClass: Class<*> = PartnerCommissionListVm::class.java
    /**
     * Sent as the request offset. Page 1 means a fresh list.
     */
    var page = 1

    @JvmField val items = arrayListOf<PartnerSpotCommissionItem>()

    /** True from onRefresh until the first page's response arrives. */
    val isRefreshing = ObservableField(false)


    /**
     * Going back to page 1 makes handleResponse clear the old items before adding new ones.
     */
    override fun onRefresh() {
        page = 1
        isRefreshing.set(true)
        loadStatistics()
    }
    fun loadStatistics(){

        var req = PartnerSpotCommissionStatisticsReq()
        // Only one filter is sent. The keyword goes to email in mode 0 and to account otherwise,
        // and the other field is blank.
        if (searchMode==0){
            req.account=""
            req.email=keyword
        }else{
            req.account=keyword
            req.email=""
        }
        req.startTime=startTime
        req.endTime=endTime
        req.offset=page
        if (requestType==0){
            mRepository.getPartnerCommissionStatistics(req)
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner, null
                    )
                )
                .subscribe(CommonResultObserver(this,exceptionManager))
        }else{
            mRepository.getPartnerSpotCommissionStatisticsData(req)
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner, null
                    )
                )
                .subscribe(SpotCommonResultObserver(this,exceptionManager))
        }

    }

    fun handleResponse(data: PartnerSpotCommissionStatisticsRsp?,type:Int) {
        // Drops a response whose type no longer matches requestType, such as one still in flight
        // after the type was switched.
        if (type!=requestType){
            return
        }
        if (page == 1) {
            isRefreshing.set(false)
            items.clear()
        }

        // A null response adds nothing and leaves load-more state as it was, but the list is still
        // redrawn.
        data?.let {
            items.addAll(it.data)

            // More pages remain while fewer than total are held. With 20 of 45 loaded, load more
            // stays enabled; at 45 of 45 it ends.
            if (items.size < it.total){
                adapter.loadMoreModule.loadMoreComplete()
                adapter.loadMoreModule.isEnableLoadMore = true
            }else{
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        adapter.notifyDataSetChanged()

    }


    fun showLoading(isEnable:Boolean) {
        val loadingEvent = LoadingEvent(vmClass, fragmentClass)
        loadingEvent.cancelable = isEnable
        eventManager.postEvent(loadingEvent)
    }

    /**
     * The adapter is given this same items list, so changes show after notifyDataSetChanged.
     */
    val adapter by lazy { PartnerCommissionConnector(items, mStringManager) }
    var keyword:String = ""
}
