/*
 * Runs the login screen. It holds data-binding fields for the account, password and country
 * inputs. It sends e-mail, phone, third-party, passkey and QR-scan logins through LoginRepository,
 * WebSocketManager and the config stores, and turns server error codes into verification dialogs
 * or page changes. It reaches the UI mostly by posting events through eventManager, each tagged
 * with viewModelClass and the name of loginActivityClass. init must run first, because most
 * requests are bound to lifecycleOwner through observableHelper.lifecycleTransformer. Error bodies
 * carry a JSON LoginErrorRsp whose step and ticket choose the next dialog. Open dialog events are
 * kept in fields so a later error can close them first.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import R.CallbackDispatcher
import com.google.gson.Gson
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.LoginTwoType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.login.data.repository.LoginRepository
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginOneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginTwoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginErrRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import com.ixberel.exchange.other.getSystemCountryCode
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.FireBaseCommonEntity
import com.ixberel.exchange.sensors.LoginConfirm
import com.ixberel.exchange.sensors.LoginInput
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.sign_type
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.accountKey
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt view model: every collaborator is injected through the constructor, and context is the
 * application context, so string and colour lookups never hold an Activity.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    val userAccountStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val mConfigRepo: PublicConfigDataStore,
    val mConfigManager: ConfigManager,
    val mUserCase: UserSessionManager,
    @ApplicationContext val context: Context,
    val mWebSocketTool: WebSocketManager,
    val mStringsManager: StringsManager,
    val loginRepository: LoginRepository,
    val mLocalConfigRepo: LocalConfigDataStore,
    val mmkvUtil: MMKVUtil
) : BaseViewModel() {

    val emailSuffixes = arrayListOf("@gmail.com", "@fmailler.com", "@hotmail.com", "@yahoo.com", "@icloud.com", "@outlook.com") // 邮箱后缀
    @JvmField
    var loginMethod: String? = null
    /**
     * Intent extra key under which the scan screen returns its decoded content to
     * scanResultCallback.
     */
    val codedContentKey = "codedContent"
    /** Result of the QR scan screen: content "a:b" is sent for authorisation and its answer completes the login. */
    val scanResultCallback = androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> { result ->
        val qrStr = result.data?.getStringExtra(codedContentKey)?.split(":")
        if (qrStr != null && qrStr.size > 1) {
            // Uses the "client_credentials" grant. Success goes through the same
            // LoginSuccessConsumer as other logins, with a null sourceFrom.
            mWebSocketTool.authScan(com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginScanReq("client_credentials", qrStr[0], qrStr[1]))
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(LoginSuccessConsumer(this, null), LoginScanErrorHandler)
        }
    }
    /**
     * Filled from the password field. loginTwo, handleTwoStepError and reportLoginInput
     * dereference it with !!, so it must be set before any of them runs; submitLogin checks it
     * before starting a request.
     */
    var password: String? = null
    val inputText = ObservableField("")
    /**
     * Cleared by submitLogin on an empty account and read by updateLoginButtonState; it is set
     * back to true at the start of each submit.
     */
    val inputValid = ObservableField(true)
    val emailError = ObservableField<String?>()
    val inputEnabled = ObservableField(true)
    val buttonEnabled = ObservableField(false)
    val agreeChecked = ObservableField(false)
    /**
     * True when init restored a non-empty account from MMKV.
     */
    val hasSavedAccount = ObservableField(false)
    val passwordError = ObservableField<String?>()
    /**
     * Button label from the online string table, upper-cased; init sets the same value again.
     */
    val loginButtonText =
        ObservableField(
            mStringsManager.getOnlineString(context, 2131953461).uppercase()
        )
    val iconRes = ObservableInt(2131231368)
    /**
     * Starts true; togglePasswordVisibility sets it to the opposite of the flag it is given and
     * swaps passwordToggleText to match.
     */
    val passwordVisible = ObservableField(true)
    val passwordValid = ObservableField(true)
    /** Spaces are kept out of the account field. */
    val filterSpace = ObservableField(true)
    /**
     * Mirror of the typed account, seeded from MMKV in init. submitLogin, loginTwo,
     * handleTwoStepError and openUnFrozenAccount use it with !!, so those paths need it non-null.
     */
    var accountInput: String? = ""
    /**
     * Copied from mConfigManager in init; its country code drives the IP-based default in
     * initCountrySelection.
     */
    var ipEntity: IPEntity? = null
    /**
     * Country chosen by default in initCountrySelection. Its mobile_code, not selectedCountry's,
     * goes into the unfreeze page and the three-code verify event.
     */
    var ipCountry: RegisterCountryListBean? = null
    /**
     * Current country; its mobile_code is the prefix for phone login. initCountrySelection fills
     * it only while it is null, so a choice already made is kept.
     */
    var selectedCountry: RegisterCountryListBean? = null
    val inputHint = ObservableField(
        mStringsManager.getOnlineString(
            context,
            2131953984
        )
    )
    val inputLabel = ObservableField(
        mStringsManager.getOnlineString(
            context,
            2131953252
        )
    )
    /**
     * Shows the dial prefix, e.g. mobile_code "44" becomes "+44"; empty when no country is
     * selected.
     */
    val countryCodeText = ObservableField<String?>("")
    val gson = Gson()
    val passwordToggleText = ObservableField(
        mStringsManager.getOnlineString(
            context,
            2131954573
        )
    )
    var pendingTicket: String? = null
    var supportEmailEntity: RegistSupportEmailEntity? = null
    /**
     * Its name is the sourceName on every posted event, and LoadingEvent takes the class itself,
     * so the hosting screen can tell which events are meant for it.
     */
    var loginActivityClass: Class<*> = LoginAct::class.java
    /**
     * Assigned only in init; any request or scan result handled before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: BaseActivity2
    /**
     * Created once in emitEmailInput and reused on later calls.
     */
    var emailInputEvent: EmailInputEvent? = null
    val viewModelClass: Class<*> = LoginViewModel::class.java
    /**
     * Run by onGoogleLoginClick; while null, the click only logs the event and hides the keyboard.
     */
    var googleLoginCallback: (() -> Unit)? = null
    /**
     * Set only by showPhoneCodePop. It is separate from phoneCodeDialogEvent, which the error
     * handlers close and reuse.
     */
    var phoneCodePopupEvent: PhoneCodeDialogEvent? = null
    var banner: BannerEntity? = null
    /**
     * Computed by updatePhoneValidity; isPhoneInput reads it first.
     */
    val phoneNumberValid = ObservableField(false)
    val loginButtonEnabled = ObservableField(false)
    /**
     * Phone-code dialog opened by the error paths. It is closed through its phoneDialog action and
     * nulled by the TFA, reset and route handlers; while non-null it is reused rather than
     * rebuilt.
     */
    var phoneCodeDialogEvent: PhoneCodeDialogEvent? = null
    /**
     * Code-send dialog. The error handlers close it through verifyState before opening another,
     * and the step handlers replace it.
     */
    var loginCodeSendTfaEvent: LoginCodeSendTFAEvent? = null
    /**
     * Verify-failed dialog; showVerifyFailedPopup only posts a new one while this is null, so
     * repeated failures do not stack dialogs.
     */
    var codeSendTfaDialogEvent: CodeSendTFADialogEvent? = null
    var activationCodeEvent: ActivationCodeEvent? = null
    var newDeviceCodeEvent: NewDeviceCodeEvent? = null
    var countryPickerEvent: GoogleChooseCountyEvent? = null
    val retryAction = TradeListEventHandler(this, 18)

    /**
     * Dispatches a failed third-party or passkey login on errorData.code. A null code shows the
     * raw message. Known codes open their dialog or step flow, and any other code goes to
     * handleOtherLoginError. For example, "-20004" with step "COUNTRY" in the JSON body opens the
     * country picker.
     */
    fun handleLoginErrorCode(
        errorData: ErrorData, thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        try {
            val code = errorData.code

            if (code == null) {
                showNotice(errorData.errorMessage, NoticeTipType.ERROR)
                return
            }
            // The inner catch covers the handlers, most of which parse errorMessage with Gson and
            // throw when it is not JSON. The user then sees the raw message instead of a dialog.
            try {
                when (code) {
                    "2013" -> showEmailInUseDialog(errorData)
                    "2014" -> showEmailRegisteredDialog(errorData)
                    "2019" -> {
                        val errorMessage =
                            mStringsManager.getOnlineString(
                                appContext,
                                2131951687
                            )
                        val actionText =
                            mStringsManager.getOnlineString(
                                appContext,
                                2131951691
                            )
                        val cancelText =
                            mStringsManager.getOnlineString(appContext, 2131954402)
                        showThreeButtonDialog(
                            errorMessage,
                            actionText,
                            cancelText,
                            LoginNavigateAction(this, 2)
                        )
                    }

                    "3103" ->
                        if (errorData.userEmail
                                ?.isEmpty() == true || errorData.userEmail == null
                        ) {
                            // Without a user e-mail from the server, the e-mail passed in is
                            // masked and shown; if that is null too, no dialog appears.
                            email?.let { showEmailDialog(CommonUtils.maskEmail(it)) }
                        } else {
                            errorData.userEmail?.let { showEmailDialog(it) }
                        }

                    "-20033" ->
                        showPhoneCodeFailedPopup(errorData, thirdLoginReq, email)

                    "-20011" ->
                        showVerifyFailedPopup(errorData, thirdLoginReq, email)

                    "-20005" ->
                        resetDialogsAndShowError(errorData)

                    "-20004" ->
                        handleLoginStepRoute(errorData, thirdLoginReq, email)

                    "-20003" ->
                        showPhoneCodeError(errorData, thirdLoginReq, email)

                    "-20002" ->
                        showCountyChooser(errorData, thirdLoginReq, email)

                    "-20001" ->
                        showTfaCodeSendPopup(errorData, thirdLoginReq, email)

                    else ->
                        handleOtherLoginError(errorData, thirdLoginReq)
                }
            } catch (e: Exception) {
                // Falls back to a plain error notice so a failed handler still tells the user
                // something.
                LogUtil.logError("handleLoginErrorCode", e)
                showNotice(errorData.errorMessage, NoticeTipType.ERROR)
            }
        } catch (e: Exception) {
            LogUtil.logError("handleLoginErrorCode", e)
            showNotice(errorData.errorMessage, NoticeTipType.ERROR)
            return
        }
    }

    /**
     * Final step of the password login: it logs Login_step3 and sends LoginFinalReq with the
     * "cookie" type. LoginFinalObserver receives sourceFrom so the result can be routed the same
     * way as onLoginSuccess.
     */
    fun loginFinal(
        sourceFrom: String?
    ) {
        // 1. 记录日志
        mFireBase.logEvent(
            SensorsEventName.Login_step3,
            FireBaseCommonEntity(createTime = System.currentTimeMillis())
        )

        // 2. 构建请求
        val request = LoginFinalReq(sourceFrom, "cookie")

        // 3. 发起网络请求
        val sObservable = loginRepository.loginFinal(request)
        sObservable
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(LoginFinalObserver(this, sourceFrom, exceptionManager))
    }

    /**
     * Opens the phone-code dialog only when both sendId and countCode are present; otherwise it
     * just marks loginMethod as "phone". sendId becomes the event code, and countCode goes to the
     * LoginPhoneCodeSender callback.
     */
    fun showPhoneCodePop(
        sendId: String?,
        countCode: String?
    ) {
        val type = RegisterType.email
        this.loginMethod = "phone"
        if (sendId != null && countCode != null) {
            val callBack = LoginPhoneCodeSender(this, countCode)
            phoneCodePopupEvent =
                PhoneCodeDialogEvent(this.viewModelClass, countCode, callBack).apply {
                    this.code = sendId
                    this.sourceName = loginActivityClass.name
                }
            eventManager.postEvent(phoneCodePopupEvent!!)
        }
    }

    /**
     * Shared end point of the third-party and passkey logins. The keyboard is hidden before the
     * request. isDiaLogInput and view tell AuthLoginFinalObserver whether the call came from a
     * dialog that it may need to close, and thirdLoginReq and email are kept for error retries.
     */
    fun authLoginFinal(
        thirdLoginReq: ThirdLoginReq,
        email: String?,
        isDiaLogInput: Boolean? = false,
        view: DialogFragment? = null
    ) {
        // 隐藏键盘
        hideKeyboard()
        // 调用认证登录接口
        val authLoginFinal = loginRepository.authLoginFinal(thirdLoginReq)
        authLoginFinal
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(
                AuthLoginFinalObserver(
                    this,
                    isDiaLogInput,
                    view,
                    thirdLoginReq,
                    email,
                    exceptionManager
                )
            )
    }

    /** Passkey sign-in: a signing error fails the dialog with its message; a signature logs in through public/auth. */
    fun passKeyLogin(passkeyData: com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData, dialog: com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog?) {
        // A signing error fails the dialog with code 0, sends a LoadingEvent with the flag false,
        // and shows a message mapped from the error code and text.
        if (passkeyData.error != null) {
            dialog?.onVerifyFailed(0)
            showLoading(false)
            showNotice(com.ixberel.exchange.utils.SystemUtils.getPasskeyErrorMessage(context, passkeyData.error?.code, passkeyData.error?.message), NoticeTipType.ERROR)
            return
        }
        val req = ThirdLoginReq().apply {
            // Copies the credential fields one by one under the "passkey_auth" grant.
            grant_type = "passkey_auth"; type = passkeyData.type; id = passkeyData.id; rawId = passkeyData.rawId
            // The response object is serialised with Gson, so the request carries it as a JSON
            // string.
            response = gson.toJson(passkeyData.response)
        }
        // No e-mail is known for passkey sign-in, so error handlers reached from here get null.
        authLoginFinal(req, null)
    }

    /**
     * Builds the check request in one of two shapes. With isTfa true the code goes into tfa with
     * vtype "tfa"; otherwise it goes into vcode with vtype "email_code". The ticket is set in both
     * cases. checkTfa passes isTfa as type == LoginTwoType.Tfa.
     */
    fun buildCheckTfaReq(
        corVCode: String,
        ticket: String?,
        isTfa: Boolean
    ): CheckTfaOrVcodeReq {
        return if (isTfa) {
            CheckTfaOrVcodeReq().apply {
                this.vtype = "tfa"
                tfa = corVCode
                this.ticket = ticket
            }
        } else {
            CheckTfaOrVcodeReq().apply {
                this.vtype = "email_code"
                vcode = corVCode
                this.ticket = ticket
            }
        }
    }

    /**
     * Handles "-20001". It closes any phone-code and verify-failed dialogs and copies the new
     * ticket into thirdLoginReq so the retried login carries it. Then it opens a code-send dialog
     * with the ticket and e-mail ticket, and LoginVerifyAction completes the login.
     */
    fun showTfaCodeSendPopup(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        // Throws when errorMessage is not JSON; handleLoginErrorCode catches that and shows the
        // raw message.
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        // 关闭弹窗
        phoneCodeDialogEvent?.phoneDialog?.invoke()
        phoneCodeDialogEvent = null
        codeSendTfaDialogEvent?.dismissAction?.invoke()
        codeSendTfaDialogEvent = null

        thirdLoginReq.ticket = loginErrorRsp.ticket
        val action = LoginVerifyAction(thirdLoginReq, loginErrorRsp, this, email)
        loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
            this.viewModelClass,
            loginErrorRsp.ticket,
            null,
            loginErrorRsp.emailTicket,
            action
        )
        loginCodeSendTfaEvent?.sourceName = loginActivityClass.name
        eventManager.postEvent(loginCodeSendTfaEvent!!)

    }

    /**
     * Handles "-20002". Step and ticket from the body are written into thirdLoginReq before the
     * picker opens, so the country save and the following login continue the same server flow.
     * Variant 0 of SaveCountryAction and LoginNavigateAction is used; the "COUNTRY" step in
     * handleLoginStepRoute uses variant 1 and copies only the ticket.
     */
    fun showCountyChooser(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        thirdLoginReq.step = loginErrorRsp.step
        thirdLoginReq.ticket = loginErrorRsp.ticket

        countryPickerEvent = GoogleChooseCountyEvent(
            this.viewModelClass,
            thirdLoginReq,
            mConfigRepo,
            observableHelper,
            exceptionManager,
            SaveCountryAction(loginErrorRsp, this, thirdLoginReq, email, 0),
            LoginNavigateAction(this, 0)
        )
        countryPickerEvent?.sourceName = loginActivityClass.name
        eventManager.postEvent(countryPickerEvent!!)
    }

    /**
     * Handles "-20003": it closes the code-send dialog and shows or updates the phone-code dialog.
     */
    fun showPhoneCodeError(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        // 关闭弹窗
        loginCodeSendTfaEvent?.verifyState?.invoke()
        loginCodeSendTfaEvent = null
        // An existing event is reused, so its PhoneCodeCallback keeps the thirdLoginReq and
        // LoginErrorRsp from the call that created it; only sourceName and code are refreshed.
        if (phoneCodeDialogEvent == null) {
            phoneCodeDialogEvent = PhoneCodeDialogEvent(
                this.viewModelClass,
                loginErrorRsp.ticket,
                PhoneCodeCallback(
                    thirdLoginReq,
                    loginErrorRsp,
                    this,
                    errorData.code ?: "",
                    email
                )
            )
        }
        phoneCodeDialogEvent?.sourceName = loginActivityClass.name

        // A country from the server overrides the dialog code; without one, the previous code
        // stays.
        loginErrorRsp.country?.let {
            phoneCodeDialogEvent?.code = it
        }
        eventManager.postEvent(phoneCodeDialogEvent!!)

    }

    /**
     * Step router for the e-mail/password login, where countPwd and tfaTicket carry the values
     * needed to retry. STEP_NEW_DEVICE and TFA open the code-send dialog, STEP_TFA_NEW_DEVICE
     * opens the new-device dialog, and the two self-unfreezing steps open the unfreeze page.
     */
    fun handleLoginStep(
        errorData: ErrorData,
        countPwd: String?,
        tfaTicket: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        val step = loginErrorRsp.step

        // New device: countdown and auto-send are off so the user starts sending. accountInput
        // fills both address fields of the event, and the send type is AUTH_NEW_DEVICE_CODE.
        if (step == "STEP_NEW_DEVICE") {
            // 显示验证码发送弹窗
            loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
                LoginViewModel::class.java,
                accountInput,
                accountInput,
                loginErrorRsp.emailTicket,
                LoginVerifyAction(
                    this,
                    loginErrorRsp,
                    countPwd,
                    tfaTicket
                )
            )

            loginCodeSendTfaEvent?.countdownEnabled = false
            loginCodeSendTfaEvent?.autoSend = false
            loginCodeSendTfaEvent?.tfaCode =
                mStringsManager.getOnlineString(appContext, 2131952355)
            loginCodeSendTfaEvent?.sendType = CodeSendType.AUTH_NEW_DEVICE_CODE
            loginCodeSendTfaEvent?.sourceName = loginActivityClass.name

            loginCodeSendTfaEvent?.let {
                LogUtil.logMessage("tfaPop=======${it.fromClass}===${it.sourceName}")
                eventManager.postEvent(it)
            }
        } else if (step == "TFA") {

            // Plain TFA: the dialog's verify action wraps LoginTicketHandler in mode 1 with the
            // password-step values, and null values become empty strings.
            loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
                LoginViewModel::class.java,
                accountInput,
                accountInput,
                loginErrorRsp.emailTicket,
                LoginVerifyAction(
                    this, loginErrorRsp.ticket ?: "", LoginTicketHandler(
                        this, countPwd ?: "",
                        tfaTicket ?: "",
                        loginErrorRsp,
                        1
                    ), loginErrorRsp
                )
            )
            loginCodeSendTfaEvent?.sourceName = loginActivityClass.name

            loginCodeSendTfaEvent?.let {
                LogUtil.logMessage("tfaPop=======${it.fromClass}===${it.sourceName}")
                eventManager.postEvent(it)
            }
        } else if (step == "STEP_TFA_NEW_DEVICE") {
            val type = CodeSendType.ANTI_EMAIL
            // Combined TFA and new-device check; the e-mail ticket slot is null here, unlike
            // checkStepNewDevice on the third-party path.
            newDeviceCodeEvent = NewDeviceCodeEvent(
                this.viewModelClass,
                loginErrorRsp.ticket,
                null,
                accountInput,
                StepTfaNewDeviceCallback(this, loginErrorRsp, countPwd ?: "", tfaTicket)
            ).apply {
                this.code =
                    mStringsManager.getOnlineString(appContext, 2131952355)
                this.sourceName = loginActivityClass.name
            }
            eventManager.postEvent(newDeviceCodeEvent!!)
        } else if (step == "STEP_SELF_UNFREEZING"
            || step == "STEP_TFA_SELF_UNFREEZING"
        ) {
            // Only the auth ticket is passed; the e-mail ticket argument is null for this path.
            openUnFrozenAccountPage(loginErrorRsp.step, loginErrorRsp.ticket, null, accountInput)
        } else if (step == "STEP_TFA_PASSKEY") {
        }
    }

    /**
     * Step router for third-party and passkey logins (code "-20004"). It reads step from the JSON
     * body and opens the matching dialog, page or passkey check. An unknown step shows the raw
     * body text as the error notice.
     */
    fun handleLoginStepRoute(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        when (loginErrorRsp.step) {
            "TFA" -> showTfaCodeSendWithEmail(loginErrorRsp, thirdLoginReq, email)
            "COUNTRY" -> {
                // The new ticket must be on the request before the picker is built, because the
                // picker event gets the same request object.
                thirdLoginReq.ticket = loginErrorRsp.ticket
                countryPickerEvent = GoogleChooseCountyEvent(
                    this.viewModelClass,
                    thirdLoginReq,
                    mConfigRepo,
                    observableHelper,
                    exceptionManager,
                    SaveCountryAction(loginErrorRsp, this, thirdLoginReq, email, 1),
                    LoginNavigateAction(this, 1)
                )
                countryPickerEvent?.sourceName = loginActivityClass.name
                eventManager.postEvent(countryPickerEvent!!)
            }

            "PHONE" -> {}
            "STEP_BIND_THIRDPARTY" -> {
                // Linking an existing account: the e-mail and the ticketed request go to
                // LoginAndLinkedAct. putSerializable requires ThirdLoginReq to be Serializable.
                val bundle = Bundle()
                thirdLoginReq.ticket = loginErrorRsp.ticket
                bundle.putString("email", loginErrorRsp.userEmail)
                bundle.putSerializable("req", thirdLoginReq)
                startActivityWithBundle(bundle, LoginAndLinkedAct::class.java)
            }

            "STEP_NEW_DEVICE" ->
                handleNewDeviceStep(loginErrorRsp, thirdLoginReq)

            "STEP_TFA_NEW_DEVICE" ->
                checkStepNewDevice(loginErrorRsp, thirdLoginReq)

            "STEP_TFA_NEW_DEVICE_PASSKEY" ->
                handlePasskeyForStep(
                    loginErrorRsp,
                    thirdLoginReq,
                    email,
                    LoginErrorRetryAction(1, this, thirdLoginReq, loginErrorRsp)
                )

            "STEP_NEW_DEVICE_PASSKEY" ->
                handlePasskeyForStep(
                    loginErrorRsp,
                    thirdLoginReq,
                    email,
                    LoginErrorRetryAction(0, this, thirdLoginReq, loginErrorRsp)
                )

            "STEP_TFA_PASSKEY" ->
                handlePasskeyForStep(
                    loginErrorRsp,
                    thirdLoginReq,
                    email,
                    WithdrawOrLoginAction(thirdLoginReq, loginErrorRsp, this, email ?: "")
                )

            else -> showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    /**
     * Handles "-20005": it closes and forgets all three verification dialogs so none is reused
     * later, then shows the server message.
     */
    fun resetDialogsAndShowError(errorData: ErrorData) {
        phoneCodeDialogEvent?.phoneDialog?.invoke()
        phoneCodeDialogEvent = null

        codeSendTfaDialogEvent?.dismissAction?.invoke()
        codeSendTfaDialogEvent = null

        loginCodeSendTfaEvent?.verifyState?.invoke()
        loginCodeSendTfaEvent = null

        showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * Handles "-20011": it shows a fixed failure notice and closes the phone-code and code-send
     * dialogs. It opens the dismissable verify-failed dialog only if none is already held. Its
     * confirm runs TfaPasskeyAction with the same request and parsed body.
     */
    fun showVerifyFailedPopup(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        showNotice(
            mStringsManager.getOnlineString(context, 2131952493),
            NoticeTipType.ERROR
        )

        phoneCodeDialogEvent?.phoneDialog?.invoke()
        phoneCodeDialogEvent = null
        loginCodeSendTfaEvent?.verifyState?.invoke()
        loginCodeSendTfaEvent = null

        if (codeSendTfaDialogEvent == null) {
            codeSendTfaDialogEvent = CodeSendTFADialogEvent().apply {
                this.sourceClass = viewModelClass
                this.dismissable = true
                this.confirmAction =
                    TfaPasskeyAction(thirdLoginReq, loginErrorRsp, this@LoginViewModel, email)
                this.sourceName = loginActivityClass.name
            }
            eventManager.postEvent(codeSendTfaDialogEvent!!)
        }
    }

    /**
     * Handles "-20033": same flow as showPhoneCodeError, with a fixed failure notice first; an
     * existing phone-code dialog is updated rather than rebuilt.
     */
    fun showPhoneCodeFailedPopup(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        val loginErrorRsp = gson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)
        showNotice(
            mStringsManager.getOnlineString(context, 2131952494),
            NoticeTipType.ERROR
        )

        loginCodeSendTfaEvent?.verifyState?.invoke()
        loginCodeSendTfaEvent = null

        if (phoneCodeDialogEvent == null) {
            phoneCodeDialogEvent = PhoneCodeDialogEvent(
                this.viewModelClass,
                loginErrorRsp.ticket,
                PhoneCodeCallback(
                    thirdLoginReq,
                    loginErrorRsp,
                    this,
                    errorData.code ?: "",
                    email
                )
            )
        }
        phoneCodeDialogEvent?.sourceName = loginActivityClass.name

        loginErrorRsp.country?.let {
            phoneCodeDialogEvent?.code = it
        }
        eventManager.postEvent(phoneCodeDialogEvent!!)
    }

    fun showEmailInUseDialog(errorData: ErrorData) {
        val email = errorData.userEmail ?: return
        val description = mStringsManager.getOnlineString(appContext, 2131953263)
            .replace("{email}", email)
        val spannable = SpannableString(description)
        val start = description.indexOf(email)
        LogUtil.logMessage("start===$start")
        val end = email.length + start
        // The dialog is posted only when the e-mail is found in the final text.
        if (start != -1 && end != -1) {
            spannable.setSpan(ForegroundColorSpan(appContext.getColor(2131101052)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val dialogEntity = DialogShowEntity(
                spannable,
                mStringsManager.getOnlineString(appContext, 2131952379)
            )
            val showEvent = CommonNewDialogEvent(viewModelClass, dialogEntity).apply {
                style = CommonDialogNew.DialogShowStyle.Nine
                onConfirm = {}
                sourceName = loginActivityClass.name
            }
            eventManager.postEvent(showEvent)
        }
    }

    /**
     * Handles "2014". Unlike showEmailInUseDialog, the dialog is always posted; when the e-mail is
     * not found in the text it simply has no highlight.
     */
    fun showEmailRegisteredDialog(errorData: ErrorData) {
        val email = errorData.userEmail ?: return
        val title = mStringsManager.getOnlineString(context, 2131951675)
        val description = mStringsManager.getOnlineString(context, 2131951674)
            .replace("{email}", email)
        val builder = SpannableStringBuilder(description)
        val color = context.resources.getColor(2131100947)
        val start = description.indexOf(email)
        if (start != -1) builder.setSpan(ForegroundColorSpan(color), start, start + email.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialogEntity = DialogShowEntity(
            title,
            builder,
            mStringsManager.getOnlineString(context, 2131952379)
        )
        val showEvent = CommonNewDialogEvent(viewModelClass, dialogEntity).apply {
            style = CommonDialogNew.DialogShowStyle.Five
            onConfirm = {}
            sourceName = loginActivityClass.name
        }
        eventManager.postEvent(showEvent)
    }

    /**
     * Reads the expireIn hours from the error data, matching the key without regard to case; when
     * several keys match, the last one wins. A missing data block keeps 24; a matching key with no
     * float value gives 0. For example, {"ExpireIn": 12} opens the page with 12, and {"expireIn":
     * 0} opens nothing.
     */
    fun openUnFrozenAccount(errorData: ErrorData) {
        // 1. 从 data 中提取 expireIn
        var expireInHours = 24F
        val keys = errorData.data?.keySet()
        if (keys != null) {
            for (key in keys) {
                if (key.equals("expireIn", ignoreCase = true)) {
                    expireInHours = errorData.data?.get(key)?.asFloat ?: 0F
                }
            }
        }

        // 2. 如果 expireIn > 0，打开页面
        if (expireInHours > 0F) {
            val bundle = Bundle().apply {
                putFloat("time", expireInHours)
                // accountInput!! throws when no account was entered.
                putString("email", accountInput!!)
            }

            startActivityWithBundle(bundle, UnFrozenAccountAct::class.java)
        }
    }

    /**
     * Three-button dialog whose confirm does nothing, so any button only closes it.
     */
    fun showConfirmDialog() {
        showThreeButtonDialog(
            mStringsManager.getOnlineString(appContext, 2131951685),
            mStringsManager.getOnlineString(appContext, 2131951690),
            mStringsManager.getOnlineString(appContext, 2131954402),
            {}
        )
    }

    /**
     * Code-send dialog for the password login. Its verify action runs LoginTicketHandler in mode 0
     * with the code, send id and e-mail, and no e-mail ticket is given.
     */
    fun showTfaCodeDialog(
        corVCode: String?,
        sendId: String?,
        ticket: String?,
        email: String?
    ) {
        loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
            LoginViewModel::class.java,
            accountInput,
            accountInput,
            null,
            LoginVerifyAction(
                this,
                ticket ?: "",
                LoginTicketHandler(
                    this,
                    corVCode ?: "",
                    sendId ?: "",
                    email,
                    0
                ), null
            )
        )
        loginCodeSendTfaEvent?.sourceName = loginActivityClass.name
        loginCodeSendTfaEvent?.let { eventManager.postEvent(it) }
    }

    /**
     * Fallback for unknown codes. Code "8000" is also logged as an e-mail code error with the
     * request and the auth endpoint path. A notice is always shown.
     */
    fun handleOtherLoginError(
        errorData: ErrorData,
        thirdLoginReq: ThirdLoginReq
    ) {
        // 记录发验证码错误日志
        if (errorData.code == "8000") {
            mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    thirdLoginReq,
                    "/api/v1/public/auth",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        }
        showNotice(errorData.errorMessage, NoticeTipType.ERROR)
    }

    /**
     * Error handler for the second password step. It shows the notice first and rebuilds a
     * LoginTwoReq only to attach it to the "8000" log. Any other code reports the password-input
     * check with success false. accountInput and password must both be non-null here.
     */
    fun handleTwoStepError(
        errorData: ErrorData,
        errorMessage: String?,
        sourceTicket: String?
    ) {
        showNotice(errorData.errorMessage, NoticeTipType.ERROR)

        val encryptBase64 = CryptoUtil.encryptBase64(
            errorMessage ?: "",
            ((accountInput!!.trim()) + ":" + password!!).toByteArray()
        )
        val req = LoginTwoReq(sourceTicket ?: "", encryptBase64, null)

        if (errorData.code == "8000") {
            mFireBase.logEvent(
                SensorsEventName.EmailVerificationCode_Error_Log,
                EmailVerificationCode_Error_Log(
                    req,
                    "/api/v1/public/log_in",
                    errorData.code!!,
                    errorData.errorMessage,
                    System.currentTimeMillis()
                )
            )
        } else {
            reportLoginInput(false)
        }
    }

    /**
     * Fetches passkey options for the step ticket from the account store. PasskeyStepObserver
     * takes them from there and runs onSuccessAction once the passkey check passes; email and
     * thirdLoginReq are kept for its error paths.
     */
    fun handlePasskeyForStep(
        loginErrorRsp: LoginErrorRsp,
        thirdLoginReq: ThirdLoginReq,
        email: String?,
        onSuccessAction: () -> Unit,
    ) {
        val publicKeyOptions = userAccountStore.initPasskeyAuth(
            null, null, loginErrorRsp.ticket
        )

        publicKeyOptions.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(
                PasskeyStepObserver(
                    this,
                    loginErrorRsp,
                    thirdLoginReq,
                    email,
                    onSuccessAction,
                    exceptionManager
                )
            )
    }

    /**
     * Opens UnFrozenAccountAct with time 0 and the step tickets. The mobile number and dial code
     * are added only when isPhoneInput is true, and the code comes from ipCountry.
     */
    fun openUnFrozenAccountPage(
        step: String?,
        authTicket: String?,
        emailTicket: String?,
        email: String?
    ) {
        val bundle = Bundle().apply {
            putFloat("time", 0F)
            putString("step", step)
            putString("authTicket", authTicket)
            putString("email", email)
            putString("emailTicket", emailTicket)

            if (isPhoneInput()) {
                putString("mobile_no", accountInput)
                putString("mobile_code", ipCountry?.mobile_code)
            }
        }
        startActivityWithBundle(bundle, UnFrozenAccountAct::class.java)
    }

    /**
     * Builds the event once, then disables it and posts it again on every call.
     */
    fun emitEmailInput() {
        if (emailInputEvent == null) {
            emailInputEvent = EmailInputEvent(this.viewModelClass, loginActivityClass.name)
        }
        emailInputEvent?.let {
            it.enabled = false
            eventManager.postEvent(it)
        }
    }


    fun hideKeyboard() {
        val hideKeyboardEvent =
            HideKeyboardEvent(this.viewModelClass)
        hideKeyboardEvent.sourceName = loginActivityClass.name
        eventManager.postEvent(hideKeyboardEvent)
    }

    /**
     * Must be called before any login. It binds the owner, restores the saved account, refreshes
     * phone validity, loads the country list if empty, picks a default country, then resolves IP
     * country and support e-mail together. owner must be a BaseActivity2, otherwise the cast
     * throws ClassCastException.
     */
    fun init(owner: LifecycleOwner) {
        lifecycleOwner = owner as BaseActivity2
        mmkvUtil.getString(accountKey)?.let {
            inputText.set(it)
            accountInput = it
        }
        ipEntity = mConfigManager.ipEntity
        updatePhoneValidity()
        // 国家列表为空时请求
        if (mConfigManager.countryList.size == 0) {
            val countryObservable = mConfigRepo.fetchCountryRegisterConfig()
            countryObservable
                .compose(
                    observableHelper.lifecycleTransformer(
                        lifecycleOwner,
                        null
                    )
                )
                .subscribe(CountryListObserver(this, exceptionManager))
        }
        // 默认选择 IP 或系统国家代码
        initCountrySelection()
        // zip waits for one value from each source before InitZipFunction combines them; mode 3
        // handles the result and mode 2 any failure of either source.
        Observable.zip(
            mConfigRepo.convertIpToCountry(),
            mLocalConfigRepo.fetchSupportEmailByCountry(),
            InitZipFunction(this)
        )
            .compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribeBy(
                onError = LoginResultHandler(this, 2),
                onNext = LoginResultHandler(this, 3)
            )
        buttonEnabled.set(true)
        agreeChecked.set(true)
        // A restored non-empty account marks the saved-account state.
        if (accountInput.isNullOrEmpty()) {
            hasSavedAccount.set(false)
        } else {
            hasSavedAccount.set(true)
        }
        loginButtonText.set(
            mStringsManager.getOnlineString(context, 2131953461).uppercase()
        )
        updateLoginButtonState()
    }

    /**
     * Chooses a default country, preferring an IP match over the system country. Only entries with
     * isPointCountry count, and findLast means a later duplicate wins. For example, IP country
     * "de" matches code "DE" because the comparison ignores case. The choice is made only while
     * selectedCountry is null, and it is copied into ipCountry.
     */
    fun initCountrySelection() {
        val defaultCountryByIP = mConfigManager.countryList
            .filter { it.isPointCountry }
            .findLast { it.code.equals(ipEntity?.country, true) }

        val defaultCountry = getSystemCountryCode(context)
        val defaultCountryBySystem = mConfigManager.countryList
            .filter { it.isPointCountry }
            .findLast { it.code.equals(defaultCountry, true) }

        if (selectedCountry == null) {
            val chosen = defaultCountryByIP ?: defaultCountryBySystem
            chosen?.let {
                selectedCountry = it
                ipCountry = chosen
            }
        }
        countryCodeText.set(selectedCountry?.mobile_code?.let { "+$it" } ?: "")
        updatePhoneValidity()
        // Label and hint switch to the phone texts for point countries and back to the default
        // texts otherwise.
        if (selectedCountry?.isPointCountry == true) {
            inputLabel.set(
                mStringsManager.getOnlineString(
                    context,
                    2131953987
                )
            )
            inputHint.set(
                mStringsManager.getOnlineString(
                    context,
                    2131953986
                )
            )
        } else {
            inputLabel.set(
                mStringsManager.getOnlineString(
                    context,
                    2131953252
                )
            )
            inputHint.set(mStringsManager.getOnlineString(context, 2131953984))
        }
    }

    /**
     * True only when updatePhoneValidity passed, the selected country has a dial code, and the
     * account is all digits with at least three of them. For example, "0123" gives true, while
     * "12" or "12a" gives false.
     */
    fun isPhoneInput(): Boolean {
        return if (phoneNumberValid.get() == true) {
            val country = selectedCountry
            if (country?.mobile_code?.isNotEmpty() == true) {
                val account = accountInput ?: ""
                account.matches(Regex("\\d+")) && account.length >= 3
            } else false
        } else false
    }

    // ===== 业务逻辑 =====

    fun submitLogin() {
        // Entry point of the login button. An empty account marks the input invalid and shows a
        // notice. A missing password disables input and shows a notice. Otherwise loading starts,
        // and phone input goes straight to loginWithPhone while e-mail input starts the first
        // password step.
        inputValid.set(true)
        if (accountInput.isNullOrEmpty()) {
            inputValid.set(false)
            updateLoginButtonState()
            showNotice(
                mStringsManager.getOnlineString(
                    context,
                    2131954587
                ), NoticeTipType.NOTICE
            )
            return
        }
        // inputEnabled is false only after an attempt without a password.
        inputEnabled.set(true)
        if (!password.isNullOrEmpty()) {
            showLoading(true)
            // Phone input needs a single mobile-auth request. E-mail input starts with loginOne,
            // and EmailLoginObserver takes over from its answer.
            if (isPhoneInput()) {
                loginWithPhone(null, null)
            } else {
                mFireBase.logEvent(
                    SensorsEventName.LoginConfirm,
                    LoginConfirm(
                        sign_type.login_email,
                        banner?.bannerName ?: "",
                        banner?.bannerId ?: ""
                    )
                )
                val req = LoginOneReq(accountInput!!)
                val emailObservable = loginRepository.loginOne(req)
                emailObservable
                    .compose(
                        observableHelper.lifecycleTransformer(
                            lifecycleOwner,
                            null
                        )
                    )
                    .subscribe(EmailLoginObserver(this, exceptionManager))
            }
        } else {
            inputEnabled.set(false)
            showNotice(
                mStringsManager.getOnlineString(
                    context,
                    2131954597
                ), NoticeTipType.NOTICE
            )
        }
    }


    /**
     * Logs the click, hides the keyboard and clears loginMethod before handing off to the callback
     * set by the screen.
     */
    fun onGoogleLoginClick() {
        mFireBase.logEvent(
            SensorsEventName.Login_google,
            FireBaseCommonEntity(createTime = System.currentTimeMillis())
        )
        hideKeyboard()
        loginMethod = null
        googleLoginCallback?.let { it() }
    }

    /**
     * Second password step: it sends the send id, the encrypted credentials and the optional type
     * code. LoginTwoObserver keeps all four arguments so its handlers can retry or open step
     * dialogs.
     */
    fun loginTwo(
        corVCode: String,
        sendId: String,
        typeCode: String?,
        email: String?
    ) {

        mFireBase.logEvent(
            SensorsEventName.Login_step2,
            FireBaseCommonEntity(createTime = System.currentTimeMillis())
        )
        val encryptedValue = CryptoUtil.encryptBase64(
            corVCode, (accountInput!!.trim() + ":" + password!!).toByteArray()
        )

        val req = LoginTwoReq(
            sendId,
            encryptedValue,
            typeCode
        )
        val loginTwoObservable = loginRepository.loginTwo(req)
        loginTwoObservable
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(LoginTwoObserver(this, corVCode, sendId, typeCode ?: "", email ?: "", exceptionManager))
    }

    /**
     * Phone login. The number, stripped of a leading zero according to the dial code, and the
     * password are packed into one encrypted sign. The client id and secret come from a
     * LoginFinalReq built only for its credentials. googleCode carries the ticket from
     * showThreeCodeVerify on the retry.
     */
    fun loginWithPhone(googleCode: String?, usertoken: String?) {
        mFireBase.logEvent(
            SensorsEventName.LoginConfirm,
            LoginConfirm(
                sign_type.phone,
                banner?.bannerName ?: "",
                banner?.bannerId ?: ""
            )
        )
        val customParams = HashMap<String?, String?>()
        customParams.put(
            "mobileNo",
            CommonUtils.stripLeadingZero(accountInput ?: "", selectedCountry?.mobile_code ?: "")
        )
        customParams.put("password", password)

        val sign = CryptoUtil.encryptJsonMap(customParams)

        // The client credentials are the ones every login request carries (see LoginFinalReq).
        val credentials = LoginFinalReq(null, "mobile_auth")
        val mobileLoginReq = MobileLoginReq(
            selectedCountry?.mobile_code ?: "",
            "mobile_auth",
            sign,
            credentials.client_id,
            credentials.client_secret,
            googleCode
        )

        val observable = loginRepository.mobileLogin(mobileLoginReq)
        observable.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<LoginFinalRsp>(exceptionManager) {
                // A null result stores an empty token, and onLoginSuccess then returns at once.
                override fun onResult(result: LoginFinalRsp?) {
                    showLoading(false)
                    mmkvUtil.put(result?.access_token ?: "", MMKVUtil.tokenKey) // the session cookie, kept as the e-mail path keeps its own
                    onLoginSuccess(result?.access_token, result, null)
                }

                // All phone login errors go to LoginResultHandler in mode 4.
                override fun handleError(errorData: ErrorData) = LoginResultHandler(this@LoginViewModel, 4).invoke(errorData)
            })


    }


    /**
     * TFA step of the third-party flow. It closes the phone-code and verify-failed dialogs, then
     * opens a code-send dialog with the ticket, the server's user e-mail and the e-mail ticket.
     * Unlike showTfaCodeSendPopup, it does not write the ticket into thirdLoginReq.
     */
    fun showTfaCodeSendWithEmail(
        loginErrorRsp: LoginErrorRsp,
        thirdLoginReq: ThirdLoginReq,
        email: String?
    ) {
        phoneCodeDialogEvent?.phoneDialog?.invoke()
        phoneCodeDialogEvent = null

        codeSendTfaDialogEvent?.dismissAction?.invoke()
        codeSendTfaDialogEvent = null


        loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
            this.viewModelClass,
            loginErrorRsp.ticket,
            loginErrorRsp.userEmail,
            loginErrorRsp.emailTicket,
            LoginVerifyAction(
                thirdLoginReq,
                loginErrorRsp,
                this,
                email
            )
        )
        loginCodeSendTfaEvent?.sourceName = loginActivityClass.name
        eventManager.postEvent(loginCodeSendTfaEvent!!)
    }

    /**
     * Finishes a successful login over the websocket tool with the access token and the "cookie"
     * type. The call runs on the IO scheduler and delivers on the main thread. It is not bound to
     * lifecycleOwner, so it is not cut off when the screen goes away. A null response does
     * nothing.
     */
    fun onLoginSuccess(
        accessToken: String?,
        responseData: LoginFinalRsp?,
        sourceFrom: String?
    ) {
        if (responseData == null) return

        val thirdLoginReq = LoginFinalReq(accessToken, "cookie")

        mWebSocketTool.loginFinal(thirdLoginReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LoginSuccessConsumer(this, sourceFrom), LoginSuccessErrorConsumer
            )
    }

    /**
     * Opens the multi-code verification for phone login. Ticket, e-mail ticket, step and e-mail
     * come from the error body, and phone input adds ipCountry's dial code and the account. Once
     * verified, the phone login is sent again with the returned ticket as googleCode.
     */
    fun showThreeCodeVerify(
        bizType: BizType,
        loginErrorRsp: MobileLoginErrRsp
    ) {
        val threeCodeEvent =
            VerifyThreeCodeEvent(this.viewModelClass, bizType).apply {
                this.sourceName = loginActivityClass.name
                this.secondCode = loginErrorRsp.emailTicket
                this.firstTarget = loginErrorRsp.ticket
                this.thirdTarget = loginErrorRsp.step
                this.firstCode = loginErrorRsp.userEmail
                if (isPhoneInput()) {
                    this.token = ipCountry?.mobile_code
                    this.sendId = accountInput
                }
                // Only the non-trusted-device case adds the extra online text.
                if (bizType == BizType.BizType_NonTrustedDeviceLogin) {
                    this.secondTarget =
                        mStringsManager.getOnlineString(context, 2131952355)
                }
                this.onResult = { data -> onFirstSend?.invoke(); showLoading(true); loginWithPhone(data.ticket, null) }
            }
        eventManager.postEvent(threeCodeEvent)
    }

    fun showRegisterSuccess() {
        val registerSuccessEvent = RegisteSuccessEvent(this.viewModelClass, loginActivityClass.name)
        eventManager.postEvent(registerSuccessEvent)
    }

    /**
     * Saves the chosen country. SaveCountryObserver receives the request and e-mail so it can
     * continue the interrupted third-party login.
     */
    fun saveCountry(
        thirdLoginReq: ThirdLoginReq,
        country: SaveCountryReq?,
        email: String?
    ) {
        val saveCountryObservable = loginRepository.saveCountry(country)
        saveCountryObservable.compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner,
                null
            )
        )
            .subscribe(
                SaveCountryObserver(this, thirdLoginReq, email, exceptionManager)
            )
    }

    /**
     * Reports whether the password avoided the listed Unicode blocks: "abc123" sends true, while
     * any CJK or full-width character sends false. The password itself is not sent. password!!
     * throws when it is null.
     */
    fun reportLoginInput(successFlag: Boolean) {
        // Characters outside the plain ASCII password range, e.g. CJK or full-width input
        var hasChineseCharacters = false
        for (c in password!!.toCharArray()) {
            val block = Character.UnicodeBlock.of(c)
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
            ) {
                hasChineseCharacters = true
                break
            }
        }
        mFireBase.logEvent(
            SensorsEventName.LoginConfirm_PasswordVerification,
            LoginInput(
                "",
                "",
                !hasChineseCharacters,
                "",
                successFlag,
                System.currentTimeMillis(),
                ""
            )
        )
    }

    /**
     * Mirrors the flag last passed to showLoading.
     */
    var isLoading = false

    /**
     * Every call posts a new LoadingEvent; the flag is both stored in isLoading and sent as the
     * event's cancelable value.
     */
    fun showLoading(cancelable: Boolean) {
        isLoading = cancelable
        val loadingEvent = LoadingEvent(this.viewModelClass, loginActivityClass)
        loadingEvent.cancelable = cancelable
        eventManager.postEvent(loadingEvent)
    }

    /**
     * For a point country, true when the account is only digits and at least three long; for any
     * other country, always false.
     */
    fun updatePhoneValidity() {
        val isPhoneSelected = selectedCountry?.isPointCountry == true
        phoneNumberValid.set(
            isPhoneSelected && accountInput?.matches(Regex("\\d+")) == true &&
                    (accountInput?.length ?: 0) >= 3
        )
    }

    fun showNotice(msg: String, type: NoticeTipType) {
        val showMessageUtilEvent =
            ShowMessageUtilEvent(viewModelClass, msg, type).apply {
                sourceName = loginActivityClass.name
            }
        eventManager.postEvent(showMessageUtilEvent)
    }

    fun startActivityWithBundle(bundle: Bundle?, activityClass: Class<out Activity>) {
        val startActivityEvent =
            StartActivityEvent(this.viewModelClass, loginActivityClass.name, activityClass)
        startActivityEvent.options = bundle
        eventManager.postEvent(startActivityEvent)
    }

    /**
     * Enables login for an e-mail-like entry (contains "@" and is not phone input) or for valid
     * phone input. Both also need a non-empty account and inputValid. For example, "a@b" is
     * enabled, "12345" with a point country is enabled, and "abc" is not.
     */
    fun updateLoginButtonState() {
        val isPhone = isPhoneInput()
        val hasEmail = accountInput
            ?.takeIf { it.isNotEmpty() && inputValid.get() == true }
            ?.let { !isPhone && accountInput!!.contains("@") } ?: false

        val isValid =
            accountInput?.let { it.isNotEmpty() && inputValid.get() == true && isPhone }
                ?: false

        val allValid = hasEmail || isValid
        loginButtonEnabled.set(allValid)
    }

    fun togglePasswordVisibility(isVisi: Boolean) {
        if (isVisi) {
            passwordVisible.set(false)
            passwordToggleText.set(
                mStringsManager.getOnlineString(
                    context,
                    2131953271
                )
            )
        } else {
            passwordVisible.set(true)
            passwordToggleText.set(
                mStringsManager.getOnlineString(
                    context,
                    2131954573
                )
            )
        }

    }

    /**
     * New-device step of the third-party flow. It opens the code-send dialog for the server's user
     * e-mail with countdown and auto-send off. The dialog callback runs LoginSubmitAction in mode
     * 0; the trailing Unit makes the lambda fit the event's callback type.
     */
    fun handleNewDeviceStep(
        loginErrorRsp: LoginErrorRsp,
        thirdLoginReq: ThirdLoginReq
    ) {
        loginCodeSendTfaEvent = LoginCodeSendTFAEvent(
            this.viewModelClass,
            loginErrorRsp.userEmail,
            loginErrorRsp.userEmail,
            loginErrorRsp.emailTicket,
            { code, isTfa, checked ->
                LoginSubmitAction(this, 0, loginErrorRsp, thirdLoginReq).invoke(code, isTfa, checked); Unit }
        )
        loginCodeSendTfaEvent?.tfaCode =
            mStringsManager.getOnlineString(appContext, 2131952355)
        loginCodeSendTfaEvent?.countdownEnabled = false
        loginCodeSendTfaEvent?.autoSend = false
        loginCodeSendTfaEvent?.sendType = CodeSendType.AUTH_NEW_DEVICE_CODE
        loginCodeSendTfaEvent?.sourceName = loginActivityClass.name

        loginCodeSendTfaEvent?.let {
            LogUtil.logMessage("tfaPop=======${it.fromClass}===${it.sourceName}")
            eventManager.postEvent(it)
        }

    }

    /**
     * Checks a new-device code against the ticket; CheckNewDeviceObserver calls e with the
     * outcome.
     */
    fun checkNewdevice(vcode: String, ticket: String?, e: (Any?) -> Unit) {
        val req = NewDeviceCheckReq(vcode, ticket)
        val observable = loginRepository.checkNewDevice(req)
        observable
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(CheckNewDeviceObserver(e, this, exceptionManager))
    }

    /**
     * Combined TFA and new-device step of the third-party flow, with ticket, e-mail ticket and
     * user e-mail. CheckStepNewDeviceCallback continues with the same request.
     */
    fun checkStepNewDevice(
        loginErrorRsp: LoginErrorRsp,
        thirdLoginReq: ThirdLoginReq
    ) {
        val type = CodeSendType.ANTI_EMAIL
        newDeviceCodeEvent = NewDeviceCodeEvent(
            this.viewModelClass,
            loginErrorRsp.ticket,
            loginErrorRsp.emailTicket, loginErrorRsp.userEmail,
            CheckStepNewDeviceCallback(
                thirdLoginReq, this,
                loginErrorRsp
            )
        )
        newDeviceCodeEvent?.sourceName = loginActivityClass.name

        eventManager.postEvent(newDeviceCodeEvent!!)
    }

    /**
     * Checks a TFA or e-mail code, shaped by buildCheckTfaReq; CheckTfaObserver calls e with the
     * outcome.
     */
    fun checkTfa(type: LoginTwoType, ticket: String?, code: String, e: (Any?) -> Unit) {

        val req = buildCheckTfaReq(code, ticket, type == LoginTwoType.Tfa)
        val observable = loginRepository.checkTfaOrVcode(req)
        observable
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(CheckTfaObserver(e, this, exceptionManager))

    }


    /**
     * Checks an already built TFA or e-mail-code request for the third-party flow. The observer
     * keeps the login request, e-mail and dialog, so it can continue the login and close the
     * dialog.
     */
    fun checkTfaOrVcode(
        thirdLoginReq: ThirdLoginReq,
        req: CheckTfaOrVcodeReq?,
        email: String?,
        view: DialogFragment?
    ) {
        val observable = loginRepository.checkTfaOrVcode(req)
        observable
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner,
                    null
                )
            )
            .subscribe(CheckTfaOrVcodeObserver(this, thirdLoginReq, email, view, exceptionManager))
    }


    /**
     * Posts a style-Three dialog whose confirm runs e.
     */
    fun showThreeButtonDialog(
        message: String,
        text2: String,
        text3: String, e: () -> Unit
    ) {
        val dialog = DialogShowEntity(message, text2, text3)
        val event = CommonNewDialogEvent(this.viewModelClass, dialog).apply {
            style = CommonDialogNew.DialogShowStyle.Three
            sourceName = loginActivityClass.name
            onConfirm = e
        }
        eventManager.postEvent(event)
    }

    /**
     * Dialog for code "3103" showing the given e-mail, which may be masked, in the content. The
     * whole note text is coloured. Confirm runs LoginNavigateAction in mode 3.
     */
    fun showEmailDialog(emailKey: String) {
        val titleRes = mStringsManager.getOnlineString(appContext, 2131953264)
        val content = SpannableString(
            mStringsManager.getOnlineString(appContext, 2131953266)
                .replace("{email}", emailKey)
        )
        val noteTitle = SpannableString(mStringsManager.getOnlineString(appContext, 2131953267))
        val noteContent = SpannableString(mStringsManager.getOnlineString(appContext, 2131953268))
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the flag the other dialogs pass by
        // name.
        noteContent.setSpan(
            ForegroundColorSpan(appContext.getColor(2131101052)),
            0,
            noteContent.length,
            33
        )

        val confirmText = mStringsManager.getOnlineString(appContext, 2131953262)

        val dialog = DialogShowEntity(
            titleRes,
            content,
            noteTitle,
            noteContent,
            confirmText
        )

        val event = CommonNewDialogEvent(this.viewModelClass, dialog).apply {
            style = CommonDialogNew.DialogShowStyle.Seven
            onConfirm = LoginNavigateAction(this@LoginViewModel, 3)
            sourceName = loginActivityClass.name
        }

        eventManager.postEvent(event)
    }

    /**
     * Asks the screen named by loginActivityClass to close.
     */
    fun finishPage() {
        val finishActivityEvent = FinishActivityEvent(this.viewModelClass, loginActivityClass.name)
        eventManager.postEvent(finishActivityEvent)
    }

}
