/*
 * Drives the three-channel verification dialog. init stores the request and callbacks, then
 * switchVerifyMethod turns the chosen SupportVerifyBean into a set of channels (email, SMS,
 * authenticator) and shows only their containers. Entered codes are sent as a StepCheckReq through
 * check, to the public or logged-in endpoint depending on the biz type. onCheckResult collects the
 * per-channel passed flags; once every channel of the type has passed, it hands the ticket and
 * codes to the result callback and closes the dialog. The send buttons request email or SMS codes,
 * and startPhoneCountdown runs the SMS resend timer. init must run first, because reqData and
 * verifyBean are lateinit.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.recaptcha.RecaptchaAction
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/** View model of the three-factor (email / SMS / authenticator) verification code dialog. */
@HiltViewModel
class VerifyThreeCodeViewModel @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val reCaptchaManager: ReCaptchaManager,
) : BaseViewModel() {
    /**
     * Names the channel a check or error mark belongs to.
     */
    enum class TFAEmailPhone { TFA, Email, Phone }
    /**
     * Lets handlers turn a server error code and message into localized text through the injected
     * HttpErrorCodeManager.
     */
    inner class ErrorMessageResolver { fun resolve(code: String, msg: String) = httpErrorCodeManager.localizeErrorCode(code, msg) }
    val errorMessageResolver = ErrorMessageResolver()

    /**
     * Used as the event source class in every notice and activity event this view model posts.
     */
    val currentClass: Class<*> = VerifyThreeCodeViewModel::class.java
    /**
     * Replaced by the dialog's class in init.
     */
    var fromClass: Class<*>? = currentClass
    /**
     * Set only in init; account, phone, extraParams and stepReq all throw if they are read before
     * init.
     */
    lateinit var reqData: VerifyCodeDialogReqData
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Kept untyped and cast to VerifyDialog where needed; the cast gives null for any other
     * object.
     */
    private var dialog: Any? = null
    /**
     * Receives the final success data; verifyCallback is separate and init points it at submit.
     */
    private var resultCallback: ((VerifyCallbackData) -> Any?)? = null
    var verifyCallback: ((VerifyCallbackData) -> Unit)? = null
    var backInvoke: () -> Unit = {}
    val supportVerifyList = ArrayList<SupportVerifyBean>()
    /**
     * Set only by switchVerifyMethod, so it stays uninitialized when the request lists no verify
     * types.
     */
    private lateinit var verifyBean: SupportVerifyBean
    /**
     * The three code fields hold what the user typed; checkCodes validates them and the success
     * callback passes them out.
     */
    var emailCode: String? = null
    var phoneCode: String? = null
    var tfaCode: String? = null
    /** Paste runs counted by the dialog; only the second one fills a field from the clipboard. */
    var pasteCount = 0
    /**
     * Overwritten only by non-empty tickets from check results.
     */
    var ticket: String? = null
    /**
     * The passed flags are reset on every method switch and read together in onCheckResult.
     */
    var googleCodePassed = false
    var vcodePassed = false
    var phoneCodePassed = false
    var emailTimerSubscriber: LambdaSubscriber<Long>? = null
    var phoneTimerSubscriber: LambdaSubscriber<Long>? = null
    val emailDisposable get() = emailTimerSubscriber
    val phoneDisposable get() = phoneTimerSubscriber
    /**
     * Prefers the email timer when both exist.
     */
    val countDownSubscriber get() = emailTimerSubscriber ?: phoneTimerSubscriber
    val verifyExtra get() = ticket
    val confirmExtra get() = ticket
    val account get() = reqData.account
    val areaCode get() = reqData.countryCode
    val phone get() = reqData.phone
    /**
     * When the request has no extra params, each read returns a new empty map, so writes to it are
     * not kept.
     */
    val extraParams: HashMap<String, Any> get() = reqData.extraParams ?: HashMap()

    /**
     * These LiveData error flags mirror the error status fields and are updated together by
     * markError.
     */
    val _isEmailInputError = MutableLiveData(false)
    val _isPhoneInputError = MutableLiveData(false)
    val _isGaInputError = MutableLiveData(false)

    private fun text(id: Int) = stringsManager.getOnlineString(appContext, id)
    val emailSendText = ObservableField<String>()
    val phoneSendText = ObservableField<String>()
    val emailSendEnabled = ObservableField(true)
    val phoneSendEnabled = ObservableField(true)
    val emailSendEnable get() = emailSendEnabled
    val phoneSendEnable get() = phoneSendEnabled
    val emailContent = ObservableField("")
    val phoneContent = ObservableField("")
    val tfaContent = ObservableField("")
    val emailRightStatus = ObservableField(true)
    val phoneRightStatus = ObservableField(true)
    val tfaRightStatus = ObservableField(true)
    val emailErrorStatus = ObservableField(false)
    val phoneErrorStatus = ObservableField(false)
    val tfaErrorStatus = ObservableField(false)
    val emailErrorMessage = ObservableField<Any?>()
    val phoneErrorMessage = ObservableField<Any?>()
    val tfaErrorMessage = ObservableField<Any?>()
    val emailTitle = ObservableField<String>()
    val emailTips = ObservableField<String>()
    val phoneTips = ObservableField<String>()
    val pasteText = ObservableField<String>()
    val tfaPasteText = ObservableField<String>()
    /**
     * The show flags and container visibilities are derived from parts() in switchVerifyMethod.
     */
    val showEmailVerify = ObservableField(false)
    val showPhoneVerify = ObservableField(false)
    val showTfaVerify = ObservableField(false)
    val showSwitchMethod = ObservableField(false)
    val switchAnimation = ObservableField(false)
    val emailContainerVisibility = ObservableField(View.GONE)
    val phoneContainerVisibility = ObservableField(View.GONE)
    val tfaContainerVisibility = ObservableField(View.GONE)
    val emailSendContainerVisibility = ObservableField(View.VISIBLE)
    val phonePasteContainerVisibility = ObservableField(View.VISIBLE)
    val tfaPasteContainerVisibility = ObservableField(View.VISIBLE)
    /**
     * Shown by the send methods when asked to load, and hidden again by resetTimer.
     */
    val emailProgressVisibility = ObservableField(View.GONE)
    val phoneProgressVisibility = ObservableField(View.GONE)
    val tfaProgressVisibility = ObservableField(View.GONE)
    val emailStateVisibility = ObservableField(View.GONE)
    val phoneStateVisibility = ObservableField(View.GONE)
    val tfaStateVisibility = ObservableField(View.GONE)
    val tipsVisibility = ObservableField(View.VISIBLE)
    val hintVisibility = ObservableField(View.GONE)

    /**
     * Order matters: fields and labels are set first, then the list is refilled and the first type
     * is switched in, which needs supportVerifyList to be filled.
     */
    fun init(data: VerifyCodeDialogReqData, owner: LifecycleOwner, result: ((VerifyCallbackData) -> Any?)?, dialog: Any, onDismiss: () -> Unit) {
        reqData = data; lifecycleOwner = owner; resultCallback = result; this.dialog = dialog; backInvoke = onDismiss
        fromClass = dialog.javaClass
        emailSendText.set(text(R.string.send)); phoneSendText.set(text(R.string.send))
        pasteText.set(text(R.string.paste)); tfaPasteText.set(text(R.string.paste))
        // firstCode also serves as the email address for public email sends.
        emailTips.set(data.firstCode); phoneTips.set(data.phone)
        // The dialog's confirm action re-submits all entered codes.
        verifyCallback = { submit() }
        supportVerifyList.clear(); supportVerifyList.addAll(data.items)
        // With an empty item list nothing is switched in and all containers stay hidden.
        supportVerifyList.firstOrNull()?.let { switchVerifyMethod(it) }
    }

    fun currentVerifyBean() = verifyBean
    fun bizType(): BizType = reqData.bizType
    fun currentBizType() = bizType()
    /**
     * Null when the dialog passed to init is not a VerifyDialog.
     */
    fun verifyScene() = dialog as? VerifyDialog<*>
    fun appContext() = appContext
    fun eventBus() = eventManager
    @JvmName("firSupervisorOf") fun getFirSupervisor() = mFireBase

    /** Channels the type needs: P phone, E email, T authenticator. */
    private fun parts() = when (verifyBean.verifyType) {
        // For example, EmailAndTFACode gives "ET": the email and authenticator containers show and
        // the phone one is hidden.
        VerifyType.EmailPhoneTFA -> "PET"; VerifyType.PhoneAndTFACode -> "PT"; VerifyType.EmailAndTFACode -> "ET"
        // Any other type gives "", which hides every channel. It also makes the all-passed check
        // in onCheckResult true at once.
        VerifyType.EmailAndPhone -> "PE"; VerifyType.TFACode -> "T"; VerifyType.Email -> "E"; VerifyType.Phone -> "P"; else -> ""
    }
    /**
     * These biz types run before a normal session, so check and email sending use the public
     * endpoints for them.
     */
    private fun isPublicFlow() = currentBizType() in listOf(BizType.BizType_NonTrustedDeviceLogin, BizType.BizType_TrustedDeviceLogin,
        BizType.BizType_MobileActive, BizType.BizType_ResetPassword, BizType.BizType_MobileResetPassword, BizType.BizType_USER_SELF_UNFREEZING_CODE)

    fun switchVerifyMethod(bean: SupportVerifyBean) {
        verifyBean = bean
        // A new method must pass each of its channels afresh, even if an earlier method had passed
        // some.
        googleCodePassed = false; vcodePassed = false; phoneCodePassed = false
        val p = parts()
        showEmailVerify.set('E' in p); showPhoneVerify.set('P' in p); showTfaVerify.set('T' in p)
        emailContainerVisibility.set(if ('E' in p) View.VISIBLE else View.GONE)
        phoneContainerVisibility.set(if ('P' in p) View.VISIBLE else View.GONE)
        tfaContainerVisibility.set(if ('T' in p) View.VISIBLE else View.GONE)
        // The switch entry appears only when there is more than one type to choose from.
        showSwitchMethod.set(supportVerifyList.size > 1)
    }

    /**
     * Clears only the entered text; the passed flags and error marks stay as they were.
     */
    fun clearCodes() {
        emailCode = null; phoneCode = null; tfaCode = null
        emailContent.set(""); phoneContent.set(""); tfaContent.set("")
    }

    /** Checks the wanted codes are entered (email needs 6 characters) and marks the missing ones. */
    fun checkCodes(phone: Boolean, email: Boolean, tfa: Boolean): Boolean {
        // Checks in the order email, phone, authenticator and reports only the first missing one.
        // For example, a 5-character email code plus an empty phone code flags only Email.
        val missing = when {
            // A null email code also fails here, because null length is not 6.
            email && emailCode?.length != 6 -> TFAEmailPhone.Email
            phone && phoneCode.isNullOrEmpty() -> TFAEmailPhone.Phone
            tfa && tfaCode.isNullOrEmpty() -> TFAEmailPhone.TFA
            else -> return true
        }
        val msg = hint(missing)
        markError(missing, msg)
        showNotice(msg, NoticeTipType.ERROR)
        return false
    }

    /**
     * Any target other than Email or Phone, that is TFA, uses the passkey prompt.
     */
    private fun hint(t: TFAEmailPhone) = text(when (t) { TFAEmailPhone.Email -> R.string.enter_the_email_verification
        TFAEmailPhone.Phone -> R.string.enter_the_phone_verification; else -> R.string.enter_the_passkey })

    private fun markError(t: TFAEmailPhone, msg: String?) {
        // The four holders are packed in a list to share one code path, then cast back to their
        // types below.
        val (right, error, message, live) = when (t) {
            TFAEmailPhone.Email -> listOf(emailRightStatus, emailErrorStatus, emailErrorMessage, _isEmailInputError)
            TFAEmailPhone.Phone -> listOf(phoneRightStatus, phoneErrorStatus, phoneErrorMessage, _isPhoneInputError)
            TFAEmailPhone.TFA -> listOf(tfaRightStatus, tfaErrorStatus, tfaErrorMessage, _isGaInputError)
        }
        // A null message clears the error; any text sets right to false and error to true.
        @Suppress("UNCHECKED_CAST") (right as ObservableField<Boolean>).set(msg == null)
        @Suppress("UNCHECKED_CAST") (error as ObservableField<Boolean>).set(msg != null)
        @Suppress("UNCHECKED_CAST") (message as ObservableField<Any?>).set(msg)
        @Suppress("UNCHECKED_CAST") (live as MutableLiveData<Boolean>).value = msg != null
    }

    /**
     * The request token travels as the step ticket, and all extra params are copied into param.
     */
    private fun stepReq() = StepCheckReq().also { it.bizType = bizType().code; it.ticket = reqData.token; it.param.putAll(extraParams) }

    /**
     * Applies the lifecycle transformer before subscribing; the unchecked cast assumes the source
     * emits WebRequestResponse.
     */
    private fun <T> Observable<*>.bind(observer: Observer<WebRequestResponse<T>>) {
        @Suppress("UNCHECKED_CAST")
        (this as Observable<WebRequestResponse<T>>).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(observer)
    }

    /**
     * The handler codes depend on the flow: logged-in checks use 7 for a result and 6 for an
     * error, public checks use 11 and 10.
     */
    private fun check(req: StepCheckReq, target: TFAEmailPhone) {
        val pub = isPublicFlow()
        val handler = { which: Int -> VerifyThreeCodeHandler(this, target, which) }
        (if (pub) userAccountDataStore.checkPublicStep(req) else userAccountDataStore.checkStep(req))
            .bind(object : com.ixberel.exchange.core.network.utils.WebRequestObserver<Any>(exceptionManager) {
                // The base observer runs first in both callbacks; then a VerifyThreeCodeHandler
                // for the matching code receives the value.
                override fun onResult(result: Any?) { super.onResult(result); handler(if (pub) 11 else 7)(result) }
                override fun handleError(errorData: ErrorData) { super.handleError(errorData); handler(if (pub) 10 else 6)(errorData) }
            })
    }

    /** Checks one entered code on the server (combined types check each channel as it is filled in). */
    fun verifyCode(code: String, target: TFAEmailPhone) = check(stepReq().also {
        // Only the target channel's field is filled, and the other codes stay unset in this
        // request.
        when (target) { TFAEmailPhone.Email -> it.vcode = code; TFAEmailPhone.Phone -> it.phoneCode = code; TFAEmailPhone.TFA -> it.googleCode = code }
    }, target)

    /** Submits every entered code of the current type. */
    fun submit() = check(stepReq().also { it.vcode = emailCode; it.phoneCode = phoneCode; it.googleCode = tfaCode },
        if ('E' in parts()) TFAEmailPhone.Email else if ('P' in parts()) TFAEmailPhone.Phone else TFAEmailPhone.TFA)

    /**
     * Marks the target field with the server message and repeats it as a notice.
     */
    fun onCheckError(target: TFAEmailPhone, errorData: ErrorData) {
        markError(target, errorData.errorMessage)
        showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /** Records the passed flags; once every channel of the type has passed, hands the ticket on and closes. */
    fun onCheckResult(target: TFAEmailPhone, ticket: String?, notify: Boolean, googlePassed: Boolean?, emailPassed: Boolean?, phonePassed: Boolean?) {
        if (!ticket.isNullOrEmpty()) this.ticket = ticket
        // A null flag keeps the earlier value, so combined types build up passes across separate
        // checks.
        googlePassed?.let { googleCodePassed = it }; emailPassed?.let { vcodePassed = it }; phonePassed?.let { phoneCodePassed = it }
        val ok = when (target) { TFAEmailPhone.TFA -> googleCodePassed; TFAEmailPhone.Email -> vcodePassed; TFAEmailPhone.Phone -> phoneCodePassed }
        markError(target, if (ok) null else hint(target))
        // Among the flags reported false, only the first in the order TFA, Email, Phone is marked
        // and announced.
        listOf(TFAEmailPhone.TFA to googlePassed, TFAEmailPhone.Email to emailPassed, TFAEmailPhone.Phone to phonePassed)
            .firstOrNull { it.second == false }?.first?.let { markError(it, hint(it)); showNotice(hint(it), NoticeTipType.ERROR) }
        // For example, type "ET" needs vcodePassed and googleCodePassed; phoneCodePassed is
        // ignored.
        if (notify && parts().all { when (it) { 'P' -> phoneCodePassed; 'E' -> vcodePassed; else -> googleCodePassed } }) {
            // Callers read the authenticator code as requestId, the e-mail code as verifyResult and the SMS code as errorMessage.
            resultCallback?.invoke(VerifyCallbackData(dialog as? VerifyDialog<*>, verifyBean, this.ticket).apply {
                isSuccess = true; requestId = this@VerifyThreeCodeViewModel.tfaCode; verifyResult = this@VerifyThreeCodeViewModel.emailCode
                errorMessage = this@VerifyThreeCodeViewModel.phoneCode })
            backInvoke()
        }
    }

    fun showNotice(msg: String, type: NoticeTipType) = eventManager.postEvent(ShowMessageUtilEvent(currentClass, msg, type))

    /**
     * Posts a view intent for the URL through the event manager instead of starting an activity
     * directly.
     */
    fun open(url: String) = eventManager.postEvent(StartActivityEvent(currentClass, null, null).also { it.intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)) })
    /**
     * Opens the fixed help page held in HELP_URL.
     */
    fun onPhoneHelpClick() = open(HELP_URL)

    /** Email send button: requests an email code (public request in login-like flows, naming the account the dialog is for). */
    fun resendVerifyCode(loading: Boolean) {
        if (loading) emailProgressVisibility.set(View.VISIBLE)
        // If the biz type has no email send type, the progress is hidden and nothing is sent.
        val type = UserSessionManager.toCodeSendType(bizType())?.value ?: return resetTimer(this)
        // The public send names the token and email address explicitly; the logged-in send passes
        // a copy of the extra params instead.
        if (isPublicFlow()) userAccountDataStore.sendEmailReminder(EmailSendReq(null, type).also { it.ticket = reqData.token; it.email = reqData.firstCode })
            .bind(EmailSendPublicObserver(this, exceptionManager))
        else userAccountDataStore.sendNewEmailCode(EmailSendNewReq(HashMap(extraParams), type).also { it.ticket = reqData.token })
            .bind(EmailSendPrivateObserver(this, hashMapOf("biz_type" to type), exceptionManager))
    }

    /** Phone send button: gets a reCAPTCHA token, then requests an SMS code. */
    fun refreshVerifyData(loading: Boolean) {
        if (loading) phoneProgressVisibility.set(View.VISIBLE)
        // If the biz type maps to no SMS send type, nothing is requested.
        val type = UserSessionManager.toMobileCodeSendType(bizType()) ?: return resetTimer(this)
        // The token goes to CaseDispatchFunction case 11 for the actual send; a reCAPTCHA failure
        // only hides the progress.
        reCaptchaManager.executeAction(RecaptchaParam(RecaptchaAction.custom("phoneCodeSend"),
            { token -> CaseDispatchFunction(11, this, type).invoke(token) }, { resetTimer(this) }))
    }

    /** Starts the SMS resend countdown. */
    fun startPhoneCountdown(seconds: Int) {
        // Cancels a running countdown so that two timers never drive the label at once.
        phoneTimerSubscriber?.let { SubscriptionHelper.cancel(it) }
        // A mutable holder shared with PhoneSendCountdown, which receives each tick.
        val countdown = Ref.IntRef().also { it.element = seconds }
        // For example, 60 gives the resend text followed by "(60s)".
        phoneSendText.set(text(R.string.resend) + "(" + seconds + "s)")
        phoneSendEnabled.set(false)
        // Requests unbounded ticks; errors use the default missing-handler path.
        val subscriber = LambdaSubscriber<Long>(PhoneSendCountdown(countdown, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        // The first tick arrives about 1.5 s after start (a 1 s interval plus a 500 ms delay), and
        // ticks are delivered on the main thread.
        Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation()).delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber)
        // Stored so that the next start can cancel this timer.
        phoneTimerSubscriber = subscriber
    }

    companion object {
        const val HELP_URL = "https://www.exchange.example/support/3/articles/991"

        /** Hides the send progress once a send request has answered. */
        @JvmStatic fun resetTimer(vm: VerifyThreeCodeViewModel) {
            // Hides both spinners whichever send was answered.
            vm.emailProgressVisibility.set(View.GONE); vm.phoneProgressVisibility.set(View.GONE)
        }

        /**
         * Always notifies, so a result with all channels passed closes the dialog.
         */
        @JvmStatic fun onTicketResult(vm: VerifyThreeCodeViewModel, target: TFAEmailPhone, ticket: String?, googleCodePassed: Boolean? = null,
                                      vcodePassed: Boolean? = null, phoneCodePassed: Boolean? = null) =
            vm.onCheckResult(target, ticket, true, googleCodePassed, vcodePassed, phoneCodePassed)
    }
}
