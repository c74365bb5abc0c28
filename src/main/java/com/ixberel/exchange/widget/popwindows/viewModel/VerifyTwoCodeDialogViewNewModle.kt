/*
 * Holds the state of the email / authenticator code dialog. Callers set bizType, codeSendType,
 * ticket, extraKeyValue and the callbacks before use. checkCode sends one code as a StepCheckReq
 * and gives the answer to StepCheckCodeObserver. sendCode asks for an email code, using the
 * private endpoint when logged in and the public one otherwise, with its observers handling the
 * result. Ticket and pass state are shared between these observers through the public fields.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import javax.inject.Inject

/** View model of the email / authenticator (TFA) code dialog, VerifyTwoCodeNewDialog (pop_verify_new). */
@HiltViewModel
class VerifyTwoCodeDialogViewNewModle @Inject constructor(
    val userRepository: UserRepository,
    val uuc: UserUseCase,
    val stringsManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    @ApplicationContext ctx: Context,
) : BaseViewModel() {
    /**
     * Names which single code a check carries.
     */
    enum class TFAOrEmail { TFA, Email }

    /**
     * Set by the dialog itself.
     */
    var dialogView: VerifyDialog<*>? = null
    /**
     * Must be set before any code that reads it, or it throws.
     */
    lateinit var mVerifyCodeDialogReqData: VerifyCodeDialogReqData
    /**
     * Both start as undefined and must be set before sending or checking.
     */
    var bizType: BizType = BizType.Undefined
    var codeSendType: CodeSendType = CodeSendType.Undefinded
    var account: String? = null
    var tfaKey: String? = null
    var lifecycleOwner: LifecycleOwner? = null
    var onResult: ((VerifyCallbackData) -> Any?)? = null
    var dismissAction: () -> Unit = {}
    /**
     * Calls dismissAction when invoked, so a dismissAction assigned later is still used.
     */
    var backInvoke: () -> Unit = { dismissAction() }
    val extraKeyValue = HashMap<String, Any>()
    /**
     * Placeholder bean with an undefined type, until a real one is assigned.
     */
    var supportVerifyBean = SupportVerifyBean(VerifyType.Undefined, false, 0)
    var ticket = ""
    /**
     * The pass flags are kept between separate checks of the two codes.
     */
    var googleCodePassed = false
    var vcodePassed = false
    /**
     * Slots for result values returned to callers.
     */
    var requestId: String? = null
    var verifyResult: String? = null
    /** Gets the verified ticket once every code the type needs has passed. */
    var verifyCallback: ((VerifyCallbackData) -> Unit)? = { onResult?.invoke(it) }
    /** Email resend countdown; cancelled on a new send, a passed code or when the view goes. */
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    /**
     * Alias of the countdown subscriber.
     */
    val timerSubscriber get() = countdownSubscriber
    var pasteAttempts = 0
    var tfaCodeValue: String? = null
    var emailCodeValue: String? = null

    val tipMessage = ObservableField<String>()
    val tipText = ObservableField<String>()
    val tfaCode = ObservableField<String>()
    val emailCode = ObservableField<String>()
    /**
     * The status fields are untyped and can hold error text or other markers.
     */
    val tfaCodeStatus = ObservableField<Any?>()
    val emailCodeStatus = ObservableField<Any?>()
    val tfaCodeRightStatus = ObservableField(true)
    val emailCodeRightStatus = ObservableField(true)
    val tfaCodeEnabled = ObservableField(true)
    val emailCodeEnabled = ObservableField(true)
    val resendEnabled = ObservableField(true)
    /**
     * Aliases let layouts bind either name to the same field.
     */
    val sendCodeEnabled get() = resendEnabled
    val countdownText = ObservableField<String>()
    val sendCodeText get() = countdownText
    val pasteEmailText = ObservableField<String>()
    val pasteTfaText = ObservableField<String>()
    val closeText = ObservableField<String>()
    val contentLayoutVisibility = ObservableField(View.VISIBLE)
    val leftLayoutVisibility = ObservableField(View.VISIBLE)
    val rightLayoutVisibility = ObservableField(View.GONE)
    /** The lower (TFA) code container. */
    val secondContainerVisibility = ObservableField(View.GONE)
    /**
     * Alias of the TFA container visibility.
     */
    val bottomVisibility get() = secondContainerVisibility
    val emailCodeLayoutVisibility = ObservableField(View.VISIBLE)
    val tfaCodeLayoutVisibility = ObservableField(View.VISIBLE)
    val emailActionLayoutVisibility = ObservableField(View.VISIBLE)
    val tfaActionLayoutVisibility = ObservableField(View.VISIBLE)
    val emailProgressVisibility = ObservableField(View.GONE)
    val tfaProgressVisibility = ObservableField(View.GONE)
    val emailStatusLayoutVisibility = ObservableField(View.GONE)
    val tfaStatusLayoutVisibility = ObservableField(View.GONE)
    val tfaDeactivateVisibility = ObservableField(View.GONE)
    val tfaActivateVisibility = ObservableField(View.GONE)

    /**
     * The context is used only here to load the initial resend label and is not stored.
     */
    init {
        countdownText.set(stringsManager.getOnlineString(ctx, R.string.funds_resend2))
    }

    fun currentVerifyBean() = supportVerifyBean
    fun currentBizType() = bizType
    fun appContext() = appContext
    fun eventManager() = eventManager
    fun observableHelper() = observableHelper

    /**
     * Posts the tip with this class as the event source.
     */
    fun showTip(msg: String, type: NoticeTipType) =
        eventManager.postEvent(ShowMessageUtilEvent(VerifyTwoCodeDialogViewNewModle::class.java, msg, type))

    /**
     * The loading indicator is shown or hidden by posting an event keyed by this class name.
     */
    fun setLoading(show: Boolean) =
        eventManager.postEvent(ArchitectureLoadingEvent(VerifyTwoCodeDialogViewNewModle::class.java.name, show))

    /**
     * Sends the current ticket and copies all extra key values into param.
     */
    private fun stepReq() = StepCheckReq().also {
        it.bizType = bizType.code
        it.ticket = ticket
        it.param.putAll(extraKeyValue)
    }

    /** Checks one entered code on the server; StepCheckCodeObserver hands the ticket on once all have passed. */
    fun checkCode(code: String, mode: TFAOrEmail) {
        // Exactly one of vcode or googleCode is set, depending on the mode.
        val req = stepReq().also { if (mode == TFAOrEmail.Email) it.vcode = code else it.googleCode = code }
        (if (mode == TFAOrEmail.Email) emailProgressVisibility else tfaProgressVisibility).set(View.VISIBLE)
        // The request runs under the lifecycle owner's transformer.
        userRepository.stepCheckCode(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(StepCheckCodeObserver(this, mode, exceptionManager))
    }

    /** Requests an email code (public endpoint while logged out); the observer starts the resend countdown. */
    fun sendCode() {
        // Loading is shown before the request goes out.
        setLoading(true)
        // Copies extraKeyValue, so the request does not share the map that is kept here.
        val req = EmailSendNewReq(HashMap(extraKeyValue), codeSendType.value).also { it.ticket = ticket }
        val params = hashMapOf<String, Any?>("biz_type" to codeSendType.value)
        // The login state decides between the private and public send endpoints and their
        // observers.
        if (uuc.mUserManager.isLoggedIn) {
            userRepository.emailSendNew(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(TwoCodeEmailSendPrivateObserver(this, params, exceptionManager))
        } else {
            userRepository.emailSendPublicNew(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(TwoCodeEmailSendPublicObserver(this, params, exceptionManager))
        }
    }
}
