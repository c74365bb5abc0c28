/*
 * Backs the activation-code dialog for phone or email registration. setRegisterType picks which
 * dialog class receives posted events, sizes the input and starts the resend countdown, and must
 * run before sendCode or showMessage so that those target the right dialog. sendCode requests a
 * new code, for phone through a reCAPTCHA action and for email through the account data store, and
 * turns loading on. The result handlers turn loading off, and a server refusal goes through
 * handleErrorResponse, which shows the error and restarts the countdown from the server's expire
 * value. The observable fields hold the state the dialog binds to, and every UI effect goes out as
 * an event on the shared eventManager.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField

import com.google.android.recaptcha.RecaptchaAction
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneActivationCodeDialog

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class ActivationCodeDialogViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val reCaptchaManager: ReCaptchaManager,
    private val logcatManager: HttpErrorCodeManager,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
) : BaseViewModel() {
    /**
     * Used as the origin of every start-activity and message event this view model posts.
     */
    val viewModelClass: Class<*> = ActivationCodeDialogViewModel::class.java
    /**
     * Names the target dialog in posted events; it stays on the phone dialog unless
     * setRegisterType is given email.
     */
    private var dialogClass: Class<*> = PhoneActivationCodeDialog::class.java

    val inputText = ObservableField("")
    /**
     * Width in pixels that setRegisterType sets to 60% of the screen width, so a screen 1080
     * pixels wide gives 648.
     */
    val widthLimit=ObservableField(0)
    /**
     * Number of seconds that setRegisterType starts the first countdown with.
     */
    var countdownSeconds:Long=60
    var secondaryText: String? = null
    var tertiaryText: String? = null
    val resendEnabled = ObservableField(true)
    /**
     * Holds the plain resend label while resend is enabled; during a countdown the remaining
     * seconds are appended, as in the label followed by (59s).
     */
    val resendText = ObservableField(stringsManager.getOnlineString(context, R.string.resend))
    val buttonEnabled = ObservableField(true)
    val pastedCode = ObservableField<String?>()
    /**
     * Counts paste taps. onPasteClicked reads the clipboard only on the second tap, and later taps
     * do nothing because the counter is never reset.
     */
    var pasteCount: Int = 0
    /**
     * Holds the running countdown timer so that a new countdown or the final tick can cancel it.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    var unusedText: String? = null
    @set:JvmName("setRegisterTypeProperty")
    var registerType: RegisterType?=null
    var ticket:String?=null
    // The number the code goes to, read by the phone code request (CaseDispatchFunction case 7).
    var account: String? = null
    var areaCode: String? = null
    var phone: String? = null
    // Where the code was sent, e.g. "+1 5550100".
    val description = ObservableField<String>()

    interface CodeSendCallBack {
        fun onResult(code: String)
    }

    var codeSendCallBack: CodeSendCallBack? = null
    /** Where the dialog was opened from, as its caller passed it. */
    var source: String? = null
    var sourceId: Long = 0

    /**
     * Also starts the resend countdown at once with countdownSeconds; any other register type
     * keeps the earlier dialogClass.
     */
    fun setRegisterType(type:RegisterType){
        registerType=type
        if (registerType==RegisterType.phone){
            dialogClass=PhoneActivationCodeDialog::class.java
        }else if (type==RegisterType.email){
            dialogClass=ActivationCodeDialog::class.java
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        widthLimit.set((0.6f*screenWidth).toInt())
        startResendCountdown(countdownSeconds.toInt())
    }

    fun openSupportArticle() {
        // Email gets its own help article, and every other register type gets the phone article.
        val articleUrl = if (registerType==RegisterType.email) {
            "https://www.exchange-help.example/support/3/articles/1389"
        }else{
            "https://www.exchange-help.example/support/3/articles/991"
        }
        val bundle = Bundle()
        bundle.putString(WebViewAct.EXTRA_ACTION, articleUrl)
        // Carries the current dialog class name so that the start event is tied to that dialog.
        val event = StartActivityEvent(viewModelClass,dialogClass.name, WebViewAct::class.java)
        event.options=bundle
        eventManager.postEvent(event)
    }

    /**
     * 第二次调用时，如果剪贴板内容长度为6个字符，自动填充
     */
    fun onPasteClicked() {
        pasteCount++
        if (pasteCount == 2) {
            val text = PasteUtils.getClipboardText(context)
            if (text.isNotEmpty() && text.length == 6) {
                pastedCode.set(PasteUtils.getClipboardText(context))
            }
        }
    }

    fun handleErrorResponse(reponse: LinkedTreeMap<String, Any?>) {
        val code = reponse.get("code")
        if (code != null) {
            // Gson parses untyped JSON numbers into Double, so a code of 10001 arrives as 10001.0
            // and is turned back into "10001" before the lookup.
            val codeText = if (code is Double) code.toInt().toString() else code.toString()
            val msg =reponse.get("msg")?.toString()?:""
            var errorMessage = logcatManager.localizeErrorCode(codeText, msg)
            // When the lookup gives back the code text itself, ignoring case, the server's msg is
            // shown instead.
            if (codeText.equals(errorMessage, true)){
                reponse["msg"]?.let { errorMessage = it.toString() }
            }
            showMessage(errorMessage,NoticeTipType.ERROR)
        }
        // Restarts the countdown even when no code was present. An expire of 45.0 gives 45
        // seconds, and a missing expire falls back to 60.
        startResendCountdown(reponse["expire"]?.toString()?.toDouble()?.toInt())
    }

    /**
     * Index 0 is email success and only ends loading. Index 1 is an email failure. Index 2 is the
     * reCAPTCHA phone path, which shows only the server msg.
     */
    class ActivationCodeResultHandler(
        private val viewModel: ActivationCodeDialogViewModel,
        private val index: Int
    ) :
        Consumer<Any> {
        override fun accept(response: Any) {
            when (index) {
                //success handle
                0 -> {
                    viewModel.setLoading(false)
                }
                //failure handler
                1 -> {
                    // Responses that are not maps are ignored, so loading stays on.
                    if (response is LinkedTreeMap<*, *>) {
                        viewModel.handleErrorResponse(response as LinkedTreeMap<String, Any?>)
                        viewModel.setLoading(false)

                    }
                }

                2 -> {
                    if (response is LinkedTreeMap<*, *>){
                        viewModel.showMessage((response as LinkedTreeMap<String, Any?>)["msg"]?.toString()?:"",NoticeTipType.ERROR)
                        viewModel.setLoading(false)
                    }
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Loading is switched by an event keyed by the ArchitectureLoadingAnyToClass name, not by
        // a field here.
        val activityViewEvent = ArchitectureLoadingEvent(
            ArchitectureLoadingAnyToClass::class.java.name,
            isLoading
        )
        eventManager.postEvent(activityViewEvent)
    }

    fun sendCode(){
        if (registerType==RegisterType.phone){
            val bizType=BizType.BizType_MobileActive
            // If no send type maps from the biz type, an error is shown and nothing is sent;
            // loading is never turned on in that case.
            val codeSendType=UserSessionManager.toMobileCodeSendType(bizType)?:run{
                showMessage("CodeSendType is null",NoticeTipType.ERROR)
                return
            }
            setLoading(true)
            // The reCAPTCHA token goes to CaseDispatchFunction case 7 together with this view
            // model and the send type, and failures go to the handler built with index 2.
            reCaptchaManager.executeAction(RecaptchaParam(RecaptchaAction.custom("phoneCodeSend"), { token -> CaseDispatchFunction(7, this, codeSendType).invoke(token) },
                com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeResultHandler(this, 2)))
        }else if (registerType==RegisterType.email){
            setLoading(true)
            val codeSendType=CodeSendType.ANTI_EMAIL
            val codeSendReq=EmailSendReq(null,"REGISTER_ACTIVATION_CODE")
            // The ticket is copied as it is, so the caller must set it before an email send.
            codeSendReq.ticket = ticket
            // A refusal arrives as a result map (code, msg, expire) and goes to the failure handler.
            userAccountDataStore.sendEmailReminder(codeSendReq).request { result ->
                ActivationCodeResultHandler(this, if (result is LinkedTreeMap<*, *>) 1 else 0).accept(result ?: "")
            }
        }
    }

    fun showMessage(msg: String,noticeTipType: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, msg,noticeTipType)
        // Targets the current dialog class so that the tip shows in that dialog.
        event.target=dialogClass.name
        eventManager.postEvent(event)
    }

    // 启动倒计时
   @SuppressLint("CheckResult")
    fun startResendCountdown(presetTime: Int?) {
        // Cancels any running timer first so that two timers never count down the same label.
        countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        var countdown = presetTime ?: 60
        resendText.set(stringsManager.getOnlineString(context, R.string.resend) + "(" + countdown + "s)")
        resendEnabled.set(false)
        // Ticks every second after a first wait of one second plus the half-second delay, and
        // updates the fields on the main thread.
        val flowable = Flowable.interval(
            1,
            1,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
        .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        countdownSubscriber = LambdaSubscriber<Long>(
            {
                    // With 60 seconds, the ticks show 59 down to 1. The 60th tick reaches 0,
                    // cancels the timer and re-enables resend.
                    countdown--
                    if (countdown<1){
                        countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        resendText.set(stringsManager.getOnlineString(context, R.string.resend))
                        resendEnabled.set(true)
                        countdown=60
                    }else{
                        resendText.set(stringsManager.getOnlineString(context, R.string.resend) + "(" + countdown + "s)")
                    }
            },
            Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
        ).also { flowable.subscribe(it) }
    }

    /**
     * Applies the same six-character check as onPasteClicked, but on every call and with no tap
     * counting.
     */
    fun pasteVerificationCode() {
        val text = PasteUtils.getClipboardText(context)
        if (text.isNotEmpty() && text.length == 6) {
            pastedCode.set(PasteUtils.getClipboardText(context))
        }
    }
}
