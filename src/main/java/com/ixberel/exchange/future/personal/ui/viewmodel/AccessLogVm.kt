/*
 * Loads the user's access logs from UserAccountDataStore when refreshed and feeds them into an
 * AccessLogAdapter owned by this view model. While the request runs, it posts LoadingEvents tied
 * to the AccountActivitiesAct screen. Child clicks on the adapter rows go to a
 * ClickAndResultListener built with this view model. toAccessLogReport posts a StartActivityEvent
 * that opens WebViewAct on a report URL built from the entry id.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.AccountActivitiesAct
import com.ixberel.exchange.future.personal.ui.adapter.AccessLogAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccessLogVm @Inject constructor(
    private val exceptionManager: ExceptionManager,
    private val userAccountDataStore: UserAccountDataStore,
    stringsManager: StringsManager
) : BaseViewModel() {
    /**
     * vmClass and activityName tag every posted event with its source view model and target
     * screen.
     */
    val vmClass: Class<*> = javaClass
    private val activityName = AccountActivitiesAct::class.java.name

    /**
     * An ObservableField starts out holding null, so the adapter below is constructed with a null
     * list until the first result arrives.
     */
    private val observableData = ObservableField<MutableList<QryAccessLogRsp>>()
    val adapter = AccessLogAdapter(observableData.get(), stringsManager)

    init {
        // Set once at construction, so the listener stays the same for every later reload.
        adapter.onItemChildClickListener = ClickAndResultListener(this)
    }


    override fun onRefresh() {
        getData()
    }

    fun getData(){
        // The same LoadingEvent type both shows and hides the loading state: cancelable true here
        // at start, false in onComplete.
        val startEvent = LoadingEvent(vmClass, activityName)
            startEvent.cancelable = true
            eventManager.postEvent(startEvent)
            val observable = userAccountDataStore.queryAccessLogs(100, null, null)
            ioThenMain(observableHelper, observable)
                .subscribe(
                    object : WebRequestObserver<NewQryAccessLogRsp>(exceptionManager) {
                        override fun onResult(t: NewQryAccessLogRsp?) {
                            // A null response or null data leaves observableData unchanged, which
                            // is null after any earlier completion, so the adapter receives that
                            // value.
                            t?.data?.let {
                                observableData.set(it.toMutableList())
                            }
                            // The adapter gets the list before onComplete clears observableData,
                            // so the rows stay on screen after the field is nulled.
                            adapter.setNewInstance(observableData.get())
                            adapter.notifyDataSetChanged()
                        }

                        override fun onComplete() {
                            // 发送关闭loading
                            val endEvent = LoadingEvent(vmClass, activityName)
                            endEvent.cancelable = false
                            eventManager.postEvent(endEvent)
                            // This clears only the holder field; the adapter keeps the list it was
                            // given. The empty view is then set for the case where that list has
                            // no rows.
                            observableData.set(null)
                            adapter.setEmptyView(R.layout.layout_empty_view)
                            adapter.notifyDataSetChanged()
                        }
                    })
    }

    /** Opens one entry's access report in the web view (the page the older AccessLogViewModel.gotoweb opened). */
    fun toAccessLogReport(id: String) {
        // Every "language" substring in the whole URL is replaced with the local language. Base
        // "B/language" with id "7" gives "B/<lang>/report?id=7", and an id containing "language"
        // would be changed too.
        val url = (AppBuildConfig.webviewBaseUrl + "/report?id=$id").replace("language", SystemUtils.getLocalLangeuage())
        val event = StartActivityEvent(vmClass, activityName, WebViewAct::class.java)
        event.bundle = Bundle().apply { putString(WebViewAct.EXTRA_URL, url); putString(WebViewAct.EXTRA_SPLASH, "") }
        eventManager.postEvent(event)
    }
}
