/*
 * Loads the access log of the user (up to 100 records) from the user repository, shows it through
 * an adapter, and opens a report web page when an item child view is clicked. Both onRefresh and
 * resume run getData, which brackets the request with loading events. Results go into dataList and
 * then into the adapter. Loading state and navigation are posted as events through eventManager,
 * addressed to AccountActivitiesAct, and never call the activity directly.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct
import com.ixberel.exchange.future.personal.ui.adapter.AccessLogAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import javax.inject.Inject

class AccessLogViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager
) : BaseViewModel() {
    /**
     * Loading and navigation events are tagged with this class as sender and AccountActivitiesAct as
     * receiver.
     */
    val fromClass = AccessLogViewModel::class.java
    val toClass = AccountActivitiesAct::class.java.name



    /**
     * Holds the latest loaded list; it is empty at construction, so the adapter in init starts
     * from a null list.
     */
    var dataList = ObservableField<List<QryAccessLogRsp>>()


    var accessLogAdapter: AccessLogAdapter

    init {
        accessLogAdapter = AccessLogAdapter(dataList.get()?.toMutableList(), mUserRepo.mStringManager)
        // Clicks on item child views resolve the record at that position, and records whose id is
        // null are ignored.
        accessLogAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as QryAccessLogRsp
            data.id?.let {
                gotoweb(it)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }



    fun getData() {
        showLoading(true)
        // Model and client are passed as null, so only the count of 100 narrows the query.
        mUserRepo.qryAccessLog(model = null, client = null, count = 100)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<NewQryAccessLogRsp>(exceptionManager){
                override fun onSuccess(data: NewQryAccessLogRsp?) {
                    // If the response or its data is null, dataList keeps its previous value and
                    // the adapter is reset with that value.
                    data?.let {
                        it.data?.let { logList->
                            dataList.set(logList)
                        }
                    }
                    accessLogAdapter.setList(dataList.get())
                    accessLogAdapter.notifyDataSetChanged()
                }

                // After the stream completes, the loading indicator is hidden and the adapter is
                // given the empty-list layout.
                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                    dataList.set(null)
                    accessLogAdapter.setEmptyView(R.layout.list_emptyview)
                    accessLogAdapter.notifyDataSetChanged()
                }
            })
    }

    fun showLoading(type: Boolean) {
        val event = LoadingEvent(fromClass, toClass).apply {
            showLoading = type
        }
        eventManager.postEvent(event)
    }
    fun gotoweb(id: String) {
        // The id is appended as a "/report?id=" query, then every "language" substring in the
        // whole URL is replaced by the device language code.
        val url = (AppBuildConfig.webviewBaseUrl+"/report?id=$id").replace("language",SystemUtils.getLocalLangeuage())
        val bundle = Bundle()
        bundle.putString(WebViewAct.EXTRA_URL, url)
        bundle.putString(WebViewAct.EXTRA_SPLASH, "")
        val startEvent = StartActivityEvent(fromClass, toClass, WebViewAct::class.java)
        startEvent.bundle = bundle
        eventManager.postEvent(startEvent)
    }

    /**
     * Reloads exactly like onRefresh but skips super.onRefresh().
     */
    fun resume(){
        getData()
    }

}
