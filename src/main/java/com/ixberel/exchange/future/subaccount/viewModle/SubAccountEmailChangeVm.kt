/*
 * Holds the state and actions of the screen that changes a sub-account's email, exposing
 * observable fields for data binding and posting UI events through eventManager. sendCode runs an
 * optional verification step before a code is sent, and subChangeEmailCommit activates
 * pendingEmail for subAccount. The request observers in this package report back through showTip,
 * showLoading and startCountdown. The resend countdown is shared state: startCountdown sets
 * countdownSeconds and countdownSubscriber, and UpdateSendCodeViewConsumer lowers countdownSeconds
 * on each tick and re-enables sending when it runs out.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.content.Context
import androidx.databinding.ObservableField
import android.os.Bundle
import R.CallbackDispatcher
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.subaccount.data.entity.ActiveSubEmailReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.DataSaveUtils.getHelpUrl
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SubAccountEmailChangeVm  @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    @ApplicationContext val context: Context,
    val subAccountDataStore: SubAccountDataStore,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val stringsManager: StringsManager,
) : BaseViewModel() {

    val vmClass: Class<*> = SubAccountEmailChangeVm::class.java
    val activityClass: Class<*> = SubModifyEmailAct::class.java

    /**
     * subAccount and pendingEmail must both be set before subChangeEmailCommit, which otherwise
     * returns without sending anything.
     */
    var subAccount: SubAccountEntity? = null
    var pendingEmail: String? = null
    val emailText = ObservableField<String?>("")
    val emailError = ObservableField<String?>()
    /**
     * The live countdown ticker; startCountdown replaces it and UpdateSendCodeViewConsumer
     * disposes it when the count ends.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    val codeError = ObservableField<String?>()
    /**
     * Seconds left before another code may be sent; lowered by one per tick and put back to 60
     * when it drops below 1.
     */
    var countdownSeconds = 60L
    val sendCodeEnabled = ObservableField<Boolean?>(true)
    val sendCodeText = ObservableField(stringsManager.getOnlineString(context,R.string.com_sendCode))
    val contentTv1 = ObservableField(true)
    val contentTv2 = ObservableField(true)
    val contentTv3 = ObservableField(false)
    val contentTv4 = ObservableField(true)
    val passwordVisible = ObservableField(true)
    val passwordNoticeVisible = ObservableField(false)
    val verifyCodeVisible = ObservableField(true)

    /** Verifies the account when the owner has 2FA on (as the password screen), then CallbackDispatcher kind 24 sends the code to emailText. */
    fun sendCode() {
        val event = VerifyCodeEvent(vmClass, BizType.BizType_ChangeEmail)
        // Names the screen this verification event is meant for.
        event.target = activityClass.name
        event.onResult = CallbackDispatcher(24, this, event)
        val userInfo = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        // Without 2FA, or with no profile loaded yet, the callback runs at once with an Undefined
        // verify type, skipping the verification screen.
        if (userInfo != null && userInfo.tfa_enabled) eventManager.postEvent(event)
        else event.onResult?.invoke(VerifyCallbackData(null, SupportVerifyBean(VerifyType.Undefined, false, 0), null))
    }

    /** Activates the new email for the sub-account; success closes the screen. */
    fun subChangeEmailCommit() {
        val account = subAccount ?: return
        val email = pendingEmail ?: return
        val request = WebRequest(ActiveSubEmailReq(account.id, email))
        request.method = "private/email_for_subaccount_activate"
        // Calls the API directly rather than through a data store method. The email is handed to
        // the observer so an error log can rebuild the request.
        ioThenMain(observableHelper, subAccountDataStore.api.activeSubEmail(subAccountDataStore.mUrlManager.buildApiUrl("private/email_for_subaccount_activate"), request))
            .subscribe(SubChangeEmailCommitObserver(this, email, exceptionManager))
    }

    fun pasteText() {
        emailText.set(PasteUtils.getClipboardText(context))
    }

    /** Opens the support page. */
    fun getHelp() {
        val event = StartActivityEvent(vmClass, activityClass.name, WebViewActivity::class.java)
        // The WebView reads the help URL under keyAction.
        event.bundle = Bundle().apply { putString(WebViewActivity.keyAction, getHelpUrl()) }
        eventManager.postEvent(event)
    }

    fun showLoading(show: Boolean) {
        eventManager.postEvent(
            LoadingEvent(vmClass,activityClass).apply {
                this.cancelable = show
            },
        )
    }

    fun showTip(
        msg: String,
        noticeTipType: NoticeTipType,
    ) {
        // Sets target to this screen's class name so the tip is addressed to it.
        eventManager.postEvent(
            ShowMessageUtilEvent(vmClass, msg, noticeTipType).apply { target = activityClass.name },
        )
    }

    // 每秒回调一次，由 UpdateSendCodeViewConsumer 刷新倒计时文案
    fun startCountdown(seconds: Long) {
        // Example: startCountdown(60) shows "59s" on the first tick and re-enables sending on the
        // sixtieth, when the count drops below 1.
        countdownSeconds = seconds
        sendCodeEnabled.set(false)
        // Disposing first keeps a single ticker; two tickers would each decrement
        // countdownSeconds, making the count fall twice a second.
        countdownSubscriber?.dispose()
        // interval emits once a second, and debounce(500 ms) passes each value on half a second
        // later because the next one arrives after 1 s, so the first update comes about 1.5 s
        // after the start. Ticks are observed on the main thread, where the consumer sets the
        // bound fields.
        countdownSubscriber = Flowable.interval(1, TimeUnit.SECONDS)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                LambdaSubscriber<Long>(
                    UpdateSendCodeViewConsumer(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE,
                ),
            )
    }
}
