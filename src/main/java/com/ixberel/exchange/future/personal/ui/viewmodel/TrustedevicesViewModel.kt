/*
 * Lists the user's trusted devices and lets the user take one offline or open its detail screen.
 * It also chooses the password label and target screen depending on whether the account already
 * has a password. init wires the adapter's click handlers and starts the first fetch, while
 * onRefresh and resume fetch again, and resume also re-reads the password flag. Every UI effect
 * (loading, messages, dialogs, navigation, finishing) is posted through eventManager as an event
 * addressed to TrustedDeviceListAct. Taking a device offline waits for a confirm dialog, and then
 * either ends the session or reloads the list.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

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
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct
import com.ixberel.exchange.future.personal.ui.activity.SetPassWordActivity
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceInfoAct
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct
import com.ixberel.exchange.future.personal.ui.adapter.TrustedDevicesAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryTrustedDevicesRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TrustedDevicesBean
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeleteDeviceDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class TrustedevicesViewModel @Inject constructor(
    private val mUserUseCase: UserUseCase,
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val permissionUseCase: PermissionUseCase,
    @ApplicationContext val ctx: Context
) :
    BaseViewModel() {

    val fromClass: Class<TrustedevicesViewModel>
        get() = TrustedevicesViewModel::class.java
    val toClass: String
        get() = TrustedDeviceListAct::class.java.name
    /**
     * dataList starts null, so the adapter below begins with no rows until getData calls setList.
     */
    var dataList = ObservableField<List<TrustedDevicesBean>>()
    var trustedAdapter = TrustedDevicesAdapter(this.dataList.get())
    /**
     * psdContent holds the password action label; init and resume set it from the is_password
     * flag.
     */
    val psdContent = ObservableField("")

    fun init() {
        getData()

        trustedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TrustedDevicesBean
            // Rows without a client id are ignored, because offlineDevice needs the client and the
            // dialog is never posted for them.
            val client = item.client
            if (client == null) {
                return@setOnItemChildClickListener
            }
            // The network call sits inside the confirm callback, so nothing goes offline unless
            // the user confirms the dialog showing the device's model.
            val event = DeleteDeviceDialogEvent(fromClass)
            event.to = toClass
            event.setDevice(item.model)
            event.setConfirm {
                showLoading(true)
                mUserRepo!!.offlineDevice(client).compose<Any>(observableHelper!!.applyIOThenMainScheduler<Any>())
                    .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                        override fun onSuccess(data: Any?) {
                            showLoading(false)
                            // Removing this phone itself ends the session
                            if ((Build.BRAND + " " + Build.MODEL).equals(item.model, ignoreCase = true)) {
                                // The order is to close this screen, log out, then open login, so
                                // the user lands on the login screen after the current device is
                                // removed.
                                this@TrustedevicesViewModel.finish()
                                this@TrustedevicesViewModel.mUserUseCase!!.logout()
                                startActivity(LoginActivity::class.java)
                            } else {
                                // Any other device shows a success message and reloads, so the
                                // removed row disappears.
                                showMsgEvent(ctx!!.getString(R.string.system_success), NoticeTipType.SUCCESS)
                                getData()
                            }
                        }

                        // On failure the list stays as it was and only the server's error text is
                        // shown.
                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            showLoading(false)
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        }
                    })
            }
            eventManager.postEvent(event)
        }

        trustedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TrustedDevicesBean
            val bundle = Bundle()

            // The row's model and client go under the case-sensitive keys "Model" and
            // "clientName"; any screen reading them must use the same keys.
            bundle.putString("Model",item.model)
            bundle.putString("clientName",item.client)

            startActivity(TrustedDeviceInfoAct::class.java, bundle)

        }

        // Null user info is treated like an account without a password, so the initial-password
        // label is shown.
        val value = mUserUseCase.mUserManager.mUserInfo.mInfo.value
        if (value != null && value.is_password) {
            psdContent.set(ctx!!.getString(R.string.deviceChangePsd))
        } else {
            psdContent.set(ctx!!.getString(R.string.deviceInitPsd))
        }
    }

    //showMessage
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass
        eventManager.postEvent(event)
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    fun getData() {
        // getAllUserInfo is called on every fetch before the device request, alongside it rather
        // than chained to it.
        mUserUseCase.getAllUserInfo()
        showLoading(true)
        mUserRepo!!.qryDeviceList().compose<QryTrustedDevicesRsp>(observableHelper!!.applyIOThenMainScheduler<QryTrustedDevicesRsp>())
            .subscribe(object : WebRequestObserver<QryTrustedDevicesRsp>(exceptionManager) {
                // Loading is hidden in both onSuccess and onFailure; a null payload keeps the old
                // list.
                override fun onSuccess(data: QryTrustedDevicesRsp?) {
                    showLoading(false)
                    data?.getData()?.let {
                        this@TrustedevicesViewModel.dataList.set(it)
                    }
                    this@TrustedevicesViewModel.trustedAdapter.setList(this@TrustedevicesViewModel.dataList.get())
                    this@TrustedevicesViewModel.trustedAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    // On failure the list is set to null and the empty view is installed, so
                    // devices from an earlier fetch are no longer shown.
                    this@TrustedevicesViewModel.dataList.set(null)
                    this@TrustedevicesViewModel.trustedAdapter.setList(this@TrustedevicesViewModel.dataList.get())
                    this@TrustedevicesViewModel.trustedAdapter.setEmptyView(R.layout.list_emptyview)
                    this@TrustedevicesViewModel.trustedAdapter.notifyDataSetChanged()
                }
            })

    }

    fun showLoading(type: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }

    /**
     * Both branches need the same two permission checks, and && skips the sub-account check when
     * the function check fails. With a password the user first confirms a type 0 warning dialog
     * before ModifyPwdAct; without one they go straight to SetPassWordActivity.
     */
    fun gotoChangePsd() {
        val value = mUserUseCase.mUserManager.mUserInfo.mInfo.value
        if (value != null && value.is_password) {
            if (permissionUseCase!!.checkAccountFunctionPermission(
                    TrustedDeviceListAct::class.java,
                    FunctionList.AccountPsdEdit, true
                )
                && permissionUseCase!!.checkSubAccountFunction(TrustedDeviceListAct::class.java)
            ) {
                val event = ChangePsdWarnConfirmDialogEvent(fromClass)
                event.type = 0
                event.setListener {
                    startActivity(
                        ModifyPwdAct::class.java
                    )
                }
                event.to = toClass
                eventManager.postEvent(event)
            }
        } else {
            if (permissionUseCase!!.checkAccountFunctionPermission(
                    TrustedDeviceListAct::class.java,
                    FunctionList.AccountPsdEdit, true
                )
                && permissionUseCase!!.checkSubAccountFunction(TrustedDeviceListAct::class.java)
            ) {
                startActivity(
                    SetPassWordActivity::class.java
                )
            }
        }
    }

    /**
     * When no bundle is given, the event keeps whatever bundle it was created with.
     */
    fun startActivity(target: Class<*>, bundle: Bundle? = null) {
        val event = StartActivityEvent(fromClass, toClass, target)
        if (bundle != null) {
            event.bundle = bundle
        }
        eventManager.postEvent(event)
    }

    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass)
        eventManager.postEvent(event)
    }

    /**
     * resume re-reads is_password after fetching, so a password state that changed while the user
     * was away updates the label.
     */
    fun resume() {
        getData()
        val value = mUserUseCase.mUserManager.mUserInfo.mInfo.value
        if (value != null && value.is_password) {
            psdContent.set(ctx!!.getString(R.string.deviceChangePsd))
        } else {
            psdContent.set(ctx!!.getString(R.string.deviceInitPsd))
        }
    }
}
