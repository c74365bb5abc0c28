/*
 * Loads the user's trusted devices into devicesAdapter and handles the result of removing one.
 * getData fetches through accountDataStore.qryDevices and stores the list in devices, then hands
 * it to the adapter. The loading setter reports progress to the screen as LoadingEvents.
 * RemoveDeviceObserver handles a removal request. If the removed device is the current phone, it
 * finishes the screen, logs out and opens login. Otherwise it shows a success tip and calls
 * getData again. Every event goes through eventManager and is addressed by vmClass and
 * activityName.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct
import com.ixberel.exchange.future.personal.ui.adapter.TrustedDevicesAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.text.TextHelper
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class TrustedDeviceListVm @Inject constructor(
    val sessionManager: UserSessionManager,
    val accountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    @ApplicationContext val context: Context,
    val stringsManager: StringsManager
) : BaseViewModel() {
    val vmClass: Class<*> = TrustedDeviceListVm::class.java
    val activityName: String = TrustedDeviceListAct::class.java.name

    val devices = ObservableField<List<TrustedDevicesBean>>()
    /**
     * devices is still empty when this runs, so the adapter starts with a null list. It only gets
     * rows through setList in getData.
     */
    val devicesAdapter = TrustedDevicesAdapter(devices.get()?.toMutableList(), stringsManager)

    override fun onRefresh() {
        getData()
    }

    val placeholder = ObservableField<String>("")

    fun getData() {
        sessionManager.initUserData()
        loading = true
        ioThenMain(observableHelper, accountDataStore.qryDevices()).subscribe(object : WebRequestObserver<QryTrustedDevicesRsp>(exceptionManager) {
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                loading = false
                // A failed fetch clears the list, so the adapter shows layout_empty instead of
                // stale rows.
                devices.set(null)
                devicesAdapter.setList(devices.get())
                devicesAdapter.setEmptyView(R.layout.layout_empty)
                devicesAdapter.notifyDataSetChanged()
            }

            override fun onResult(t: QryTrustedDevicesRsp?) {
                loading = false
                // If the response or its data is null, the previous list is kept and handed to the
                // adapter again.
                t?.data?.let { devices.set(it) }
                devicesAdapter.setList(devices.get())
                devicesAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Every assignment posts a LoadingEvent, even one to the same value. Only cancelable differs:
     * it is true while loading and false once done.
     */
    var loading = false
        set(isLoading) {
        field = isLoading
        val loadingEvent = LoadingEvent(vmClass, activityName)
        loadingEvent.cancelable = isLoading
        eventManager.postEvent(loadingEvent)
    }

    /**
     * options comes first and has a default, so callers must pass cls by name, as
     * RemoveDeviceObserver does. cls is cast unchecked to an Activity class.
     */
    fun startActivity(options: Bundle? = null, cls: Class<*>) {
        val startActivityEvent = StartActivityEvent(this.vmClass, activityName, cls as Class<out Activity>)
        options?.let {
            startActivityEvent.options = it
        }

        eventManager.postEvent(startActivityEvent)
    }

    /**
     * Meant to be subscribed to a device-removal request for bean. Both outcomes end the loading
     * state first.
     */
    class RemoveDeviceObserver(private val viewModel: TrustedDeviceListVm, val bean: TrustedDevicesBean, exceptionManager: ExceptionManager) : WebRequestObserver<Any>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.loading = false
            // The server's error text is shown as an ERROR tip on the device list screen.
            val showMessageViewEvent = ShowMessageUtilEvent(viewModel.vmClass, errorData.errorMessage, NoticeTipType.ERROR)
            showMessageViewEvent.target = viewModel.activityName
            viewModel.eventManager.postEvent(showMessageViewEvent)
        }

        override fun onResult(t: Any?) {
            viewModel.loading = false
            // The current phone is named as brand, a space, then model. For example, brand "Maker"
            // and model "M1" give "Maker M1". This matches a bean.model of "maker m1", because the
            // comparison ignores case.
            val nowDeviceName = TextHelper.concatThree(Build.BRAND, " ", Build.MODEL)
            val isNowItem = nowDeviceName.equals(bean.model, true)
            if (isNowItem) {
                // The removed device is this one: sign out and open the login screen
                val finishEvent = FinishActivityEvent(viewModel.vmClass, viewModel.activityName)
                viewModel.eventManager.postEvent(finishEvent)
                viewModel.sessionManager.logout()
                // The login screen is looked up by its class name, not referenced directly.
                viewModel.startActivity(cls = packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"))
            } else {
                // The success text comes from stringsManager with the application context.
                val tipsMessage = viewModel.stringsManager.getOnlineString(viewModel.context, R.string.change_successfully)

                val showMessageViewEvent = ShowMessageUtilEvent(viewModel.vmClass, tipsMessage, NoticeTipType.SUCCESS)
                showMessageViewEvent.target = viewModel.activityName
                viewModel.eventManager.postEvent(showMessageViewEvent)
                // The list is reloaded so the removed device disappears.
                viewModel.getData()
            }
        }
    }
}
