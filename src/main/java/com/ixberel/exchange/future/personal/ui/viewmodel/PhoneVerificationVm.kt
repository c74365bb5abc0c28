package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ModifyPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.UnbindPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Phone Verification ViewModel
 * 
 * Manages:
 * - Event communication with PhoneVerifyAct
 * - UI state (phone display, send code button state)
 */
@HiltViewModel
class PhoneVerificationVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val accessControlHandler: AccessControlHandler,
    @ApplicationContext private val context: Context,
    private val stringsManager: StringsManager
) : BaseViewModel() {
    
    // ========== Essential Fields ==========
    
    /** Flag to finish activity after successful binding */
    var finishAfterBind = false

    val viewModelClass = PhoneVerificationVm::class.java

    val activityClass = PhoneVerifyAct::class.java
    
    // ========== Observable Properties for UI Binding ==========
    
    /** Whether we can resend verification code */
    val canResend = ObservableField(false)
    
    /** Whether countdown is in progress */
    val isCounting = ObservableField(false)

    val phoneDisplay = ObservableField<String>("")

    private val _phoneSubTip = ObservableField<String>("")

    val resendButtonText = ObservableField<String>("")

    /** True while the account has a phone bound; shows the phone rows. */
    val phoneEnabled = ObservableField(false)

    /** Asks to confirm changing the phone; PhoneActionHandler kind 0 then starts verification. */
    fun openModifyPhoneDialog() {
        eventManager.postEvent(ModifyPhoneWarnConfirmDialogEvent().apply {
            fromClass = viewModelClass
            target = activityClass.name
            viewModel = PhoneActionHandler(this@PhoneVerificationVm, 0)
        })
    }

    /** Asks to confirm unbinding the phone; PhoneActionHandler kind 1 then checks email and TFA. */
    fun openUnbindPhoneDialog() {
        eventManager.postEvent(UnbindPhoneWarnConfirmDialogEvent().apply {
            fromClass = viewModelClass
            target = activityClass.name
            viewModel = PhoneActionHandler(this@PhoneVerificationVm, 1)
        })
    }

    /** Verifies the account, then opens the bind-phone dialog whose input goes to binding_mobile. */
    fun openBindingPhone() {
        val verifyEvent = VerifyThreeCodeEvent(viewModelClass, BizType.BizType_BindPhone)
        verifyEvent.target = activityClass.name
        verifyEvent.onResult = { verifyData ->
            val bindEvent = BindPhoneVerifyEvent(viewModelClass)
            bindEvent.target = activityClass.name
            val action = PhoneBindingAction(verifyData, this, bindEvent)
            bindEvent.callback = { areaCode, phone, code -> action(areaCode, phone, code) }
            eventManager.postEvent(bindEvent)
        }
        eventManager.postEvent(verifyEvent)
    }
    // ========== Helper Methods ==========
    
    /**
     * Show the localized error message of a server error response
     */
    fun showServerError(map: LinkedTreeMap<String, Any>) {
        // Without a "code" entry nothing is shown at all, even if a "msg" is present.
        val codeValue = map["code"] ?: return
        // Gson reads untyped JSON numbers as Double, so 10001 arrives as 10001.0; the toInt step
        // turns it back into "10001" for the lookup.
        val code = if (codeValue is Double) codeValue.toInt().toString() else codeValue.toString()
        val msg = map["msg"]?.toString() ?: ""
        var text = httpErrorCodeManager.localizeErrorCode(code,msg)

        // If the lookup hands back the code itself (compared ignoring case), the server's own msg
        // is shown instead. If msg is absent, the bare code is shown.
        if(code.equals(text, true)){
           map["msg"]?.let { text = it.toString() }
        }
        showErrorTip(text)
    }
    
    /**
     * Update resend button state and text
     * @param start true to start countdown, false to enable resend
     */
    fun updateResendState(start: Boolean) {
        // The two flags always move together, so canResend and isCounting are never both true.
        if (start) {
            canResend.set(false)
            isCounting.set(true)
            resendButtonText.set(
                stringsManager.getOnlineString(
                    context,
                    R.string.X1100_9190
                )
            )
        } else {
            canResend.set(true)
            isCounting.set(false)
            resendButtonText.set(
                stringsManager.getOnlineString(
                    context,
                    R.string.btn_send_verification_code_50031
                )
            )
        }
    }

    /**
     * Hide loading indicator
     */
    fun hideLoading(isCancelable: Boolean = false) {
        // The event is addressed by activity class name, so only PhoneVerifyAct reacts to it. It
        // is not cancelable unless the caller asks.
        val event = LoadingEvent(viewModelClass, activityClass.name)
        event.cancelable = isCancelable
        eventManager.postEvent(event)
    }
    
    /**
     * Show error tip message
     */
    fun showErrorTip(msg: String, tipType: NoticeTipType = NoticeTipType.ERROR) {
        // The target restricts the tip to PhoneVerifyAct. Without it, other listeners on
        // eventManager could show it too.
        val event: ViewEvent = ShowMessageUtilEvent(viewModelClass, msg, tipType)
        event.target = activityClass.name
        eventManager.postEvent(event)
    }

    /**
     * Declared as an extension in the companion so the observers can import it and share one
     * success path for bind and modify.
     */
    companion object {
        /**
         * Common handler after successful phone binding/modification
         */
        fun PhoneVerificationVm.onPhoneBound(
            event: BindPhoneVerifyEvent,
            areaCode: String,
            phoneNumber: String
        ) {
            // The caller's success callback runs first and the bind dialog closes, on both the
            // finish path and the stay-open path.
            event.confirmCallback?.invoke()
            event.dialogAction?.invoke()
            if (finishAfterBind) {
                val finishEvent = FinishActivityEvent(
                    PhoneVerificationVm::class.java,
                    PhoneVerifyAct::class.java.name
                )
                // An empty Intent is passed, so the finish carries no extras.
                finishEvent.intent = Intent()
                eventManager.postEvent(finishEvent)
            } else {
                // For example, area code "86" gives "+86 " followed by the number from
                // maskMiddleDigits.
                phoneDisplay.set("+$areaCode ${CommonUtils.maskMiddleDigits(phoneNumber)}")
                phoneEnabled.set(true)
                // Staying on screen puts the button back into the counting state for the newly
                // bound number.
                updateResendState(true)
                // The stored account is refreshed only on this stay-open path, not when the
                // activity finishes.
                userAccountDataStore.qryUserInfo()

            }
        }
    }


}
