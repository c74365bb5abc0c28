/*
 * Backs the withdraw verification dialog by holding the data-binding state for the TFA, email and
 * phone code blocks and by sending those codes. changeVerifyType resets every input, picks which
 * blocks are shown and calls sendEmailCode, sendPhoneCode or both. bizType and lifecycleOwner are
 * lateinit and must be assigned before any send runs. A reply to a send starts a resend countdown
 * for that channel. Its subscriber is kept so that a restart or onCleared cancels the old timer.
 * Loading, messages and navigation all leave through eventManager as events, and messages are
 * targeted at the dialog class.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.android.recaptcha.RecaptchaAction
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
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
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.DialogValueProvider
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForWithdrawDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class VerifyForWithdrawModel @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val reCaptchaManager: ReCaptchaManager,
    @param:ApplicationContext val context: Context
) : BaseViewModel() {

    /**
     * Source and target stamped on the posted events; dialogClass.name is the target for both
     * messages and the web-view launch.
     */
    val modelClass: Class<*> = VerifyForWithdrawModel::class.java
    val dialogClass: Class<*> = VerifyForWithdrawDialog::class.java
    val emptyValue: String = ""

    /**
     * Holds the current resend timers so that a new countdown or onCleared can cancel the one
     * already running.
     */
    var emailCountdownSubscriber: LambdaSubscriber<Long>? = null
    var phoneCountdownSubscriber: LambdaSubscriber<Long>? = null

    var onVerifyCallback: ((VerifyCallbackData) -> Any?)? = null
    var reqData: VerifyCodeDialogReqData? = null
    var isBusy: Boolean = false
    /**
     * Both send methods read bizType, and sendEmailCode also reads lifecycleOwner, so each must be
     * set before the first send or access throws UninitializedPropertyAccessException.
     */
    lateinit var bizType: BizType
    lateinit var lifecycleOwner: LifecycleOwner
    var dialog: VerifyForWithdrawDialog? = null
    // Back button of the layout: closes the dialog.
    val backInvoke: () -> Unit = { dialog?.dismissAllowingStateLoss() }
    var valueProvider: DialogValueProvider? = null

    var tfaCodeValue: String? = null
    var phoneCodeValue: String? = null
    var emailCodeValue: String? = null
    /**
     * Base parameters for the email send request; sendEmailCode works on a copy, so its edits
     * never change this map.
     */
    val sendParams: HashMap<String, Any?> = hashMapOf()

    // TFA block
    val tfaInputEnabled = ObservableField<Boolean>(true)
    val tfaCode = ObservableField<String?>()
    val tfaLabelVisibility = ObservableField<Int>(View.VISIBLE)
    val tfaBlockVisibility = ObservableField<Int>(View.VISIBLE)
    val tfaErrorVisibility = ObservableField<Int>(View.GONE)
    val tfaHintVisibility = ObservableField<Int>(View.GONE)
    val tfaClearVisibility = ObservableField<Int>(View.GONE)
    /**
     * Hint, paste and send texts are read from stringsManager once, at construction; only the send
     * texts are set again later, by changeVerifyType and the countdowns.
     */
    val tfaHint = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.captcha))
    val tfaEditable = ObservableField<Boolean>(true)
    val tfaTitle = ObservableField<String?>("")
    val tfaErrorText = ObservableField<String?>()
    val tfaTip = ObservableField<String?>("")

    // Phone block
    val phoneInputEnabled = ObservableField<Boolean>(true)
    val phoneCode = ObservableField<String?>()
    val phoneEditable = ObservableField<Boolean>(true)
    val phoneErrorText = ObservableField<String?>()
    val phoneBlockVisibility = ObservableField<Int>(View.VISIBLE)
    val phoneHintVisibility = ObservableField<Int>(View.GONE)
    val phoneClearVisibility = ObservableField<Int>(View.GONE)
    val phoneErrorVisibility = ObservableField<Int>(View.GONE)
    val phoneLabelVisibility = ObservableField<Int>(View.VISIBLE)
    val phoneHint = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.captcha))
    val phoneSendEnabled = ObservableField<Boolean>(true)
    val phoneSendText = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.getCode))

    // Email block
    val emailCode = ObservableField<String?>()
    val emailLabelVisibility = ObservableField<Int>(View.VISIBLE)
    val emailBlockVisibility = ObservableField<Int>(View.VISIBLE)
    val emailInputEnabled = ObservableField<Boolean>(true)
    val emailAddress = ObservableField<String?>("")
    val emailSendEnabled = ObservableField<Boolean>(true)
    val emailSendText = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.getCode))
    val emailErrorVisibility = ObservableField<Int>(View.GONE)
    val emailHintVisibility = ObservableField<Int>(View.GONE)
    val emailClearVisibility = ObservableField<Int>(View.GONE)
    val emailHint = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.captcha))
    val emailEditable = ObservableField<Boolean>(true)
    val emailErrorText = ObservableField<String?>()

    // false marks that code input as failed; the dialog sets it, the layout shows it.
    val emailRightStatus = ObservableField(true)
    val phoneRightStatus = ObservableField(true)
    val tfaRightStatus = ObservableField(true)
    // Whether the withdraw settings ask for the email or phone code besides TFA.
    var showBothCodes = false
    val loading = ObservableField<Boolean>(false)
    /**
     * Default until changeVerifyType stores the type the user picks.
     */
    var verifyType: VerifyType = VerifyType.EmailAndTFACode
    // Set by VerifyWithdrawHandler once the user switches the verify type; nothing reads it yet.
    val verifyTypeChanged = ObservableField(false)
    val verifyInProgress = ObservableField<Boolean>(false)
    val noteText = ObservableField<String?>()
    val showPointsCard = ObservableField(false)
    // Paste buttons, send-loading rows and input effects the dialog layout binds per code block.
    val tfaPasteVisibility = ObservableField<Int>(View.VISIBLE)
    val emailPasteVisibility = ObservableField<Int>(View.VISIBLE)
    val phonePasteVisibility = ObservableField<Int>(View.VISIBLE)
    val tfaPasteText = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.system_paste))
    val emailPasteText = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.system_paste))
    val phonePasteText = ObservableField<String?>(stringsManager.getOnlineString(context, R.string.system_paste))
    val tfaLoadingVisibility = ObservableField<Int>(View.GONE)
    val emailLoadingVisibility = ObservableField<Int>(View.GONE)
    val phoneLoadingVisibility = ObservableField<Int>(View.GONE)
    val tfaProgressVisibility = ObservableField<Int>(View.GONE)
    val emailProgressVisibility = ObservableField<Int>(View.GONE)
    val phoneProgressVisibility = ObservableField<Int>(View.GONE)
    val tfaRenderEffect = ObservableField<Any?>()
    val emailRenderEffect = ObservableField<Any?>()
    val phoneRenderEffect = ObservableField<Any?>()
    val switchMethodVisible = ObservableField<Boolean?>(true)
    val scrollable = ObservableField<Boolean?>(true)

    /**
     * Sends the email code for the current bizType; loading says whether this call shows and hides
     * the loading event itself.
     */
    fun sendEmailCode(loading: Boolean) {
        val params = HashMap<String, Any?>().apply { putAll(sendParams) }
        // Any other bizType returns before loading is shown, so nothing is sent.
        val codeType: CodeSendType = when (bizType) {
            // Withdraw sends drop address and copy coin_type under coinType; for example
            // {coin_type: A, address: B} becomes {coin_type: A, coinType: A}.
            BizType.BizType_withdraw -> {
                params.remove("address")
                params.put("coinType", params["coin_type"])
                CodeSendType.Withdraw_code
            }
            BizType.BizType_InnerWithdraw -> {
                CodeSendType.WithDrawSelf
            }
            else -> return
        }
        if (loading) showLoading(true)

        // The cast is unchecked, so null values from sendParams reach the request unchanged.
        val req = EmailSendNewReq(params as HashMap<String, Any>, codeType.value)
        userAccountDataStore.sendNewEmailCode(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    if (loading) showLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(value: Any?) {
                    if (loading) showLoading(false)
                    // Same reply rules as PhoneCodeSendObserver, applied to the email button: a
                    // String reply gives a success message and a fixed 60-second countdown, and a
                    // map reply goes through handleErrorMap and still starts the countdown.
                    when (value) {
                        is String -> {
                            showMessage(
                                stringsManager.getOnlineString(context, R.string.emailCodeSuccess),
                                NoticeTipType.SUCCESS
                            )
                            startEmailCountdown(60)
                        }
                        is LinkedTreeMap<*, *> -> {
                            @Suppress("UNCHECKED_CAST")
                            val map = value as LinkedTreeMap<String, Any?>
                            handleErrorMap(map)
                            val expire = when {
                                map["expire"] != null -> map["expire"].toString().toDouble().toInt()
                                else -> null
                            }
                            startEmailCountdown(expire)
                        }
                    }
                }
            })
    }

    /**
     * Resets all code inputs and shows the blocks needed for the given verify type,
     * requesting the matching codes.
     */
    fun changeVerifyType(type: VerifyType) {
        verifyType = type
        // Every block is cleared before the branch so that codes, errors and send texts from the
        // previous type do not carry over.
        val getCodeText = stringsManager.getOnlineString(context, R.string.getCode)
        emailCodeValue = null
        emailSendText.set(getCodeText)
        emailInputEnabled.set(true)
        emailCode.set(null)
        emailErrorText.set(null)
        emailEditable.set(true)
        emailErrorVisibility.set(View.GONE)
        phoneCodeValue = null
        phoneSendText.set(getCodeText)
        phoneInputEnabled.set(true)
        phoneCode.set(null)
        phoneErrorText.set(null)
        phoneEditable.set(true)
        phoneErrorVisibility.set(View.GONE)
        tfaCodeValue = null
        tfaInputEnabled.set(true)
        tfaCode.set(null)
        tfaErrorText.set(null)
        tfaEditable.set(true)
        tfaErrorVisibility.set(View.GONE)
        // Branches on the enum position, not on a named constant: 3 shows TFA and email, 4 shows
        // TFA and phone, and 6 shows all three. Any other position only resets the inputs and
        // leaves visibility unchanged without sending anything. Reordering VerifyType changes this
        // mapping.
        when (type.ordinal) {
            3 -> {
                tfaBlockVisibility.set(View.VISIBLE)
                emailBlockVisibility.set(View.VISIBLE)
                phoneBlockVisibility.set(View.GONE)
                sendEmailCode(true)
            }
            4 -> {
                tfaBlockVisibility.set(View.VISIBLE)
                emailBlockVisibility.set(View.GONE)
                phoneBlockVisibility.set(View.VISIBLE)
                sendPhoneCode()
            }
            6 -> {
                tfaBlockVisibility.set(View.VISIBLE)
                emailBlockVisibility.set(View.VISIBLE)
                phoneBlockVisibility.set(View.VISIBLE)
                // Passing false leaves the loading event to sendPhoneCode, so this combined send
                // raises loading only once.
                sendEmailCode(false)
                sendPhoneCode()
            }
        }
    }

    /**
     * Posts an event that opens WebViewAct with urlKey in the extras under EXTRA_ACTION, with this
     * model as source and the dialog class name as target.
     */
    fun openWebView(urlKey: String) {
        val opts = Bundle()
        opts.putString(WebViewAct.EXTRA_ACTION, urlKey)
        val event = StartActivityEvent(
            VerifyForWithdrawModel::class.java,
            dialogClass.name,
            WebViewAct::class.java
        )
        event.options = opts
        eventManager.postEvent(event)
    }

    /**
     * Posts an ACTION_VIEW intent for the given URL; onPhoneHelpClick does the same for
     * VerifyThreeCodeViewModel.HELP_URL, with no target class in either case.
     */
    fun openUrl(url: String) = eventManager.postEvent(StartActivityEvent(VerifyForWithdrawModel::class.java, null, null).also {
        it.intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)) })

    fun onPhoneHelpClick() = eventManager.postEvent(StartActivityEvent(VerifyForWithdrawModel::class.java, null, null).also {
        it.intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(VerifyThreeCodeViewModel.HELP_URL)) })

    /**
     * Requests a reCAPTCHA token before the phone code is sent.
     */
    fun sendPhoneCode() {
        // Any other bizType returns before loading is shown or reCAPTCHA runs.
        val type: CodeSendType = when (bizType) {
            BizType.BizType_withdraw -> CodeSendType.MOBILE_CODE_WITHDRAW_CODE
            BizType.BizType_InnerWithdraw -> CodeSendType.MOBILE_CODE_INNER_WITHDRAW_CODE
            else -> return
        }
        // Loading is shown before the reCAPTCHA check. The failure callback hides it, and it shows
        // the error only when the throwable has a message.
        showLoading(true)
        // On success the token is handed to a CaseDispatchFunction built with 10, this model and
        // the value of the send type.
        reCaptchaManager.executeAction(
            RecaptchaParam(
                RecaptchaAction.custom("phoneCodeSend"),
                { CaseDispatchFunction(10, this, type.value)(it) },
                { th -> showLoading(false); th.message?.let { showMessage(it, NoticeTipType.ERROR) } }
            )
        )
    }

    /**
     * Posts a loading event rather than setting the loading field, so each show(true) needs a
     * matching show(false) from its caller.
     */
    fun showLoading(show: Boolean) {
        eventManager.postEvent(ArchitectureLoadingEvent(ArchitectureLoadingAnyToClass::class.java.name, show))
    }

    fun handleErrorMap(map: LinkedTreeMap<String, Any?>) {
        val code = map["code"]
        // A map without a code shows nothing.
        if (code != null) {
            // Numeric codes arrive from Gson as Double, so 10001.0 becomes "10001"; string codes
            // pass through as they are.
            val strCode = if (code is Double) code.toInt().toString() else code.toString()
            val msg = map["msg"]?.toString() ?: ""
            val localized = httpErrorCodeManager.localizeErrorCode(strCode, msg)
            // If localizing gives back the code itself, ignoring case, the server msg is shown
            // instead, or the code when msg is absent; for example, code "e1" returned as "E1"
            // shows msg.
            val finalMsg = if (strCode.equals(localized, ignoreCase = true)) {
                map["msg"]?.toString() ?: localized
            } else localized
            showMessage(finalMsg, NoticeTipType.ERROR)
        }
    }

    /**
     * Every message carries this model as source and the dialog class name as target.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(modelClass, msg, type).apply {
            target = dialogClass.name
        })
    }

    /**
     * Starts the resend countdown for the Email code button.
     * @param seconds initial countdown; 60 when null.
     */
    fun startEmailCountdown(seconds: Int?) {
        // Cancels the running email timer first so that two timers never tick the same text.
        emailCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        // For example, seconds = 3 shows (3s) at once, and the ticks show (2s), then (1s), then
        // reach 0. That ends the countdown about 3.5 s after the start. A value of 0 or less ends
        // it on the first tick.
        var remaining = seconds ?: 60
        emailSendText.set(
            "${stringsManager.getOnlineString(context, R.string.reSend)}(${remaining}s)"
        )
        emailSendEnabled.set(false)

        // subscribe(Consumer) hands back the LambdaSubscriber that is cancelled on restart
        @Suppress("UNCHECKED_CAST")
        emailCountdownSubscriber = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    remaining--
                    if (remaining < 1) {
                        // Cancels its own subscription and restores the plain resend text and the
                        // enabled button.
                        emailCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        emailSendText.set(stringsManager.getOnlineString(context, R.string.reSend))
                        emailSendEnabled.set(true)
                        remaining = 60
                    } else {
                        emailSendText.set(
                            "${stringsManager.getOnlineString(context, R.string.reSend)}(${remaining}s)"
                        )
                    }
                }
            }) as LambdaSubscriber<Long>
    }

    /**
     * Starts the resend countdown for the Phone code button.
     * @param seconds initial countdown; 60 when null.
     */
    fun startPhoneCountdown(seconds: Int?) {
        // Same timing and ending rules as startEmailCountdown, applied to the phone send button
        // and its own subscriber.
        phoneCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        var remaining = seconds ?: 60
        phoneSendText.set(
            "${stringsManager.getOnlineString(context, R.string.reSend)}(${remaining}s)"
        )
        phoneSendEnabled.set(false)

        @Suppress("UNCHECKED_CAST")
        phoneCountdownSubscriber = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    remaining--
                    if (remaining < 1) {
                        // Stops the phone timer once the count reaches zero and enables the button
                        // again.
                        phoneCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
                        phoneSendText.set(stringsManager.getOnlineString(context, R.string.reSend))
                        phoneSendEnabled.set(true)
                        remaining = 60
                    } else {
                        phoneSendText.set(
                            "${stringsManager.getOnlineString(context, R.string.reSend)}(${remaining}s)"
                        )
                    }
                }
            }) as LambdaSubscriber<Long>
    }

    /**
     * Cancels both timers before the model is cleared so that no later tick updates these fields.
     */
    override fun onCleared() {
        emailCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        phoneCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        super.onCleared()
    }

    companion object {
        /**
         * True only when the current user info is a QryUserInfoRsp with a non-empty mobile_no;
         * null, any other type or an empty number gives false.
         */
        fun isPhoneBound(): Boolean {
            return (UserManager.getInstance().getUserProfileDataStore()
                .userInfo.value as? QryUserInfoRsp)?.mobile_no?.isNotEmpty() == true
        }
    }
}
