/*
 * Shows the signed-in user's trusted devices in a list and passes events from its view model to
 * the screen. onCreate binds the layout to TrustedDeviceListVm, attaches the view model's
 * devicesAdapter to the RecyclerView, sets click listeners on it and requests data. onResume
 * requests data again and picks the placeholder text from whether the stored profile has a
 * password. onViewEvents subscribes to seven event types on eventManager, hands each event to
 * dispatchEvent, and keeps every subscription in compositeDisposable.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceClickListener
import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeleteDeviceDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityTrustedDevicesBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity's members through the generated Hilt_TrustedDeviceListAct base it
 * extends.
 */
@AndroidEntryPoint
class TrustedDeviceListAct : Hilt_TrustedDeviceListAct() {
    /**
     * Assigned in onCreate by setContentView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding : ActivityTrustedDevicesBinding
    /**
     * viewModels() scopes the instance to this activity, so the adapter, both click listeners and
     * the placeholder logic all share one view model that survives configuration changes.
     */
    private val viewModel: TrustedDeviceListVm by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so any theme change it makes to this context is in
        // place when the views are created.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView<ActivityTrustedDevicesBinding>(this, R.layout.activity_trusted_devices)
        // Gives the binding the view model before the list and placeholder are set up.
        mBinding.bindViewModel(viewModel)
        // Attaches the view model's adapter to the list view.
        UIUtils.setupListFull(this, mBinding.recyclerView, viewModel.devicesAdapter, 1, 2131100083, false, false, false)
        // onResume also calls getData and runs right after onCreate, so a fresh launch requests
        // the device list twice.
        viewModel.getData()
        // Two separate listener instances share one view model: this one handles taps on views
        // inside a row, the next handles taps on the whole row.
        viewModel.devicesAdapter.onItemChildClickListener = TrustedDeviceClickListener(viewModel)
        viewModel.devicesAdapter.onItemClickListener = TrustedDeviceClickListener(viewModel)
        // The placeholder text depends on whether the user has set a password
        val userInfo = viewModel.sessionManager.mUserManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        if(userInfo==null|| !userInfo.is_password){
            viewModel.placeholder.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131952351))
        }else{
            viewModel.placeholder.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131952350))
        }
        // Fully qualified because the imported UIUtils is a different class.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }
    /**
     * Runs each time the screen returns to the foreground, so both the list and the placeholder
     * are rebuilt from current data; if a password was set on another screen, the second
     * placeholder string is chosen on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData()
        val userInfo = viewModel.sessionManager.mUserManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        if(userInfo==null|| !userInfo.is_password){
            viewModel.placeholder.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131952351))
        }else{
            viewModel.placeholder.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131952350))
        }
    }
    /**
     * Every block below follows the same pattern: observe one event type, keep it only while the
     * activity lifecycle allows, dispatch it, and register the subscription for disposal.
     */
    override fun onViewEvents() {
        // The stream is keyed by the publishing view model class, this activity class and the
        // event type.
        val loadingDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, LoadingEvent::class.java)
            .filter { it is LoadingEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is LoadingEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + LoadingEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        // Held with the others so they can all be disposed together.
        compositeDisposable.add(loadingDisposable)
        val startActivityDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, StartActivityEvent::class.java)
            .filter { it is StartActivityEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is StartActivityEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(startActivityDisposable)
        val showMessageDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, ShowMessageUtilEvent::class.java)
            .filter { it is ShowMessageUtilEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is ShowMessageUtilEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(showMessageDisposable)
        // Carries the request to show the delete-device confirmation dialog raised from the list.
        val deleteDeviceDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, DeleteDeviceDialogEvent::class.java)
            .filter { it is DeleteDeviceDialogEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is DeleteDeviceDialogEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + DeleteDeviceDialogEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(deleteDeviceDisposable)
        val changePsdWarnDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, ChangePsdWarnConfirmDialogEvent::class.java)
            .filter { it is ChangePsdWarnConfirmDialogEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is ChangePsdWarnConfirmDialogEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + ChangePsdWarnConfirmDialogEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(changePsdWarnDisposable)
        // Unlike the other six, permission events are published by AccessControlHandler, not by
        // the view model.
        val permissionDisposable = eventManager.observeEvents(AccessControlHandler::class.java, TrustedDeviceListAct::class.java, PermissionEvent::class.java)
            .filter { it is PermissionEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is PermissionEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + PermissionEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(permissionDisposable)
        // Lets the view model close this screen through dispatchEvent instead of calling finish
        // itself.
        val finishActivityDisposable = eventManager.observeEvents(TrustedDeviceListVm::class.java, TrustedDeviceListAct::class.java, FinishActivityEvent::class.java)
            .filter { it is FinishActivityEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ event ->
                if (event !is FinishActivityEvent) {
                    Log.e("EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                }
                dispatchEvent(event)
            }, { error ->
                LogUtil.d("EventManager", "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name +
                        ", error message:" + error.message + ", stack trace:")
                error.printStackTrace()
            })
        compositeDisposable.add(finishActivityDisposable)
    }

    companion object
}
