/*
 * Backs the withdraw-verification screen and its email and phone switches. bindLifecycle must run
 * first with a WithdrawVSAct. It fills the lateinit lifecycleOwner and ties the user-info and
 * loading LiveData to WithdrawResultFunction. safeSetEmail and safeSetPhone subscribe to a toggle
 * request built by the caller. A String result flips the matching switch and calls verifyConfig. A
 * Gson map result is read as a server error body: coinConfig is called and a localized message is
 * shown. A failed request also calls coinConfig and shows the error text.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.WithdrawVSAct
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import javax.inject.Inject

/**
 * 提币已验证vm
 */
@HiltViewModel
class WithdrawVerificationVm @Inject constructor(
    @JvmField val accountDataStore: UserAccountDataStore,
    private val grapeExceptionManager: ExceptionManager,
    private val errorCodeManager: HttpErrorCodeManager,
    @ApplicationContext private val ctx:Context,
    private val stringsManager: StringsManager
) : BaseViewModel() {
    @JvmField val vmClass: Class<*> = WithdrawVerificationVm::class.java
    @JvmField val activityClass: Class<*> = WithdrawVSAct::class.java

    /**
     * Both switches start off and only change when a toggle request succeeds.
     */
    @JvmField val emailEnabled = ObservableField<Boolean>(false)
    @JvmField val phoneEnabled = ObservableField<Boolean>(false)
    /**
     * Reading this before bindLifecycle throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: WithdrawVSAct

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Any owner other than WithdrawVSAct makes this cast throw ClassCastException.
        this.lifecycleOwner = lifecycleOwner as WithdrawVSAct
        // The switches follow the user info's withdraw settings (WithdrawResultFunction action 0).
        accountDataStore.userManager.getUserProfileDataStore().userInfo.observe(this.lifecycleOwner) { result ->
            WithdrawResultFunction(this, 0).invoke(result)
        }


        // A change of login state finishes the screen once logged out (action 1).
        accountDataStore.userManager.getUserProfileDataStore().loading.observe(this.lifecycleOwner) {
            WithdrawResultFunction(this, 1).invoke(it)
        }
    }

    /**
     * Phone navigation uses action 0 of WithdrawNavigationFunction and email navigation uses
     * action 1.
     */
    fun navigatePhoneVerification() { WithdrawNavigationFunction(this, 0).invoke() }

    fun navigationEmailVerification() { WithdrawNavigationFunction(this, 1).invoke() }


    /**
     * No schedulers are applied here, so callbacks run on whatever threads the caller set on
     * request.
     */
    fun safeSetEmail(singleChannelVerifyEvent: SingleChannelVerifyEvent, request: Observable<WebRequestResponse<Any>>) {

        request.subscribe(
            object : WebRequestObserver<Any>(grapeExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)

                    // The email path passes true in the second position of coinConfig. The phone
                    // path passes it in the third.
                    singleChannelVerifyEvent.coinConfig?.invoke(
                        false,
                        true,
                        false
                    )
                    showError(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(t: Any?) {
                    showLoading(false)
                    t?.let {
                        when (t) {
                            is String ->{
                                // The flip reads the current value: null or false becomes true,
                                // and true becomes false.
                                emailEnabled.set(emailEnabled.get() != true)
                                singleChannelVerifyEvent.verifyConfig?.invoke()
                            }
                            is LinkedTreeMap<*, *> -> {
                                singleChannelVerifyEvent.coinConfig?.invoke(
                                    false,
                                    true,
                                    false
                                )
                                // The cast is unchecked; only the "code" and "msg" keys are read.
                                showServerError(it as LinkedTreeMap<String, *>)
                            }
                        }
                    }
                }
            })
    }

    fun safeSetPhone(singleChannelVerifyEvent: SingleChannelVerifyEvent, request: Observable<WebRequestResponse<Any>>) {
        request.subscribe(
            object : WebRequestObserver<Any>(grapeExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    singleChannelVerifyEvent.coinConfig?.invoke(
                        false,
                        false,
                        true
                    )
                    showError(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(t: Any?) {
                    showLoading(false)
                    t?.let {
                        when (t) {
                            is String -> {
                                phoneEnabled.set(phoneEnabled.get() != true)
                                singleChannelVerifyEvent.verifyConfig?.invoke()
                            }

                            is LinkedTreeMap<*, *> -> {
                                singleChannelVerifyEvent.coinConfig?.invoke(
                                    false,
                                    false,
                                    true
                                )
                                showServerError(it as LinkedTreeMap<String, *>)
                            }
                        }
                    }
                }
            })
    }



    private fun showLoading(isLoading: Boolean) {
        val loadingEvent = LoadingEvent(this.vmClass, this.activityClass.name)
        loadingEvent.cancelable = false

        eventManager.postEvent(loadingEvent)
    }

    /**
     * Each message is addressed to WithdrawVSAct by its class name.
     */
    fun showError(msg: String, noticeTipType: NoticeTipType = NoticeTipType.ERROR) {
        val showMessageViewEvent = ShowMessageUtilEvent(this.vmClass, msg, NoticeTipType.ERROR)
        showMessageViewEvent.target = activityClass.name
        eventManager.postEvent(showMessageViewEvent)
    }

    private fun showServerError(content: LinkedTreeMap<String, *>) {
        val code = content["code"]
        // A body without a "code" entry shows nothing.
        if (code != null) {
            // Gson reads JSON numbers as Double, so a code of 1234.0 becomes "1234" rather than
            // "1234.0".
            val codeString = if (code is Double) code.toInt().toString() else code.toString()
            val msg = content["msg"]?.toString() ?: ""
            var message = errorCodeManager.localizeErrorCode(codeString, msg)
            // If the localizer hands back the code itself, the raw msg is shown instead. For
            // example, code "1234" with msg "Too many attempts" displays "Too many attempts".
            if (codeString.equals(message, true)) content["msg"]?.let { message = it.toString() }
            showError(message, NoticeTipType.ERROR)
        }
    }
}
