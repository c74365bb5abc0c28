/*
 * Loads the access-log list for the trusted-device detail screen and feeds it to a list adapter.
 * getData posts a loading event and passes queryAccessLogs through ioThenMain. It then stores the
 * returned list in accessLogs and pushes that list into adapter. startTime and endTime are set by
 * the caller before getData and go into the query unchanged, null included.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import androidx.databinding.ObservableField
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct
import com.ixberel.exchange.future.personal.ui.adapter.TrustedDevicesLoginAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewQryAccessLogRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrustedDeviceDetailVm @Inject constructor(
    private val exceptionManager: ExceptionManager,
    private val userAccountDataStore: UserAccountDataStore,
    stringsManager: StringsManager
) : BaseViewModel() {

    var startTime: String? = null
    var endTime: String? = null
    val vmClass = TrustedDeviceDetailVm::class.java
    val activityName = TrustedDeviceInfoAct::class.java.name
    val filterText = ObservableField<String>("")
    val accessLogs = ObservableField<List<QryAccessLogRsp>>()
    /**
     * accessLogs holds no value yet when the adapter is built, so the adapter starts with a null
     * list. Rows arrive only through setList in getData.
     */
    val adapter = TrustedDevicesLoginAdapter(accessLogs.get()?.toMutableList(), stringsManager)
    fun getData() {

        eventManager.postEvent(LoadingEvent(vmClass,activityName).apply { cancelable=true })
        ioThenMain(
            observableHelper,
            userAccountDataStore.queryAccessLogs(
                10,
                startTime,
                endTime
            )
        )
            .subscribe(object :
                WebRequestObserver<NewQryAccessLogRsp>(exceptionManager) {
                override fun onResult(data: NewQryAccessLogRsp?) {
                    // A null response or a null data list keeps the previous accessLogs, and the
                    // adapter is then reset to that old list.
                    data?.apply {
                        data.data?.let { accessLogs.set(it) }
                    }
                    adapter.setList(accessLogs.get())
                    adapter.notifyDataSetChanged()
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // handleError posts the same cancelable-false loading event as onComplete, so
                    // the indicator is cleared on the error path as well.
                    eventManager.postEvent(LoadingEvent(vmClass, activityName).apply { cancelable=false })
                }

                // Loading is hidden here rather than in onResult.
                override fun onComplete() {
                    eventManager.postEvent(LoadingEvent(vmClass, activityName).apply { cancelable=false })
                    // The empty view is attached only after the stream completes, so it is not
                    // shown while the first request is still in flight.
                    adapter.setEmptyView(R.layout.layout_empty_view)
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
