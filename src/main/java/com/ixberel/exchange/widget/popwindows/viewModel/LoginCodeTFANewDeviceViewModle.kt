/*
 * Backs the new-device verification dialog. It sends an email code through userAccountDataStore,
 * runs a per-second countdown that drives the send button's enabled state and label, and accepts
 * pasted codes into the bound inputs. sendEmailCode feeds sendCode: 60 seconds on success, or the
 * server's expire value when the reply is a map-shaped failure. sendCode owns the single timer
 * subscription. User-facing text reaches the dialog only through showMessage, which posts an event
 * targeted at the dialog class, and the check observers call back into showLoading and showMessage
 * on error.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import androidx.databinding.ObservableField
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.data.repository.LoginRepository
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.DialogActionCallback
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

@HiltViewModel
class LoginCodeTFANewDeviceViewModle @Inject constructor(
    val loginRepository: LoginRepository,
    private val mStringManager: StringsManager,
    mWebSocketTool: WebSocketManager,
    val mMessageShow: MessageShowManager,
    val userAccountDataStore: UserAccountDataStore,
    val mExceptionManager: ExceptionManager,
    private val httpErrorCodeManager: HttpErrorCodeManager,
    colorManager: ColorManager
) : BaseViewModel() {
    var email = ""
    /**
     * Seconds left in the countdown. sendCode seeds it, each timer tick decrements it, and it is
     * reset to 60 when a countdown ends.
     */
    var countdownSeconds = 60L
    var verificationCode: String? = null
    /**
     * Holds the running timer so a new sendCode call can cancel it. Without this, two timers would
     * each decrement countdownSeconds every second.
     */
    var timerSubscriber: LambdaSubscriber<Long>? = null
    var code : String? = ""
    var savedCode: String? = null
    var isSending = false
    var isVerifying = false
    
    // 回调接口
    var sendCodeCallback: (() -> Unit)? = null
    var dialog : LoginTFANewDeviceDialog? = null
    var verifyCallback: ((ticket: String) -> Unit)? = null
    /** The binding's submit button reads the verify callback under this name. */
    val submitCallback: ((ticket: String) -> Unit)? get() = verifyCallback
    /**
     * By default this dismisses the dialog, and it does nothing while dialog is null.
     */
    var backInvoke: () -> Unit = { dialog?.dismiss() }
    val stringsManager: StringsManager get() = mStringManager
    val messageShowManager: MessageShowManager get() = mMessageShow
    fun getContext(): android.content.Context = context
    var ticket : String? = ""
    var codeSendType: CodeSendType = CodeSendType.AUTH_NEW_DEVICE_CODE
    var dialogCallback: DialogActionCallback? = null

    // ========== 状态属性 ==========
    val sendEnabled = ObservableField<Boolean>(true)
    /**
     * Built on first read from the localized send label. The timer rewrites it each second with
     * the remaining seconds appended.
     */
    val sendButtonText by lazy { ObservableField(mStringManager.getOnlineString(context, R.string.Get_verification_code)) }

    /**
     * showMessage uses this as the event source and uses dialogClass's name as the event target.
     */
    val viewModelClass : Class<*> = LoginCodeTFANewDeviceViewModle::class.java
    val dialogClass : Class<*> = LoginTFANewDeviceDialog::class.java
    
    // ========== 输入数据 ==========
    val smsCodeInput = ObservableField<String>()
    
    // ========== 配置属性 ==========
    val maxCodeLength = ObservableField<Int>(8)
    val inputLength = ObservableField<Int>(8)
    val inputMaxLength = ObservableField<Int>(8)
    val inputMinLength = ObservableField<Int>(8)
    val inputHint = ObservableField<Int>(8)
    val themeColor = colorManager.getThemeColor()
    val inputCounter = ObservableField<Int>(8)
    val emailCodeInput = ObservableField<String>()
    val emailCodeVisible = ObservableField(true)
    val smsCodeVisible = ObservableField(true)
    // Bound as the second input's status (Boolean) and the first paste button's visibility (Int).
    val emailErrorText = ObservableField<Boolean>()
    val smsErrorText = ObservableField<Int>(8)
    val submitEnabled = ObservableField<Boolean>(true)
    val loadingVisible = ObservableField<Boolean>(true)
    val countdownTextLazy by lazy { ObservableField(mStringManager.getOnlineString(context, R.string.Get_verification_code)) }
    val errorText = ObservableField<String>()
    // The binding reads these: the paste icon, the first input's hint, the first progress visibility.
    val iconRes = R.drawable.ic_paste
    val secondCodeNotice = ObservableField<String>()
    val countdownVisibility = ObservableField<Int>(8)


    /**
     * 开始倒计时
     */
    fun sendCode(second: Long) {
        // Only a value from 1 to 59 disables the button at once. For 60 or more, the button stays
        // enabled until the first tick disables it.
        countdownSeconds = second
        if (second in 1..59){
            sendEnabled.set(false)
        }
        // Cancelling the previous timer first keeps a single subscriber decrementing the shared
        // counter.
        timerSubscriber?.let {
            SubscriptionHelper.cancel(it)
        }
        // Ticks start one second after subscribing and repeat each second, and each tick is
        // shifted by half a second, so the first decrement lands about 1.5 s after the call. Ticks
        // are delivered on the main thread because they set observable fields bound to the view.
        val flowable = Flowable.interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscriber is built by hand with an unbounded request so the interval source always
        // has demand. Errors go to RxJava's default error consumer.
        val subscriber = LambdaSubscriber<Long>(object : Consumer<Long> {
                override fun accept(t: Long) {
                    countdownSeconds -= 1
                    // Example: sendCode(3) shows "(2s)", then "(1s)". On the third tick the
                    // counter reaches 0, the timer is cancelled, the plain label returns and the
                    // counter resets to 60.
                    if (countdownSeconds < 1) {
                        timerSubscriber?.let {
                            SubscriptionHelper.cancel(it)
                        }
                        sendEnabled.set(true)
                        sendButtonText.set(mStringManager.getOnlineString(context,R.string.Get_verification_code))
                        countdownSeconds = 60
                    } else {
                        sendEnabled.set(false)
                        // The label is the localized send text followed by the seconds in
                        // parentheses, such as "...(42s)".
                        val text = "${mStringManager.getOnlineString(context,R.string.Get_verification_code)}($countdownSeconds" + "s)"
                        sendButtonText.set(text)
                    }
                }
            }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        flowable.subscribe(subscriber)
        // Stored after subscribing so both the tick handler and the next sendCode call can cancel
        // it.
        timerSubscriber = subscriber
    }
    
    // ========== 交互方法 ==========


    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode() {
        // Returns without sending while code is null.
        if (code == null){
            return
        }
        // 调用发送验证码接口
        var serverRequest = EmailSendReq(null, codeSendType.value)
        val ticket = this.ticket
        if (ticket != null && ticket.isNotEmpty()){
            serverRequest.ticket = this.ticket
        }else{
            serverRequest.ticket = email
        }
        // The same analytics map is logged once on send and again on the response, with is_success
        // added to tell the outcomes apart.
        val map = HashMap<String, Any>()
        map["time"] = System.currentTimeMillis()
        map["email"] = email
        map["type"] = codeSendType.value
        mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Send,map)
        val observable = userAccountDataStore.sendEmailReminder(serverRequest)
        // The response is handled either as a plain String, meaning the code was sent, or as a
        // Gson LinkedTreeMap carrying code, msg and expire. Any other result type is ignored.
        ioThenMain(observableHelper, observable).subscribe(object : WebRequestObserver<Any>(exceptionManager = mExceptionManager) {
            // Request errors log a failed attempt and show the error text. No countdown starts, so
            // the button keeps its current state.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                map["is_success"] = false
                mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request,map)
                showMessage(errorData.errorMessage,NoticeTipType.ERROR)
            }

            override fun onResult(o: Any?) {
                if (o is String){
                    showMessage(mStringManager.getOnlineString(context,R.string.SecurityVerification_CodeSent_Toast),NoticeTipType.SUCCESS)
                    map["is_success"] = true
                    mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request,map)
                    // A successful send starts the full 60 second countdown.
                    sendCode(60)
                }else if (o is LinkedTreeMap<*,*>) {

                    map["is_success"] = false
                    mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Request,map)
                    // This local value shadows the field and stays 60 unless the reply carries
                    // expire.
                    var countdownSeconds = 60L

                    o.let {
                        val codeValue = it["code"]
                        // Gson reads JSON numbers in an untyped map as Double, so 8110.0 becomes
                        // "8110" before the comparison. Other types use toString.
                        codeValue?.let { code ->
                            val codeStr = when (code) {
                                is Double -> code.toInt().toString()
                                else -> code.toString()
                            }

                            if (codeStr.equals("8110", ignoreCase = true)) {
                                // 发送频繁
                                showMessage(mStringManager.getOnlineString(context,R.string.SecurityVerification_SendFrequently_Toast),
                                    NoticeTipType.ERROR)
                            } else {
                                // 其他错误码，本地化处理
                                val msgValue = it["msg"]
                                val msgString = msgValue?.toString() ?: ""
                                // When the localizer returns text equal to the code itself, the
                                // server's msg is shown instead, with errorMsg as the fallback if
                                // msg is absent.
                                val errorMsg = httpErrorCodeManager.localizeErrorCode(codeStr, msgString)
                                val errorString = if (codeStr.equals(errorMsg, ignoreCase = true)) {
                                    // 使用原始消息
                                    it["msg"]?.toString() ?: errorMsg
                                } else {
                                    errorMsg
                                }
                                showMessage(errorString, NoticeTipType.ERROR)
                            }
                        }
                        
                        // 处理 expire 字段
                        val expireValue = it["expire"]
                        expireValue?.let { expire ->
                            val expireString = when (expire) {
                                is Double -> expire.toString()
                                else -> expire.toString()
                            }
                            // expire may arrive as 45.0, so it is parsed as a double and
                            // truncated; 45.0 gives a 45 second countdown.
                            countdownSeconds = expireString.toDouble().toLong()
                        }

                        // The countdown runs even after a failure, using the server's expire or 60
                        // seconds.
                        sendCode(countdownSeconds)
                    }

                }


            }

        })

    }

    /**
     * 设置验证码输入
     */
    fun pasteCode(type: Int, value: String) {
        // Only exactly six digits are accepted: "123456" fills the field, while "12345" or
        // "12345a" are silently dropped. Type 0 targets the email input, and any other type
        // targets the SMS input.
        if (value.length == 6) {
            if (StringsManager.isDigitsOnly(value)) {
                if (type == 0) {
                    this.emailCodeInput.set(value)
                } else {
                    this.smsCodeInput.set(value)
                }
            }
        }
    }

    fun showLoading(show : Boolean){
        // Posts a loading event keyed by the class name of ArchitectureLoadingAnyToClass. The
        // observers call this with false to hide loading on error.
        eventManager.postEvent(ArchitectureLoadingEvent(ArchitectureLoadingAnyToClass::class.java.name,show))
    }

    fun showMessage(msg : String,type: NoticeTipType){
        val messageEvent = ShowMessageUtilEvent(viewModelClass,msg,type)
        // Setting target to the dialog's class name directs the message to the dialog.
        messageEvent.target = dialogClass.name
        eventManager.postEvent(messageEvent)
    }

}
