/*
 * Runs a verification dialog that uses one method at a time: it takes a request listing the
 * offered methods, shows the first one, gets a step ticket, sends an email or phone code, then
 * checks the entered code and reports success to the caller. applyReqData must run first, because
 * it sets the lateinit request, dialog, lifecycle owner and biz type that later calls read. For
 * Email and Phone, an enabled method first asks for a ticket through initTicket, whose success
 * sends the code. A disabled method sends the code at once. A String or map send result starts the
 * resend countdown. stepCheckCode stores the returned ticket and pass flags, and submitVerifyCode
 * checks them before notifyVerifyCallback hands the result to the callback.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import android.content.Context
import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.android.recaptcha.RecaptchaAction
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyDialogDismissCallback
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PhoneSendPrivateReq
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.event.LoadingEvent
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
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.manager.RecaptchaParam
import com.ixberel.exchange.netWork.longNetWork.requestEntity.EmailSendNewReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt builds this with the injected stores and managers. The application context is used to look
 * up online strings, both in the field initialisers and at runtime.
 */
@HiltViewModel
class SingleChannelVerifyViewModel @Inject constructor(
    val accountDataStore: UserAccountDataStore,
    val userSessionManager: UserSessionManager,
    val stringsManager: StringsManager,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val reCaptchaManager: ReCaptchaManager,
    @ApplicationContext val context: Context,
) : BaseViewModel(){
    /**
     * This class and the next one are the source and target of each LoadingEvent and
     * ShowMessageUtilEvent posted here, so those events reach this dialog.
     */
    val viewModelClass = SingleChannelVerifyViewModel::class.java
    val dialogClass = SingleChannelVerifyDialog::class.java
    /**
     * Set by applyReqData and passed back inside the VerifyCallbackData on success.
     */
    lateinit var dialog: SingleChannelVerifyDialog
    var verifyConfig : VerifyDialogDismissCallback?=null
    // Back button of the layout: closes the dialog through verifyConfig.
    val backInvoke: () -> Unit = { verifyConfig?.invoke() }
    /**
     * Cleared to null each time a method is applied. submitVerifyCode stops while it is null or
     * empty, and notifyVerifyCallback copies it into a different result field for each type.
     */
    var verifyCode : String? = null
    /**
     * Holds the running countdown, so that a new countdown cancels the old one and a passing step
     * check can stop it.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null
    /**
     * Together with the next two flags, this is copied from the last step-check response and
     * defaults to false. submitVerifyCode reads the flag that matches the method, but only when
     * the method is enabled.
     */
    var googleCodePassed = false
    var vcodePassed = false
    var phoneCodePassed = false

    /**
     * Receives the VerifyCallbackData built by notifyVerifyCallback, with isSuccess set to true.
     */
    var callback: ((baseResponse: VerifyCallbackData) -> Unit)? = null

    lateinit var reqData: VerifyCodeDialogReqData
    var sendInterval = 0
    var klineView: ViewActionFunction? = null
    /** The help part of the button text opens the support page through the dialog's klineView (case 12). */
    fun onHelpClick() { klineView?.invoke(com.ixberel.exchange.utils.DataSaveUtils.getHelpUrl()) }
    /**
     * Set only by applyVerifyType. getVerifyTypeBean, the step-check handlers and submitVerifyCode
     * read it, so they throw if no method has been applied yet.
     */
    private lateinit var verifyTypeBean: SupportVerifyBean
    /**
     * The offered methods exactly as the request supplied them.
     */
    var verifyList : ArrayList<*>? = null
    /**
     * Extra request parameters, copied into every step-check and send request. applyReqData adds
     * to this map without clearing it, so a repeated key takes the newer value.
     */
    val params : HashMap<String, Any> = HashMap()

    //绑定生命周期
    lateinit var bizType: BizType
    /**
     * Set only when the request has a sendType. Both send methods read codeType.value, so a
     * request without one cannot send a code.
     */
    lateinit var codeType: CodeSendType
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Empty until a step check answers. Each response replaces it, and a response without a ticket
     * sets it back to empty.
     */
    var ticket = ""

    // Bindable UI state
    val titleText = ObservableField<String?>("")
    val descText = ObservableField<String?>("")
    val buttonText = ObservableField<String?>("")
    val loadingFlag = ObservableField<Boolean?>(false)
    val showInput = ObservableField<Boolean?>(false)
    val codeInputEnabled = ObservableField<Boolean?>(true)
    val emailHint = ObservableField<String?>()
    val sendEnabled = ObservableField<Boolean?>(true)
    val sendButtonText= ObservableField<String?>(stringsManager.getOnlineString(context,R.string.send))
    val verifyVisibility = ObservableField<Int?>(View.GONE)
    val nextVisibility = ObservableField<Int?>(View.GONE)
    val retryVisibility = ObservableField<Int?>(View.GONE)
    val hintText = ObservableField<String?>(stringsManager.getOnlineString(context,R.string.placeholder_merge))
    val passkeyHint= ObservableField<String?>()

    /**
     * Takes the dialog's request: biz type, code type, extra params and the offered methods. The
     * first offered method is shown.
     */
    fun applyReqData(reqData: VerifyCodeDialogReqData, dialog: SingleChannelVerifyDialog, callback: (Any?) -> Unit,
                     verifyConfig: VerifyDialogDismissCallback, lifecycleOwner: LifecycleOwner) {
        this.reqData = reqData
        this.dialog = dialog
        this.callback = callback
        this.verifyConfig = verifyConfig
        this.lifecycleOwner = lifecycleOwner
        bizType = reqData.bizType
        // If sendType is null, any codeType from an earlier call is kept.
        reqData.sendType?.let { codeType = it }
        // Entries whose key or value is null are skipped, and keys are stored as their toString.
        reqData.params?.forEach { (k, v) -> if (k != null && v != null) params[k.toString()] = v }
        verifyList = reqData.items
        // If the item list is empty, nothing is applied and verifyTypeBean stays uninitialised.
        reqData.items.firstOrNull()?.let { applyVerifyType(it) }
    }

    fun getVerifyTypeBean(): SupportVerifyBean {
        return verifyTypeBean
    }
    /**
     * Asks the server for a step ticket before a code is sent. On success it stores the ticket and
     * sends the code for the current method type.
     */
    fun initTicket(){
        var req: StepCheckReq?= null
        req = StepCheckReq()
        req.bizType = bizType.code
        var checkType = 0
        // UPDATE_V2F sends checkType 2, and every other biz type sends 0.
        when(bizType){
            BizType.UPDATE_V2F -> checkType = 2
            else -> {checkType = 0}
        }
        req.checkType = checkType
        req.isNewVersion = "2025-02-19"
        req.param.putAll(params)



        // The loading indicator is turned on before the request, and the handlers below turn it
        // off.
        setArchitectureLoading(true)
        accountDataStore.checkStep(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<StepCheckRsp>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // The loading indicator is cleared here on error. On success it stays until
                    // the email send request clears it; the phone path clears it before sending.
                    setArchitectureLoading(false)
                }

                override fun onResult(t: StepCheckRsp?) {
                    val stepCheckRsp: StepCheckRsp? = t as StepCheckRsp?
                    ticket = stepCheckRsp?.ticket ?: ""
                    // Only Email and Phone trigger a send; any other type just keeps the ticket.
                    when(verifyTypeBean.verifyType){
                        VerifyType.Email ->{
                            sendEmailCode()
                        }
                        VerifyType.Phone->{
                            setArchitectureLoading(false)
                            sendPhoneCode()
                        }
                        else -> {}
                    }
                }
            })


    }
    /**
     * Shows one method: it resets the entered code and the input state, builds the email and phone
     * descriptions, and for Email or Phone starts sending a code.
     */
    fun applyVerifyType(v: SupportVerifyBean){
        verifyTypeBean = v
        verifyCode = null
        codeInputEnabled.set(true)
        emailHint.set(null)
        // The profile's masked email is used when present. Otherwise the literal "email" stands
        // in, which the next check treats as having no email.
        val qryUserInfoRsp = userSessionManager.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
        val profileEmail: String = qryUserInfoRsp?.emailDesensitization ?: "email"

        var email : String
        // Without a profile email, a non-null "email" param is shown instead. Otherwise the
        // request's verifyCode is shown, or the profile value when that is null.
        if("email".equals(profileEmail,ignoreCase = true) && params.get("email")!=null){
            email = params.get("email").toString()
        }else{
            email = reqData.verifyCode ?: profileEmail
        }

        val mobileNo = (userSessionManager.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.mobile_no?:""
        val mobileCode = (userSessionManager.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.mobile_code
        val maskMiddleDigits = CommonUtils.maskMiddleDigits(mobileNo)
        // Builds the displayed phone as a plus sign, the mobile code, a space and the masked
        // number, for example "+44 " followed by the masked digits.
        val formattedPhone = "+$mobileCode $maskMiddleDigits"
        val message = stringsManager.getOnlineString(context,R.string.enter_verification_code,formattedPhone)

        when(verifyTypeBean.verifyType){
            VerifyType.Email -> {
                val formattedEmail = stringsManager.getOnlineString(context,R.string.we_send_verification_code_to_email_x).replace(
                    "{email}", email)
                showInput.set(false)
                titleText.set(stringsManager.getOnlineString(appContext,R.string.verify_your_email))
                descText.set(formattedEmail)
                buttonText.set(stringsManager.getOnlineString(context,R.string.next_step))
                // An enabled method gets a ticket first, and initTicket then sends the code. A
                // disabled method sends straight away without a ticket.
                if(verifyTypeBean.enabled){
                    initTicket()
                }else{
                    sendEmailCode()
                }
            }
            VerifyType.Phone -> {
                showInput.set(false)
                titleText.set(stringsManager.getOnlineString(appContext,R.string.verify_the_phone_number))
                descText.set(message)
                buttonText.set(stringsManager.getOnlineString(context,R.string.verify))
                if(verifyTypeBean.enabled){
                    initTicket()
                }else{
                    sendPhoneCode()
                }
            }
            // No code is sent for this type. The input is shown, and the description names the
            // email if the user has one set, otherwise the formatted phone.
            VerifyType.GoogleAuth -> {
                val formattedEmail = stringsManager.getOnlineString(context,R.string.enter_passkey_x_for_all_verification_methods_or_get_a_6_digit_verification_code_to_s).replace(
                    "{email}", if((accountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?)?.emailSetted==true) email else formattedPhone)
                showInput.set(true)
                titleText.set(stringsManager.getOnlineString(appContext,R.string.enter_the_passkey_n_obtained_via_email_or_authenticator))
                descText.set(formattedEmail)
            }
            else -> {}
        }
    }
    /**
     * Sends the email code. The params are copied into a fresh map so the request does not share
     * this ViewModel's map.
     */
    fun sendEmailCode(){
        val param = HashMap<String, Any>()
        param.putAll(this.params)
        val emailSendReq = EmailSendNewReq(param, codeType.value)
        accountDataStore.sendNewEmailCode(emailSendReq)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    setArchitectureLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(t: Any?) {
                    setArchitectureLoading(false)
                    // A String result means the code was sent, and the countdown runs for 60 s. A
                    // map result may carry a code and msg, shown through handleErrorMap, plus an
                    // expire time.
                    if(t is String){
                        showMessage(stringsManager.getOnlineString(context,R.string.success),NoticeTipType.SUCCESS)
                        startCountdown(60)
                    }else if(t is LinkedTreeMap<*,*>){
                        val map = t as LinkedTreeMap<String, Any?>
                        handleErrorMap(map)
                        val expire = map.get("expire")?.toString()?.toDouble()?.toInt()
                        startCountdown(expire)
                    }
                }
            })
    }
    /**
     * Posts the architecture-wide loading event. The email path uses this one, while the phone
     * path uses showLoading, which targets this dialog.
     */
    fun setArchitectureLoading(show: Boolean) {
        val loadingEvent = ArchitectureLoadingEvent(ArchitectureLoadingAnyToClass::class.java.name, show)
        eventManager.postEvent(loadingEvent)
    }
    /**
     * Shows the server's code as an error message. A map without "code" shows nothing.
     */
    fun handleErrorMap(map: LinkedTreeMap<String, Any?>){
        val c = map.get("code")
        c?.let {
            var ercode = ""
            // Gson reads numbers as Double, so 1001.0 becomes "1001". Any other type is used
            // through toString.
            if(it is Double) ercode = it.toInt().toString() else ercode = it.toString()
            val msg = map.get("msg")?.toString()?:""
            var errInfo = httpErrorCodeManager.localizeErrorCode(ercode,msg)
            // If localizing returns the code unchanged (for example "1001" comes back as "1001"),
            // the server's msg is shown instead when there is one.
            if(ercode.equals(errInfo,ignoreCase = true)){
                map.get("msg")?.let { serverMsg -> errInfo = serverMsg.toString() }
            }
            showMessage(errInfo,NoticeTipType.ERROR)
        }
    }
    fun showLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, dialogClass)
        loadingEvent.isShow = show
        eventManager.postEvent(loadingEvent)
    }
    fun showMessage(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, msg, type)
        event.targetName = dialogClass.name;
        eventManager.postEvent(event)
    }
    /**
     * Gets a reCAPTCHA token for the custom action "phoneCodeSend", then sends the phone code with
     * that token as validate, using a copy of the params.
     */
    fun sendPhoneCode() {
        showLoading(true)
        val action = RecaptchaAction.custom("phoneCodeSend")
        reCaptchaManager.executeAction(
            RecaptchaParam(
                action,
                { token ->
                    val callTask =
                        accountDataStore.sendPrivatePhoneCode(PhoneSendPrivateReq(codeType.value, HashMap(params), validate = token))
                    callTask
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                        .subscribe(object :
                            WebRequestObserver<Any>(exceptionManager) {
                            override fun handleError(errorData: ErrorData) {
                                super.handleError(errorData)
                                showLoading(false)
                                showMessage(errorData.errorMessage,NoticeTipType.ERROR)
                            }

                            // Handles the result the same way as the email send: a String starts a
                            // 60 s countdown, and a map goes through handleErrorMap and its expire
                            // value.
                            override fun onResult(t: Any?) {
                                showLoading(false)
                                if(t is String){
                                    showMessage(stringsManager.getOnlineString(context,R.string.code_sent_successfully),NoticeTipType.SUCCESS)
                                    startCountdown(60)
                                }else if(t is LinkedTreeMap<*,*>){
                                    val map = t as LinkedTreeMap<String, Any?>
                                    handleErrorMap(map)
                                    val expire = map.get("expire")?.toString()?.toDouble()?.toInt()
                                    startCountdown(expire)
                                }
                            }
                        })
                },
                { throwable -> showLoading(false) })
        )
    }
    /**
     * Disables the send button and counts down once per second, then enables it again. For
     * example, an interval of 3 shows 3s, 2s and 1s, and on the third tick the count reaches 0 and
     * the countdown stops. A null interval means 60.
     */
    fun startCountdown(interval : Int?) {
        var totalSeconds = interval?:60
         // Any earlier countdown is cancelled, so only one ever updates the button.
         countdownSubscriber?.let {
            it.cancel()
        }
        val errorConsumer = Functions.ERROR_CONSUMER
        sendButtonText.set(stringsManager.getOnlineString(context,R.string.resend) + "(" + totalSeconds + "s)")
        sendEnabled.set(false)
        // Each tick lowers the count first. A count of zero or less therefore ends on the first
        // tick, restores the plain resend text and resets the count to 60.
        val subscriber = LambdaSubscriber<Long>(
            Consumer<Long> { aLong: Long ->
                totalSeconds--
                if (totalSeconds < 1) {
                    // This already refers to this subscriber, because it is stored right after
                    // subscribing and the first tick comes at least 1.5 s later.
                    countdownSubscriber?.cancel()
                    sendButtonText.set(stringsManager.getOnlineString(context,R.string.resend))
                    sendEnabled.set(true)
                    totalSeconds = 60
                } else
                    sendButtonText.set(
                        stringsManager.getOnlineString(context,R.string.resend) + "(" +
                            totalSeconds + "s)"
                    )
            },
            errorConsumer, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
        )
        // Ticks start after 1 s plus a 500 ms delay and arrive on the main thread, so the
        // ObservableField updates happen there.
        Flowable.interval(
            1,
            1,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
        countdownSubscriber = subscriber
    }
    /** The full code typed in the dialog: sent with the ticket under the field of the current verify type. */
    fun stepCheckCode(code: String) = stepCheckCode(StepCheckReq().also {
        it.bizType = bizType.code
        it.ticket = ticket
        it.param.putAll(params)
        when (verifyTypeBean.verifyType) {
            // Any type other than Email or Phone sends the code as googleCode.
            VerifyType.Email -> it.vcode = code
            VerifyType.Phone -> it.phoneCode = code
            else -> it.googleCode = code
        }
    })
    // Checks the entered code on the server and submits the result once it passes
    fun stepCheckCode(req: StepCheckReq) {
        accountDataStore.checkStep(req)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<StepCheckRsp>(exceptionManager) {
                // On failure the verify view is hidden and input is disabled. passkeyHint is
                // cleared only on Android 12 (API 31) and above.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                    verifyVisibility.set(View.GONE)
                    codeInputEnabled.set(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        passkeyHint.set(null)
                    }
                }

                override fun onResult(t: StepCheckRsp?) {
                    val stepCheckRsp: StepCheckRsp? = t as StepCheckRsp?
                    ticket = stepCheckRsp?.ticket ?: ""
                    // Each pass flag defaults to false if the response or the flag is missing.
                    googleCodePassed = stepCheckRsp?.googleCodePassed ?: false
                    vcodePassed = stepCheckRsp?.vcodePassed ?: false
                    phoneCodePassed = stepCheckRsp?.phoneCodePassed ?: false
                    nextVisibility.set(View.VISIBLE)
                    retryVisibility.set(View.GONE)
                    // A passing check stops the resend countdown before moving on to submit.
                    countdownSubscriber?.cancel()
                    // Submitting still needs verifyCode to be non-empty; otherwise a prompt to
                    // enter the code is shown.
                    submitVerifyCode()
                }
            })
    }
    /**
     * Builds the success result from the dialog, the current method and the ticket. The entered
     * code goes into verifyResult for Email, errorMessage for Phone and requestId for GoogleAuth,
     * and other types carry no code.
     */
    fun notifyVerifyCallback() {
        val verifyCallbackData = VerifyCallbackData(
            dialog,verifyTypeBean,ticket
        )
        when(verifyTypeBean.verifyType){
            VerifyType.Email -> {
                verifyCallbackData.verifyResult = verifyCode
            }
            VerifyType.Phone -> {
                verifyCallbackData.errorMessage= verifyCode
            }
            VerifyType.GoogleAuth -> {
                verifyCallbackData.requestId= verifyCode
            }
            else -> {}

        }
        verifyCallbackData.isSuccess = true;
        callback?.invoke(verifyCallbackData)
    }

    /**
     * Two gates come before the callback. First, an empty code shows a type-specific prompt. Then,
     * only for an enabled method, the pass flag for that type must be true. A disabled method goes
     * straight to the callback once a code is present.
     */
    fun submitVerifyCode(){
        if(verifyCode.isNullOrEmpty()){
            when(verifyTypeBean.verifyType){
                VerifyType.Email -> {
                    showMessage(stringsManager.getOnlineString(appContext,R.string.enter_the_email_verification),NoticeTipType.ERROR)
                }
                VerifyType.Phone -> {
                    showMessage(stringsManager.getOnlineString(appContext,R.string.enter_the_phone_verification),NoticeTipType.ERROR)
                }
                VerifyType.GoogleAuth -> {
                    showMessage(stringsManager.getOnlineString(appContext,R.string.enter_the_passkey),NoticeTipType.ERROR)

                }
                else -> {
                    // A type with no prompt of its own shows an empty error message.
                    showMessage("",NoticeTipType.ERROR)
                }
            }
            return
        }
        if(verifyTypeBean.enabled){
            when(verifyTypeBean.verifyType){
                VerifyType.Email -> {
                    if(!vcodePassed){
                        showMessage(stringsManager.getOnlineString(context,R.string.email_has_not_been_verified),NoticeTipType.ERROR)
                        return;
                    }
                }
                VerifyType.Phone -> {
                    if(!phoneCodePassed){
                        showMessage(stringsManager.getOnlineString(context,R.string.phone_has_not_been_verified),NoticeTipType.ERROR)
                        return;
                    }
                }
                VerifyType.GoogleAuth -> {
                    if(!googleCodePassed){
                        showMessage(stringsManager.getOnlineString(context,R.string.google_has_not_been_verified),NoticeTipType.ERROR)
                        return;
                    }
                }
                else -> {
                    // For an enabled method of any other type, the callback is never reached.
                    showMessage("unknown verify type!",NoticeTipType.ERROR)
                    return;
                }
            }
        }
        notifyVerifyCallback();
    }

}
