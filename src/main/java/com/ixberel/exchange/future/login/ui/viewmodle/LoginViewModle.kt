/*
 * Runs the login screen: it holds the data-bound email, password and mode fields and sends every
 * UI effect (toasts, loading, dialogs, activity starts, finish) as an event through eventManager,
 * addressed to toClass.name. Email and password login runs loginStepOne, then loginTwo, then
 * loginFinal. Server error codes go through handleLoginStepErrorCode, which opens code-entry
 * dialogs whose callbacks get a fresh ticket and call loginTwo again. Third-party and passkey
 * logins build a ThirdLoginReq that goolgeLoginFinal sends, and handleLoginErrorCode writes
 * tickets, steps and codes into that same request before resending it. init or initLifecy must run
 * before any request, because every subscription uses the lateinit lifecycleOwner.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.appsflyers.AfEventName
import com.ixberel.exchange.appsflyers.AfSubmitRegister
import com.ixberel.exchange.appsflyers.AppsFlyerUtils
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.LoginStep
import com.ixberel.exchange.baseConfig.LoginTwoType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.RegistType
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.login.data.repository.LoginRepository
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct
import com.ixberel.exchange.future.login.ui.activity.RegisterAct
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PreparePasskeyRsp
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginOneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginScanReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginTwoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.NewDeviceCodeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.RegisteSuccessEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.CountryConfirm
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.FireBaseCommonEntity
import com.ixberel.exchange.sensors.LoginConfirm
import com.ixberel.exchange.sensors.LoginInput
import com.ixberel.exchange.sensors.PhoneVerification
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.sign_type
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginTFANewDeviceDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.zxing.android.CaptureAct
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

/**
 * The constructor is injected; ctx is the application context, so string and color lookups through
 * it use application resources rather than an activity theme.
 */
class LoginViewModle
@Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mConfigRepo: AppConfigRepository,
    private val mConfigManager: ConfigManager,
    val mUserCase: UserUseCase,
    @ApplicationContext val ctx: Context,
    val mWebSocketTool: WebSocketManager,
    val mStringsManager: StringsManager,
    val mLoginRepository: LoginRepository,
    val mLocalConfigRepo: AppLocalConfigRepository,
    val mmkvUtil: MMKVUtil,


    ) : BaseViewModel() {

    // Every posted event gets its target name from this class, so a screen that reuses this model
    // must assign toClass before any action runs, or its events are addressed to LoginActivity.
    var toClass: Class<*> = LoginActivity::class.java
    // Sender tag put on each event; unlike toClass, it cannot be reassigned.
    val fromClass: Class<LoginViewModle> = LoginViewModle::class.java
    // Default domain suggestions for the email field. init clears this list and refills it from
    // the support-email config once both config requests succeed, so these defaults remain only
    // when either request fails.
    var mSupportList = arrayListOf("@gmail.com", "@fmailler.com", "@hotmail.com", "@yahoo.com", "@icloud.com", "@outlook.com")
    // Handle to the phone-code dialog opened by the third-party error codes "-20003" and "-20033".
    // Those branches build a new one only while this is null, and destory and several error
    // branches close it through dismss and then null it.
    var codeSendPop: PhoneCodeDialogEvent? = null
    // The current two-factor code dialog event. Each TFA or new-device branch replaces it, and
    // destory and the "-20003", "-20005", "-20011" and "-20033" branches close it through
    // verifyState.
    var tfaPop: LoginCodeSendTFAEvent? = null
    // TFA-only dialog created by the "-20011" branch, and only when this is null, so a second
    // "-20011" while it is open posts nothing new; "-20001", "-20005" and needTFAorEmailCheck
    // close it.
    var codeSendPoptfa: CodeSendTFADialogEvent? = null
    // Set by showEmailCodePop; destory closes it through dismss.
    var activationCodePop: ActivationCodeEvent? = null
    // Set by the new-device two-factor branches; nothing in this class dismisses it.
    var newDeviceCodePop: NewDeviceCodeEvent? = null
    // Country chooser for third-party sign-up, opened by "-20002" and needCountry; stop dismisses
    // it.
    var googleDialog: GoogleChooseCountyEvent? = null
    // Set by showPhoneCodePop during email login. It is separate from codeSendPop, so the dismiss
    // calls that target codeSendPop leave it untouched.
    var phoneCodepop: PhoneCodeDialogEvent? = null
    // Extra key under which the capture screen returns the scanned text, read in scanCallBack.
    private val DECODED_CONTENT_KEY = "codedContent"

    // Read only for the LoginConfirm analytics event in login(); when it is null, empty strings
    // are sent for the name and id.
    var banner: BannerEntity? = null
    // Reset to null at the start of every commit and third-party button press, and set to the
    // email or phone RegistType value when an activation dialog opens.
    var activeStep: String? = null
    // The value "welcome" makes backClick open MainActivity before finishing; topClick also
    // forwards this value to RegisterAct.
    var from: String? = null
    // Two-way bound email text. apiLoginEmailViewValue mirrors it and is the value the requests
    // actually send.
    var apiLoginEmailView: ObservableField<String> = ObservableField("")
    var emailRight: ObservableField<Boolean> = ObservableField(true)
    var emailError: ObservableField<String> = ObservableField()
    var psdRight: ObservableField<Boolean> = ObservableField(true)
    var loginPsdFilter: ObservableField<Boolean> = ObservableField(false)          //密码规则
    var loginEmailFilter: ObservableField<Boolean> = ObservableField(false)        //邮箱规则
    // Visibility of the clear icon: init and apiLoginEmailTextChange set it to true exactly when
    // the email value is non-empty.
    var loginImgVisible: ObservableField<Boolean> = ObservableField(false)
    var apiLoginPasswordView: ObservableField<String> = ObservableField()
    var isShowMore: ObservableField<Boolean> = ObservableField(false)
    // Arrow icon for the extra options; showMore swaps it between up and down.
    var nextImg: ObservableField<Int> = ObservableField(R.drawable.ic_right_down)
    // Uppercased localized text for the divider between login methods; init sets it again with the
    // same value.
    var loginOrText: ObservableField<String> = ObservableField(ctx.getString(R.string.my_or).uppercase())

    var loginEmailIv: ObservableInt = ObservableInt(R.drawable.ic_login_clear)

    // True means passkey mode, where loginCommit first asks the server whether the email supports
    // a passkey; false means password mode, where loginCommit validates and runs login().
    var passKeyLogin: ObservableField<Boolean> = ObservableField(true)
    val confirmText: ObservableField<String> = ObservableField(ctx.getString(R.string.tfa_next))

    // Values the login requests read. loginTwo force-unwraps both, so they must be non-null before
    // it runs; checkData guarantees this on the password path.
    var apiLoginEmailViewValue: String? = ""
    var apiLoginPasswordViewValue: String? = null
    var ipEntity: IPEntity? = null
    var supportEmailEntity: RegistSupportEmailEntity? = null
    // Serializes passkey responses into request JSON and parses errorMessage strings into
    // LoginErrorRsp.
    val mGson = Gson()
    // Set by the hosting screen to start third-party sign-in; if it is null, loginGooleBtn only
    // logs and hides the keyboard.
    var signGoogle: (() -> Unit)? = null

    // Every lifecycleTransformer call and getAccountData read this, so calling them before init or
    // initLifecy throws because the property is uninitialized.
    private lateinit var lifecycleOwner: LifecycleOwner
    // Sets only the lifecycle owner, without restoring the email or loading config, for screens
    // that need the request methods but not the login form.
    fun initLifecy(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    // Restores the last saved email, loads the email-domain suggestions for the caller's IP
    // country, and resets the form flags.
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // A missing key leaves both email fields at their defaults, and the clear icon then stays
        // hidden.
        val loginEmail = mmkvUtil.getStringValue("loginEmail")
        loginEmail?.let {
            apiLoginEmailView.set(loginEmail)
            apiLoginEmailViewValue =loginEmail
        }

        // zip emits only after both requests have emitted. The zipper stores both results in
        // fields and returns Unit, so onNext reads those fields instead of its argument; an error
        // in either request is ignored and the default list stays.
        Observable.zip(mConfigRepo.queryIpConvertToCountry(), mLocalConfigRepo.getSupportEmail(), { t1, t2 ->
            ipEntity = t1.result
            supportEmailEntity = t2.result
        }).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribeBy(onError = {

        }, onNext = {
            mSupportList.clear()
            supportEmailEntity?.let { support ->
                when (ipEntity?.country) {
                    "KR" -> {
                        mSupportList.addAll(support.kr)
                    }

                    "JP" -> {
                        mSupportList.addAll(support.jp)
                    }

                    "KZ" -> {
                        mSupportList.addAll(support.kz)
                    }

                    else -> {
                        mSupportList.addAll(support.others)
                    }
                }
            }
        })


        // Both rule flags are turned on unconditionally for the form.
        loginPsdFilter.set(true)
        loginEmailFilter.set(true)

        if (apiLoginEmailViewValue.isNullOrEmpty()) {
            loginImgVisible.set(false)
        } else {
            loginImgVisible.set(true)
        }
        loginOrText.set(ctx.getString(R.string.my_or).uppercase())
    }

    // true switches to password mode with the login label, and false returns to passkey mode with
    // the next label. Calls come from an unsupported passkey, the user choosing another way, a
    // failed passkey login, and a cleared email.
    fun changeToPsdLogin(value: Boolean) {
        if (value) {
            passKeyLogin.set(false)
            confirmText.set(ctx.getString(R.string.login_login))
        } else {
            passKeyLogin.set(true)
            confirmText.set(ctx.getString(R.string.tfa_next))
        }

    }

    fun showMore() {
        // The !! holds because the field starts as false and this class only ever sets true or
        // false; each tap flips the flag and the icon follows it.
        isShowMore.set(!isShowMore.get()!!)
        nextImg.set(if (isShowMore.get() == true) R.drawable.ic_right_up else R.drawable.ic_right_down)
    }


    // Logs the analytics event, hides the keyboard and clears activeStep before handing off to the
    // host's sign-in callback.
    fun loginGooleBtn() {
        mFireBase.logEvent(SensorsEventName.Login_google, FireBaseCommonEntity("Login_google", System.currentTimeMillis()))
        hideKeyboard()
        activeStep = null
        signGoogle?.invoke()
    }

    // Asks the target screen to hide the soft keyboard; the view model holds no view reference.
    fun hideKeyboard() {
        val event = HideKeyboardEvent(fromClass)
        event.to = toClass.name
        eventManager.postEvent(event)
    }


    // One button drives both modes. In passkey mode it checks passkey support for the typed email;
    // in password mode it validates both fields and starts the stepwise login.
    fun loginCommit() {

        hideKeyboard()
        activeStep = null

        if (passKeyLogin.get() == true) {
            //创建密钥登陆
            emailRight.set(true)
            // The password is not checked here, because passkey mode needs only the account email.
            if (apiLoginEmailViewValue.isNullOrEmpty()) {
                emailRight.set(false)
                showMsgEvent(ctx.getString(R.string.toast_right_account), NoticeTipType.NOTICE)
                return
            } else {
                showLoading(true)
                // The passkey check sends the email with no ticket; the third-party step branches
                // later send a ticket and no email.
                apiLoginEmailViewValue?.let { apiLoginEmail ->
                    mUserRepo.preparePasskeyLogin(apiLoginEmail,null).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {
                        override fun onSuccess(data: PreparePasskeyRsp?) {
                            showLoading(false)
                            // Only an explicit supportPasskey opens the key dialog. Otherwise the
                            // screen switches to password mode, so the next press of the same
                            // button runs login().
                            if (data != null && data.supportPasskey) { //支持passkey登陆，跳转到输入密钥的界面
                                val event2 = PasskeyCertificateEvent(fromClass)
                                event2.to = toClass.name
                                event2.rsp = data
                                // The dialog's result goes to passkeyLogin, which needs the dialog
                                // so it can mark a failed attempt.
                                event2.success = { it, dialog ->
                                    passkeyLogin(it, dialog)
                                }
                                // Giving up on the passkey only switches to password mode; it does
                                // not submit anything.
                                event2.tryOtherWay = { _, _ ->
                                    changeToPsdLogin(true)
                                }
                                event2.loadingInvokey = {
                                    showLoading(it)
                                }
                                eventManager.postEvent(event2)
                            } else {
                                changeToPsdLogin(true)
                            }
                        }

                        // The loading indicator was turned on before the request, so each callback
                        // path must turn it off.
                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            showLoading(false)
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        }

                    })
                }

            }
        } else {
            // Password mode: login() starts only when both fields are non-empty.
            if (checkData()) {
                login()
            }
        }


    }
    //密钥登陆
    fun passkeyLogin(passkeyData: PasskeyCertificationData, dialog: PasskeyCertificationDialog?) {
        // An error from the authenticator fails the dialog and shows a mapped message with no
        // server call. Otherwise the credential goes into a ThirdLoginReq with grant type
        // "passkey_auth" and is sent to passkeyLogin.
        if (passkeyData.error != null) {//解析密钥出错了
            dialog?.checkFail()
            showMsgEvent(SystemUtils.getPasskeyErrorMessage(ctx, passkeyData.error?.code, passkeyData.error?.message), NoticeTipType.ERROR)
        } else {
            val req = ThirdLoginReq()
            req.grant_type = "passkey_auth"
            req.type = passkeyData.type
            req.id = passkeyData.id
            req.rawId = passkeyData.rawId
            // The authenticator response object is sent as a JSON string, not as a nested object.
            req.response = mGson.toJson(passkeyData.response)
            showLoading(true)
            mLoginRepository.passkeyLogin(req)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<LoginFinalRsp>(exceptionManager) {
                    override fun onSuccess(data: LoginFinalRsp?) {
                        data?.let {
                            // The response must carry m. It becomes the login-final request with
                            // "cookie", the client id and the client secret, and that request goes
                            // over the socket.
                            val req = LoginFinalReq(it.m!!, "cookie")
                            req.client_id = AppBuildConfig.getClientID()
                            req.client_secret = AppBuildConfig.getClientSecret()
                            mWebSocketTool.loginFinal(req)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer {
                                    saveUser(it, null)
                                }, Consumer<Throwable> { e ->
                                    showLoading(false)
                                    showMsgEvent(e.message ?: "", NoticeTipType.ERROR)
                                })

                        }
                    }

                    // A failed passkey login switches to password mode first. The error is then
                    // handled with this request, so any follow-up step can fill the same req with
                    // a ticket and resend it.
                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        changeToPsdLogin(true)
                        showLoading(false)
                        handleLoginErrorCode(errorData, req, null)
                    }

                    // Completion of the HTTP call hides the loading indicator; the socket call
                    // above runs separately.
                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }
                })
        }
    }

    // Opens the password-change notice screen, prefilled with the current email when one is set.
    fun loginResetPsd() {
        val bundle = Bundle()
        apiLoginEmailViewValue?.let {
            bundle.putString("email", it)
        }
        startActivity(ChangePwdNoticeAct::class.java, bundle)
    }


    // Called on each edit of the email field. It keeps the bound field, the request value, the
    // clear icon and the suggestion popup in step.
    fun apiLoginEmailTextChange(s: String?) { //当输入邮箱的时候
        apiLoginEmailViewValue = s
        LogUtil.log("email==" + s)
        if (s.isNullOrEmpty()) {
            loginImgVisible.set(false)
        } else {
            loginImgVisible.set(true)
        }
        // The guard stops the bound field from being set with its own value, which would notify
        // the binding again.
        if (s != apiLoginEmailView.get()) {
            apiLoginEmailView.set(s)
        }
        // One EmailInputEvent is created lazily and reused. Each keystroke posts it with show set
        // to true and carrying the current text.
        if (emailInputEvent == null) {
            emailInputEvent = EmailInputEvent(fromClass, toClass.name)
        }
        emailInputEvent?.value = s
        emailInputEvent?.let {
            it.show = true
            eventManager.postEvent(it)
        }

        // Clearing the email returns the form to passkey mode, so the button label goes back to
        // next.
        if (s.isNullOrEmpty()) {
            changeToPsdLogin(false)
        }

    }

    // Losing focus hides the suggestions and flags an error when non-empty text has no "@". For
    // example, "name.mail.com" is flagged, while an empty field is not. Gaining focus clears the
    // flag again.
    fun emailFocus(focus: Boolean) {
        if (!focus) {
            if (emailInputEvent == null) {
                emailInputEvent = EmailInputEvent(fromClass, toClass.name)
            }
            emailInputEvent?.let {
                it.show = false
                eventManager.postEvent(it)
            }

            // This checks the bound field, not apiLoginEmailViewValue; both normally hold the same
            // text after apiLoginEmailTextChange.
            if (!apiLoginEmailView.get().isNullOrEmpty()) {
                if (!apiLoginEmailView.get()!!.contains("@")) {
                    emailError.set(ctx.getString(R.string.regist_email_error))
                    emailRight.set(false)
                }
            }
        } else {
            emailRight.set(true)
        }
    }

    private var emailInputEvent: EmailInputEvent? = null

    // The suggestion popup is hidden only if an email event already exists; focus loss on the
    // password field does nothing.
    fun psdFocus(focus: Boolean?) {
        if (focus == true) {
            emailInputEvent?.let {
                it.show = false
                eventManager.postEvent(it)
            }
        }
    }


    // Only the password length is logged. A null value is stored but not written back to the bound
    // field.
    fun apiLoginPasswordTextChange(s: String?) {
        LogUtil.log("s=======" + (s?.length ?: 0))
        apiLoginPasswordViewValue = s
        if (s != null) {
            if (s != apiLoginPasswordView.get()) {
                apiLoginPasswordView.set(s)
            }
        }
    }

    // The screen host asks for the permissions and reports the result through hasAllowed. Scanning
    // starts only when every requested permission is granted.
    fun loginScanLoginClick() {
        //检测是否拥有相机权限然后跳转到扫码页面
        val event = StoragePermissionEvent(fromClass)
        event.to = toClass.name
        // On API level 33 and above, only the camera permission is requested; lower levels also
        // ask for the two storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            event.permission = arrayOf(
                Manifest.permission.CAMERA,
            )
        } else {
            event.permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        event.hasAllowed = { hasAllowed: Boolean ->
            if (hasAllowed) {
                goScan()
            } else {
                showMsgEvent(ctx.getString(R.string.permission_notice), NoticeTipType.NOTICE)
            }
        }
        eventManager.postEvent(event)

    }

    // Starts a screen through an event, with toClass passed as a class rather than its name; the
    // bundle may be null.
    fun startActivity(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val event = StartActivityEvent(fromClass, toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    // Handles the capture screen's result. The scanned text is split on ":" and needs at least two
    // parts; the first two become the fields of a LoginScanReq with grant "client_credentials".
    // For example, "x:y:z" sends x and y. A missing result or text without ":" is ignored
    // silently.
    var scanCallBack: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            val data = result.data
            if (data != null) {
                val qrStr = data.getStringExtra(DECODED_CONTENT_KEY)?.split(":")
                if (qrStr != null && qrStr.size > 1) {
                    //通过扫描弹到的二维码获取到相对应的字段进行授权认证
                    mWebSocketTool.authScan(LoginScanReq("client_credentials", qrStr[0], qrStr[1]))
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                        .subscribeBy(onError = {
                            showMsgEvent(it.message ?: "", NoticeTipType.ERROR)
                        }, onNext = {
                            saveUser(it, null)
                        })//执行登录操作
                }

            }
        }


    // Starts the capture screen for a result, so that scanCallBack receives the scanned text.
    private fun goScan() {
        val event = StartActivityEvent(fromClass, toClass.name, CaptureAct::class.java)
        event.startActivityForResult = true
        event.ActivityResultCallback = scanCallBack
        eventManager.postEvent(event)
    }

    // Fetches copy-trading account info on the IO scheduler without the lifecycle transformer, so
    // the request is not cancelled with the screen. The result is stored using the owner's
    // lifecycleScope.
    fun getAccountData() {
        mUserRepo.getCopyAccountInfo().compose(observableHelper.applyIOScheduler()).subscribe(object : WebRequestObserver<GetAccountInfoRsp>(exceptionManager) {
            override fun onSuccess(data: GetAccountInfoRsp?) {
                data?.let {
                    mUserRepo.mUserManager.getCopyTradingDataStore().updateCopyInfo(lifecycleOwner.lifecycleScope, it)
                }
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    // Coming from the welcome screen, back opens MainActivity first so that finishing this screen
    // does not leave an empty task.
    fun backClick() {
        if (from.equals("welcome")) {
            startActivity(MainActivity::class.java, null)
        }
        finish()
    }

    // Switches to registration, carrying the from value, and closes this screen.
    fun topClick() {
        val bundle = Bundle()
        bundle.putString("from", from)
        startActivity(RegisterAct::class.java, bundle)
        finish()
    }


    fun finish() {
        val event = FinishActivityEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    // Dismisses only the country chooser and releases its handle; the other dialogs stay until
    // destory.
    fun stop() {
        if (googleDialog != null) {
            googleDialog?.let {
                it.dismss?.invoke()
            }
            googleDialog = null
        }
    }

    // Closes the TFA, phone-code and activation dialogs through their own callbacks and nulls each
    // handle. The other popup handles are left as they are.
    fun destory() {

        if (tfaPop != null) {
            tfaPop?.let {
                it.verifyState?.invoke()
            }
            tfaPop = null
        }

        if (codeSendPop != null) {
            codeSendPop?.let {
                it.dismss?.invoke()
            }
            codeSendPop = null
        }

        if (activationCodePop != null) {
            activationCodePop?.let {
                it.dismss?.invoke()
            }
            activationCodePop = null
        }

    }

    // Step one sends only the email. The returned a, m and userEmail feed loginTwo with no ticket,
    // and the loading indicator stays on until loginTwo or its handlers turn it off.
    fun login() { //一步步登录
        showLoading(true)
        // Logs the email login confirm together with the banner that brought the user here, if
        // any.
        mFireBase.logEvent(SensorsEventName.LoginConfirm, LoginConfirm(sign_type.login_email, banner?.bannerName ?: "", banner?.bannerId ?: ""))
        mLoginRepository.loginStepOne(LoginOneReq(apiLoginEmailViewValue!!)).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<LoginOneRsp>(
            exceptionManager
        ) {
            override fun onSuccess(data: LoginOneRsp?) {
                data?.let {
                    loginTwo(it.a, it.m,null,it.userEmail)
                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showLoading(false)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

        })
    }


    // Step two sends the password together with a and m from step one and the optional ticket from
    // a verification dialog. Code 2202 asks for phone activation, 2201 for email activation, and
    // any other code continues to loginFinal with the returned m.
    internal fun loginTwo(a: String?, m: String?, ticket: String?, userEmail:String?) {
        mFireBase.logEvent(SensorsEventName.Login_step2, FireBaseCommonEntity("Login_step2", System.currentTimeMillis()))
        mLoginRepository.loginStepTwo(a, m, apiLoginEmailViewValue!!, apiLoginPasswordViewValue!!, ticket)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<LoginTwoRsp>(exceptionManager) {
                override fun onSuccess(resultData: LoginTwoRsp?) {
                    resultData?.let {
                        // m is saved even when it is null, in which case an empty string is
                        // stored.
                        mmkvUtil.saveValue("orangex_mToken", resultData.m ?: "")
                        when (it.code) {
                            // 2202: the phone-code dialog needs both country and ticket, and
                            // showPhoneCodePop returns without a dialog if either is null.
                            2202 -> {
                                showLoading(false)
                                showPhoneCodePop(it.country, it.ticket)
                            }

                            2201 -> {
                                showLoading(false)
                                showEmailCodePop(it)
                            }

                            else -> {
                                // When m is null, no final request is sent.
                                it.m?.let { m ->
                                    loginFinal(m)
                                }

                            }
                        }

                        // Any success response counts as a passed password check for analytics,
                        // even when a further verification step follows.
                        sensorLogin(true)
                    }

                }

                // The original a, m, ticket and userEmail go to the handler, so every dialog it
                // opens can call loginTwo again with the same keys and a new ticket.
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)

                    handleLoginStepErrorCode(errorData,a,m,ticket,userEmail)

                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    // Maps step-two error codes to screens or dialogs, and each handled code returns. Only
    // unmatched codes reach the closing toast and analytics, and any exception, for example from
    // JSON parsing, ends in the catch, which shows the raw message.
    private fun handleLoginStepErrorCode(errorData: ErrorData,a: String?, m: String?,ticket: String?, userEmail: String?) {
        try {
            if (errorData.code != null) {
                when (errorData.code) {
                    "2024" -> {
                        // 2024: the message "1", in any case, asks the screen to show its
                        // password-error UI; any other message is shown as a toast.
                        if ("1".equals(errorData.errorMessage, ignoreCase = true)) {
                            val event = LoginPsdErrorEvent(fromClass)
                            event.to = toClass.name
                            eventManager.postEvent(event)
                        } else {
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        }
                        return
                    }

                    "2018" -> { //账号冻结
                        // 2018 (frozen): expireIn starts at 24 and is replaced by a
                        // case-insensitively matched "expireIn" key in errorData.data. For
                        // example, {"expireIn":3.5} opens the unfreeze screen with 3.5, no data
                        // keeps 24, and 0 returns without showing anything.
                        var expireIn = 24.0f
                        val keys = errorData.data?.keySet()
                        keys?.map { key ->
                            if (key.equals("expireIn", ignoreCase = true)) {
                                val element = errorData.data?.get(key)
                                if (element != null) {
                                    expireIn=element.asFloat
                                }else{
                                    expireIn= 0.0f
                                }
                            }
                        }
                        if(expireIn > 0){
                            val bundle = Bundle()
                            bundle.putFloat("time", expireIn)
                            bundle.putString("email", apiLoginEmailViewValue!!)
                            startActivity(UnFrozenAccountAct::class.java, bundle)
                        }
                        return
                    }

                    "8116" -> { //验证码需切换到谷歌验证码重新
                        // 8116: the original ticket must now be confirmed with a code. Either
                        // choice goes through checkTfa, with an empty ticket if none was given,
                        // and the new ticket runs loginTwo again with the same a and m.
                        tfaPop = LoginCodeSendTFAEvent(fromClass, apiLoginEmailViewValue, apiLoginEmailViewValue, null, true) { code, _, google ->
                            showLoading(true)

                            if (google) { //选择的是Goole的code
                                code?.let {
                                    checkTfa(LoginTwoType.Tfa, ticket ?: "", it) { newTicket ->
                                        loginTwo(a, m, newTicket, userEmail)
                                    }
                                }
                            } else { //选择的是邮箱的code
                                code?.let {
                                    checkTfa(LoginTwoType.EmaileCode, ticket ?: "", it) { newTicket ->
                                        loginTwo(a, m, newTicket, userEmail)
                                    }
                                }
                            }
                        }
                        tfaPop?.let {
                            it.to = toClass.name
                            eventManager.postEvent(it)
                        }
                        return
                    }

                    "-20004" -> { //二次认证
                        // -20004: errorMessage holds JSON for LoginErrorRsp, and its step picks
                        // the dialog. The steps are tested in order, and an unmatched step returns
                        // without any message.
                        val loginError = mGson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java)

                        // New device: the dialog is locked to the email code (google false,
                        // canSwitch false), so the user reaches checkNewdevice, whose LoginOneStep
                        // ticket restarts step two.
                        if(loginError.step == LoginStep.STEP_NEW_DEVICE.value){ //新设备第一步
                            //弹出验证码框
                            tfaPop = LoginCodeSendTFAEvent(fromClass, apiLoginEmailViewValue, apiLoginEmailViewValue, loginError.emailTicket, true) { code, _, google ->
                                showLoading(true)
                                if (google) { //选择的是Goole的code
                                    code?.let {
                                        checkTfa(LoginTwoType.Tfa, loginError.ticket ?: "", it) { newTicket ->
                                            loginTwo(a, m, newTicket, loginError.userEmail)
                                        }
                                    }
                                } else { //选择的是邮箱的code
                                    code?.let {
                                        checkNewdevice(it, loginError.ticket ?: "") { step ->
                                            loginTwo(a, m, step.ticket, loginError.userEmail)
                                        }
                                    }

                                }
                            }.apply {
                                google = false
                                canSwitch = false
                                title = context.getString(R.string.device_new)
                                type = CodeSendType.AUTH_NEW_DEVICE_CODE
                            }

                            tfaPop?.let {
                                it.to = toClass.name
                                LogUtil.log("tfaPop=======" + it.from + "===" + it.to)
                                eventManager.postEvent(it)
                            }
                            return
                        }

                        // Two-factor step: the user may switch between an authenticator code and
                        // an email code; both are checked against loginError.ticket before step
                        // two runs again.
                        if (loginError.step == LoginStep.TFA.value) {
                            //弹出验证码框
                            tfaPop =
                                LoginCodeSendTFAEvent(
                                    fromClass,
                                    apiLoginEmailViewValue,
                                    apiLoginEmailViewValue,
                                    loginError.emailTicket,
                                    true
                                ) { code, _, google ->
                                    showLoading(true)

                                    if (google) { //选择的是Goole的code
                                        code?.let {
                                            checkTfa(LoginTwoType.Tfa, loginError.ticket ?: "", it) { newTicket ->
                                                loginTwo(a, m, newTicket, loginError.userEmail)
                                            }
                                        }
                                    } else { //选择的是邮箱的code
                                        code?.let {
                                            checkTfa(LoginTwoType.EmaileCode, loginError.ticket ?: "", it) { newTicket ->
                                                loginTwo(a, m, newTicket, loginError.userEmail)
                                            }
                                        }

                                    }
                                }.apply { to = toClass.name }

                            tfaPop?.let {
                                LogUtil.log("tfaPop=======" + it.from + "===" + it.to)
                                eventManager.postEvent(it)
                            }
                            return
                        }

                        //新设备确认。
                        if (loginError.step == LoginStep.STEP_TFA_NEW_DEVICE.value) {
                            //弹出二次认证新设备的弹框
                            newDeviceCodePop = NewDeviceCodeEvent(
                                fromClass, CodeSendType.AUTH_NEW_DEVICE_CODE, loginError.ticket, null, apiLoginEmailViewValue,
                                object : LoginTFANewDeviceDialog.CodeSendCallBack {
                                    // The new-device dialog handles verification itself and
                                    // returns only the resulting ticket, which goes straight into
                                    // step two.
                                    override fun onCodeSent(ticket: String) {
                                        loginTwo(a, m, ticket,loginError.userEmail)
                                    }
                                }).apply {
                                title = context.getString(R.string.device_new)
                            }
                            // The event is posted with !!, which holds because it was assigned
                            // just above.
                            newDeviceCodePop?.to = toClass.name

                            eventManager.postEvent(newDeviceCodePop!!)
                            return
                        }

                        // Self-unfreezing: opens the unfreeze screen with time 0, isTfa false and
                        // the server ticket instead of a countdown.
                        if (loginError.step == LoginStep.STEP_SELF_UNFREEZING.value) {
                            //自助解冻
                            val bundle = Bundle()
                            bundle.putFloat("time", 0.0f)
                            bundle.putBoolean("isTfa", false)
                            bundle.putString("email", apiLoginEmailViewValue!!)
                            bundle.putString("ticket", loginError.ticket)
                            startActivity(UnFrozenAccountAct::class.java, bundle)
                            return
                        }

                        // 自助解冻二级认证
                        if (loginError.step == LoginStep.STEP_TFA_SELF_UNFREEZING.value) {
                            // Self-unfreezing with two-factor: the same screen with isTfa true; a
                            // missing ticket is sent as an empty string.
                            val bundle = Bundle()
                            bundle.putFloat("time", 0.0f)
                            bundle.putBoolean("isTfa", true)
                            bundle.putString("ticket", loginError.ticket ?: "")
                            bundle.putString("email", apiLoginEmailViewValue!!)
                            startActivity(UnFrozenAccountAct::class.java, bundle)
                            return
                        }
                        // Any other -20004 step ends here without feedback.
                        return
                    }

                    "3114" -> {
                        // 3114: a frozen sub-account gets an informational dialog whose confirm
                        // does nothing.
                        val title = context.getString(R.string.account_frozen)
                        val content = context.getString(R.string.account_frozen_subaccount_tip)
                        val rightBtn = context.getString(R.string.system_commit)
                        commonNewDialog(title,content,rightBtn){
                        }

                        return
                    }

                    else -> {
                    }
                }
                // Unhandled codes: the server message is shown first. A LoginTwoReq is then
                // rebuilt with the trimmed email and the password joined by ":" and encrypted with
                // a, and it is logged only for code 8000; other codes log a failed password check
                // instead.
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)

                val passwordValue = apiLoginEmailViewValue!!.trim()+":"+apiLoginPasswordViewValue!!
                val req = LoginTwoReq(m, CryptoUtil.encryptData(passwordValue.toByteArray(), a ), null)

                if (errorData.code == "8000") {
                    mFireBase.logEvent(
                        SensorsEventName.EmailVerificationCode_Error_Log,
                        EmailVerificationCode_Error_Log(req, "/api/v1/public/log_in", errorData.code!!, errorData.errorMessage, System.currentTimeMillis())
                    )
                } else {
                    sensorLogin(false)
                }
            }


        } catch ( e:Exception) {
            // Reached for any exception in the mapping, such as a malformed JSON message; the user
            // still sees the server text.
            e.printStackTrace()
            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    // Shows a title, content and single-button dialog in style Three; function, if non-null, runs
    // on confirm.
    fun commonNewDialog(title: String,content:String,rightBtn:String,function: (() -> Unit)?){
        val entity = DialogShowEntity(
            title,
            content,
            rightBtn
        )

        val event = CommonNewDialogEvent(fromClass, entity).apply {
            style = CommonDialogNew.DialogShowStyle.Three
            to = toClass.name
            onConfirm = function
        }
        eventManager.postEvent(event)
    }

    // 上报登录结果（不上报密码相关信息）
    private fun sensorLogin(value: Boolean) {
        LogUtil.log("psd====" + value)
        // Every field is blank except the pass or fail flag and the time. true comes from any
        // loginTwo response with a body, and false from unmatched failure codes other than 8000.
        mFireBase.logEvent(SensorsEventName.LoginConfirm_PasswordVerification, LoginInput("", "",
            true,"",value,System.currentTimeMillis(),
            ""))
    }



    // Verifies a new-device email code against its ticket. A response body is passed to checkNext,
    // while a null body does nothing and leaves the loading indicator on.
    fun checkNewdevice(vcode: String, ticket: String, checkNext: ((LoginOneStep) -> Unit)?) {
        mLoginRepository.newDeviceCheck(NewDeviceCheckReq(vcode, ticket)).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object :
                WebRequestObserver<LoginOneStep>(exceptionManager) {
            override fun onSuccess(data: LoginOneStep?) {
                data?.let {
                    checkNext?.invoke(data)
                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showLoading(false)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }

        })

    }


    // The code goes into the tfa field for authenticator codes and into vcode for every other
    // type, with vtype set from the type. For example, Tfa with "123456" sets only tfa.
    fun checkTfa(type: LoginTwoType, ticket: String, code: String, checkNext: ((String) -> Unit)?) {
        var req: CheckTfaOrVcodeReq
        if (type == LoginTwoType.Tfa) {
            req = CheckTfaOrVcodeReq()
            req.vtype = type.value
            req.tfa = code
            req.ticket = ticket
        } else {
            req = CheckTfaOrVcodeReq()
            req.vtype = type.value
            req.vcode = code
            req.ticket = ticket
        }
        mLoginRepository.checkTfaOrVcode(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<TicketRsp>(exceptionManager) {
            override fun onSuccess(data: TicketRsp?) {
                // checkNext runs even if the body is null; it then gets an empty ticket.
                checkNext?.invoke(data?.ticket ?: "")
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showLoading(false)
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }
        })

    }



    // Shows the email activation dialog for a login that still needs activation. rsp.country must
    // match an entry in mCountryList (case-insensitive), because first throws when nothing
    // matches.
    private fun showEmailCodePop(rsp: LoginTwoRsp) {


        activeStep = RegistType.email.value
        mConfigManager.mCountryList.first { bean -> bean.code.equals(rsp.country, ignoreCase = true) }.let {


            // The country's require_phone flag is passed into the dialog, which uses the Register
            // send type with the login ticket and email.
            activationCodePop = ActivationCodeEvent(
                fromClass,
                CodeSendType.Register,
                rsp.ticket,
                apiLoginEmailViewValue,
                it.require_phone,
                object : ActivationCodeDialog.CodeSendCallBack {
                    // On confirm, a null ticket does nothing and code must be non-null. For
                    // countries that don't require a phone, the register analytics event is sent
                    // before activating.
                    override fun confirm(code: String?) {
                        hideKeyboard()
                        if (rsp.ticket == null) {
                            return
                        }
                        //国家
                        if (!it.require_phone) {
                            AppsFlyerUtils.setEvent(ctx,AfEventName.submit_register, AfSubmitRegister("simpleRegister",it.name,DateUtil.formatNow()))
                        }
                        val req = ActivateReq(rsp.ticket, code!!)
                        mLoginRepository.activate(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                            .subscribe(object : WebRequestObserver<ActivateEmailRsp>(exceptionManager) {
                                // After activation, step two runs again with the a and m that
                                // activate returned and no ticket.
                                override fun onSuccess(data: ActivateEmailRsp?) {
                                    if (req.ticket == null) {
                                        showLoading(false)
                                    } else {
                                        data?.let {
                                            showLoading(false)
                                            loginTwo(data.a, it.m,null,data.userEmail)
                                        }
                                    }
                                }
                            })
                    }

                }).apply {
                to = toClass.name
            }
            eventManager.postEvent(activationCodePop!!)
        }
    }

    // Phone activation for step-two code 2202. activeStep is set before the null check, so it
    // changes even when no dialog is shown.
    internal fun showPhoneCodePop(countryCode: String?, ticker: String?) {

        activeStep = RegistType.phone.value
        if (countryCode == null || ticker == null) {
            return
        }
        phoneCodepop = PhoneCodeDialogEvent(
            fromClass,
            ticker,
            object : PhoneCodeDialog.PhoneCodeSendCallBack {
                // The sent code activates the phone number; on success the loading indicator is
                // only hidden and no login step follows here.
                override fun onSendCode(phoneCode: String, phone: String) { //验证手机号
                    hideKeyboard()
                    val register = AfSubmitRegister("simpleRegister", countryCode, DateUtil.formatNow())
                    if(mConfigManager.mCountryList.isNotEmpty()){
                        // The country name is matched case-sensitively. When the list is non-empty
                        // it must contain countryCode, because Optional.get throws when nothing
                        // matches.
                        register.register_country=mConfigManager.mCountryList.stream().filter { it.code.equals(countryCode) }.findFirst().get().name
                    }
                    AppsFlyerUtils.setEvent(ctx,AfEventName.submit_register, register)
                    mFireBase.logEvent(SensorsEventName.PhoneVerification, PhoneVerification(phone?:"","general"))
                    val req = ActivateReq(ticker, phoneCode)
                    mLoginRepository.activatePhone(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                        .subscribe(object : WebRequestObserver<ActivateRsp>(exceptionManager) {
                            override fun onSuccess(data: ActivateRsp?) {
                                showLoading(false)
                            }
                        })
                }
            }).apply {
            this.countryCode=countryCode
        }
        phoneCodepop?.let {
            it.to = toClass.name
            eventManager.postEvent(it)
        }

    }

    // The HTTP final step must return a body before the same request, with "cookie", the client id
    // and the client secret, goes over the socket. The socket result is then passed to saveUser.
    private fun loginFinal(m: String) { //最后一步登录，获取token
        mFireBase.logEvent(SensorsEventName.Login_step3, FireBaseCommonEntity("Login_step3", System.currentTimeMillis()))
        val req = LoginFinalReq(m, "cookie")
        req.client_id = AppBuildConfig.getClientID()
        req.client_secret = AppBuildConfig.getClientSecret()
        mLoginRepository.loginStepFinal(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<LoginFinalRsp>(exceptionManager) {
                override fun onSuccess(data: LoginFinalRsp?) {
                    data?.let {
                        mWebSocketTool.loginFinal(req)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                saveUser(it,null)
                            }, Consumer<Throwable> { e ->
                                showLoading(false)
                                showMsgEvent(e.message ?: "", NoticeTipType.ERROR)
                            })
                    }
                }

                // A failure only shows the message; the completion handler below hides the loading
                // indicator.
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }

            })
    }

    // Tells the target screen that registration succeeded.
    fun registerAtyStart() {
        val event = RegisteSuccessEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }




    // Validates in order and stops at the first problem, so only one message is shown. Both flags
    // are set back to true first; for example, with both fields empty only the email is flagged.
    fun checkData(): Boolean {
        emailRight.set(true)

        if (apiLoginEmailViewValue.isNullOrEmpty()) {
            emailRight.set(false)
            showMsgEvent(ctx.getString(R.string.toast_right_account), NoticeTipType.NOTICE)
            return false
        }

        psdRight.set(true)
        if (apiLoginPasswordViewValue.isNullOrEmpty()) {
            psdRight.set(false)
            showMsgEvent(ctx.getString(R.string.toast_right_password), NoticeTipType.NOTICE)
            return false
        }

        return true
    }

    // Link-failure dialog in style Seven with three text parts: the first with {email} replaced,
    // the third colored in the theme color. Confirm opens MainActivity and closes this screen.
    fun commonNewDialogPasswrod(emailKey: String) {
        val title = context.getString(R.string.login_linked_faild)
        val spannableString = SpannableString(
            context.getString(R.string.login_linked_tip1)
                .replace("{email}", emailKey)
        )
        val spannableString1 = SpannableString(context.getString(R.string.login_linked_tip2))
        val spannableString2 = SpannableString(context.getString(R.string.login_linked_tip3))
        val colorTheme = context.getColor(R.color.text_theme)
        val themeColorSpan = ForegroundColorSpan(colorTheme)
        spannableString2.setSpan(themeColorSpan, 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val rightBtn = context.getString(R.string.login_linked_back_home)

        val entity = DialogShowEntity(
            title,
            spannableString,
            spannableString1,
            spannableString2,
            rightBtn
        )
        val event = CommonNewDialogEvent(fromClass, entity).apply {
            style = CommonDialogNew.DialogShowStyle.Seven
            onConfirm = {
                startActivity(MainActivity::class.java, null)
                finish()
            }
            to = toClass.name
        }
        eventManager.postEvent(event)
    }

    // Bind-failure dialog in style Five. The {email} placeholder is replaced and that email is
    // colored with the notice color, and confirm does nothing.
    fun errorDialog2014(emailKey: String) {
        val title = ctx.getString(R.string.account_bind_fail_title)
        var content = ctx.resources.getString(R.string.account_bind_fail_content)
        content = content.replace("{email}", emailKey)
        val colorStyleContent = mStringsManager.formatStringColor(SpannableStringBuilder(content), emailKey, ctx.resources.getColor(R.color.notice_color))
        val rightStr = ctx.getString(R.string.dialog_ok_see)
        val entity = DialogShowEntity(
            title,
            colorStyleContent,
            R.mipmap.ic_status_warn,
            rightStr
        )
        val event = CommonNewDialogEvent(fromClass, entity).apply {
            style = CommonDialogNew.DialogShowStyle.Five
            onConfirm = {

            }
            to = toClass.name
        }
        eventManager.postEvent(event)
    }


    // Sends a ThirdLoginReq; third-party sign-in, passkey steps and every retry from the code
    // dialogs use it. Success runs the socket final step with needGotoMain, while failure marks a
    // passkey dialog as failed if one was passed and handles the error with the same req.
    fun goolgeLoginFinal(req: ThirdLoginReq, email: String?, needGotoMain: Boolean? = false,dialog:DialogFragment? = null) {
        hideKeyboard()
        mLoginRepository.googleLogin(req).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object :
                WebRequestObserver<LoginFinalRsp>(exceptionManager) {
            override fun onSuccess(data: LoginFinalRsp?) {
                data?.let {
                    // This req shadows the parameter; it is the login-final request built from the
                    // returned m.
                    val req = LoginFinalReq(it.m!!, "cookie")
                    req.client_id = AppBuildConfig.getClientID()
                    req.client_secret = AppBuildConfig.getClientSecret()

                    mWebSocketTool.loginFinal(req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            saveUser(it, null,needGotoMain)
                        }, Consumer<Throwable> { e ->
                            showLoading(false)
                            showMsgEvent(e.message ?: "", NoticeTipType.ERROR)
                        })

                }
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                (dialog as? PasskeyCertificationDialog)?.checkFail()
                showLoading(false)
                handleLoginErrorCode(errorData, req, email)
            }

            override fun onComplete() {
                super.onComplete()
                showLoading(false)
            }
        })
    }


    // Maps third-party and passkey error codes. loginError is lazy, so codes such as 2019, 3103,
    // 2013 and 2014 never parse errorMessage; a parse failure in the other branches falls to the
    // catch, which shows the raw message.
    private fun handleLoginErrorCode(errorData: ErrorData, req: ThirdLoginReq, email: String?) {
        try {
            if (errorData.code != null) {
                val loginError by lazy { mGson.fromJson(errorData.errorMessage, LoginErrorRsp::class.java) }
                when (errorData.code) {


                    "2019" -> {
                        // 2019: the frozen account must use a password; informational dialog only.
                        val title = context.getString(R.string.account_frozen_account_psd_need)
                        val content = context.getString(R.string.account_frozen_thirdlogin_tip)
                        val rightBtn = context.getString(R.string.system_commit)
                        commonNewDialog(title,content,rightBtn){
                        }
                        return
                    }

                    "3103" -> {
                        // 3103: the server's userEmail is preferred, and otherwise the caller's
                        // email is passed through encryptEmail first. With neither, nothing is
                        // shown.
                        if(errorData.userEmail.isNullOrEmpty()){
                            if (email != null) {
                               commonNewDialogPasswrod(mStringsManager.encryptEmail(email))
                            }
                        }else{
                            errorData.userEmail?.let {
                                commonNewDialogPasswrod(it)
                            }
                        }

                        return
                    }
                    "2014" -> {
                        // 2014 and 2013 show their dialogs only when the server sends userEmail.
                        errorData.userEmail?.let {
                            errorDialog2014(it)
                        }
                        return
                    }
                    "2013" -> {
                        errorData.userEmail?.let {
                            commonNewDialogExitAccount(it)
                        }
                        return
                    }

                    "-20001" -> {
                        // -20001: closes the phone and TFA-only dialogs and opens the TFA dialog.
                        // The chosen code is written into req (tfa or vcode, clearing the other)
                        // together with step and ticket, and checkTfaOrVcode then verifies it and
                        // resends req with the new ticket.
                        codeSendPop?.let {
                            it.dismss?.invoke()
                        }
                        codeSendPop = null

                        codeSendPoptfa?.let {
                            it.dimissBySelf?.invoke()
                            codeSendPoptfa = null
                        }
                        req.ticket = loginError.ticket
                        tfaPop = LoginCodeSendTFAEvent(fromClass, loginError.ticket, null, loginError.emailTicket, true) { code, _, google ->
                            showLoading(true)
                            if (google) {
                                req.tfa = code
                                req.vtype = LoginTwoType.Tfa.value
                                req.vcode = null
                            } else {
                                req.vcode = code
                                req.vtype = LoginTwoType.EmaileCode.value
                                req.tfa = null
                            }
                            req.step = loginError.step
                            req.ticket = loginError.ticket
                            var checkReq: CheckTfaOrVcodeReq
                            if (google) { //选择的是Goole的code
                                checkReq = CheckTfaOrVcodeReq()
                                checkReq.vtype = LoginTwoType.Tfa.value
                                checkReq.tfa = code
                                checkReq.ticket = loginError.ticket
                            } else { //选择的是邮箱的code
                                checkReq = CheckTfaOrVcodeReq()
                                checkReq.vtype = LoginTwoType.EmaileCode.value
                                checkReq.vcode = code
                                checkReq.ticket = loginError.ticket
                            }
                            req.ticket = loginError.ticket
                            checkTfaOrVcode(req, checkReq, email)
                        }.apply { to = toClass.name }

                        eventManager.postEvent(tfaPop!!)
                        return
                    }

                    "-20002" -> { //获取国家信息
                        // -20002: country choice is needed. The chooser gets req with step and
                        // ticket; a choice continues with googleChooseAcountAfter, and the other
                        // callback finishes the screen.
                        req.step = loginError.step
                        req.ticket = loginError.ticket
                        googleDialog = GoogleChooseCountyEvent(fromClass, req, mConfigRepo, observableHelper, exceptionManager, {
                            googleChooseAcountAfter(req, email ?: loginError.userEmail, true)
                        }) { finish() }.apply { to = toClass.name }
                        eventManager.postEvent(googleDialog!!)
                        return
                    }

                    "-20004" -> { //二次认证
                        // The -20004 steps are tested in order; PHONE returns with nothing posted,
                        // and an unmatched step shows the message.
                        if (loginError.step == LoginStep.TFA.value) { //Tfa认证
                            //弹出验证码框
                            needTFAorEmailCheck(loginError, req, email)
                            return
                        }

                        if (loginError.step == LoginStep.COUNTRY.value) { //选择国家
                            needCountry(loginError, req, email)
                            return
                        }

                        if (loginError.step == LoginStep.PHONE.value) {
                            return
                        }

                        if (loginError.step == LoginStep.STEP_BIND_THIRDPARTY.value) {
                            bindThirdParty(loginError, req)
                            return
                        }

                        if (loginError.step == LoginStep.STEP_NEW_DEVICE.value) {
                            checkNewDevice(loginError, req)
                            return
                        }

                        if (loginError.step == LoginStep.STEP_TFA_NEW_DEVICE.value) {
                            checkStepNewDevice(loginError, req)
                            return
                        }

                        if (loginError.step == LoginStep.STEP_TFA_NEW_DEVICE_PASSKEY.value) {
                            // Passkey as second factor on a new device with TFA: the check sends
                            // only the ticket. A credential is copied into req and resent through
                            // goolgeLoginFinal with the dialog, and the other way falls back to
                            // the new-device TFA dialog.
                            mUserRepo.preparePasskeyLogin(null,loginError.ticket).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {
                                override fun onSuccess(data: PreparePasskeyRsp?) {
                                    showLoading(false)
                                    if (data != null && data.supportPasskey) { //支持passkey登陆，跳转到输入密钥的界面
                                        val event2 = PasskeyCertificateEvent(fromClass)
                                        event2.passkeyCertificateType=3
                                        event2.to = toClass.name
                                        event2.rsp = data
                                        event2.success = { passkeyData, dialog ->
                                            if (passkeyData.error != null) {
                                                dialog?.checkFail()
                                                showMsgEvent(SystemUtils.getPasskeyErrorMessage(ctx, passkeyData.error?.code, passkeyData.error?.message), NoticeTipType.ERROR)
                                            } else {
                                                req.ticket = loginError.ticket
                                                req.type = passkeyData.type
                                                req.id = passkeyData.id
                                                req.rawId = passkeyData.rawId
                                                req.response = mGson.toJson(passkeyData.response)
                                                showLoading(true)
                                                goolgeLoginFinal(req, email, false, dialog)
                                            }
                                        }
                                        event2.tryOtherWay = { _, _ ->
                                            checkStepNewDevice(loginError, req)
                                        }
                                        event2.loadingInvokey = {
                                            showLoading(it)
                                        }
                                        eventManager.postEvent(event2)
                                    } else {
                                        changeToPsdLogin(true)
                                    }
                                }

                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)
                                    showLoading(false)
                                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                }

                            })
                            return
                        }

                        if (loginError.step == LoginStep.STEP_NEW_DEVICE_PASSKEY.value) {
                            // Same passkey flow for a new device, falling back to the email
                            // new-device dialog.
                            mUserRepo.preparePasskeyLogin(null,loginError.ticket).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {
                                override fun onSuccess(data: PreparePasskeyRsp?) {
                                    showLoading(false)
                                    if (data != null && data.supportPasskey) { //支持passkey登陆，跳转到输入密钥的界面
                                        val event2 = PasskeyCertificateEvent(fromClass)
                                        event2.passkeyCertificateType=3
                                        event2.to = toClass.name
                                        event2.rsp = data
                                        event2.success = { passkeyData, dialog ->
                                            if (passkeyData.error != null) {
                                                dialog?.checkFail()
                                                showMsgEvent(SystemUtils.getPasskeyErrorMessage(ctx, passkeyData.error?.code, passkeyData.error?.message), NoticeTipType.ERROR)
                                            } else {
                                                req.ticket = loginError.ticket
                                                req.type = passkeyData.type
                                                req.id = passkeyData.id
                                                req.rawId = passkeyData.rawId
                                                req.response = mGson.toJson(passkeyData.response)
                                                showLoading(true)
                                                goolgeLoginFinal(req, email, false, dialog)
                                            }
                                        }
                                        event2.tryOtherWay = { _, _ ->
                                            checkNewDevice(loginError, req)
                                        }
                                        event2.loadingInvokey = {
                                            showLoading(it)
                                        }
                                        eventManager.postEvent(event2)
                                    } else {
                                        changeToPsdLogin(true)
                                    }
                                }

                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)
                                    showLoading(false)
                                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                }

                            })
                            return
                        }

                        if (loginError.step == LoginStep.STEP_TFA_PASSKEY.value) {
                            // Same passkey flow for plain two-factor, falling back to the TFA or
                            // email code dialog.
                            mUserRepo.preparePasskeyLogin(null,loginError.ticket).compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object : WebRequestObserver<PreparePasskeyRsp>(exceptionManager) {
                                override fun onSuccess(data: PreparePasskeyRsp?) {
                                    showLoading(false)
                                    if (data != null && data.supportPasskey) {
                                        val event2 = PasskeyCertificateEvent(fromClass)
                                        event2.passkeyCertificateType=3
                                        event2.to = toClass.name
                                        event2.rsp = data
                                        event2.success = { passkeyData, dialog ->
                                            if (passkeyData.error != null) {
                                                dialog?.checkFail()
                                                showMsgEvent(SystemUtils.getPasskeyErrorMessage(ctx, passkeyData.error?.code, passkeyData.error?.message), NoticeTipType.ERROR)
                                            } else {
                                                req.ticket = loginError.ticket
                                                req.type = passkeyData.type
                                                req.id = passkeyData.id
                                                req.rawId = passkeyData.rawId
                                                req.response = mGson.toJson(passkeyData.response)
                                                showLoading(true)
                                                goolgeLoginFinal(req, email, false, dialog)
                                            }
                                        }
                                        event2.tryOtherWay = { _, _ ->
                                            needTFAorEmailCheck(loginError, req, email)
                                        }
                                        event2.loadingInvokey = {
                                            showLoading(it)
                                        }
                                        eventManager.postEvent(event2)
                                    } else {
                                        // When passkeys are not supported, all three passkey steps
                                        // switch the form to password mode.
                                        changeToPsdLogin(true)
                                    }
                                }

                                override fun onFailure(errorData: ErrorData) {
                                    super.onFailure(errorData)
                                    showLoading(false)
                                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                }

                            })
                            return
                        }

                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        return
                    }

                    "-20005" -> {
                        // -20005: closes all three code dialogs and clears their handles, then
                        // shows the server message.
                        codeSendPop?.let {
                            it.dismss?.invoke()
                        }
                        codeSendPop = null
                        codeSendPoptfa?.let {
                            it.dimissBySelf?.invoke()
                        }
                        codeSendPoptfa = null
                        tfaPop?.let {
                            it.verifyState?.invoke()
                        }
                        tfaPop = null
                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        return
                    }

                    "-20011" -> {
                        // -20011: wrong TFA code. The phone and TFA dialogs are closed, and a
                        // TFA-only dialog is posted once. Its confirm writes the code, step and
                        // ticket into req and resends it directly, with no separate check call.
                        showMsgEvent(ctx.getString(R.string.error_tfa_code), NoticeTipType.ERROR)
                        codeSendPop?.let {
                            it.dismss?.invoke()
                        }
                        codeSendPop = null
                        tfaPop?.let {
                            it.verifyState?.invoke()
                        }
                        tfaPop = null
                        if (codeSendPoptfa == null) {
                            codeSendPoptfa = CodeSendTFADialogEvent(fromClass).apply { hide = true }

                            codeSendPoptfa?.confirm = { code, _ ->
                                req.tfa = code
                                req.vtype = LoginTwoType.Tfa.value
                                req.vcode = null
                                req.step = loginError.step
                                req.ticket = loginError.ticket
                                showLoading(true)
                                goolgeLoginFinal(req, email)
                            }
                            codeSendPoptfa?.to = toClass.name
                            eventManager.postEvent(codeSendPoptfa!!)
                        }
                        return
                    }

                    "-20003" -> {
                        // -20003: a phone code is needed. An existing codeSendPop is reused, and
                        // its callback still uses the loginError captured when it was first built;
                        // only the country is updated each time.
                        if (tfaPop != null) {
                            tfaPop?.let {
                                it.verifyState?.invoke()
                            }
                            tfaPop = null
                        }
                        if (codeSendPop == null) {
                            codeSendPop = PhoneCodeDialogEvent(
                                fromClass,
                                loginError.ticket,
                                object : PhoneCodeDialog.PhoneCodeSendCallBack {
                                    override fun onSendCode(phoneCode: String, phone: String) {
                                        req.vcode = phoneCode
                                        req.vtype = LoginTwoType.Phone.value
                                        req.tfa = null
                                        req.ticket = loginError.ticket
                                        req.step = loginError.step
                                        showLoading(true)
                                        goolgeLoginFinal(req, email)
                                    }
                                })
                        }
                        codeSendPop?.to = toClass.name
                        loginError.country?.let { code -> codeSendPop?.countryCode = code }
                        eventManager.postEvent(codeSendPop!!)

                        return
                    }

                    "-20033" -> {
                        // -20033: the same flow as -20003, preceded by a wrong-code message.
                        showMsgEvent(ctx.getString(R.string.error_verfication_code), NoticeTipType.ERROR)
                        if (tfaPop != null) {
                            tfaPop?.let {
                                it.verifyState?.invoke()
                            }
                            tfaPop = null
                        }
                        if (codeSendPop == null) {
                            codeSendPop = PhoneCodeDialogEvent(
                                fromClass,
                                loginError.ticket,
                                object : PhoneCodeDialog.PhoneCodeSendCallBack {
                                    override fun onSendCode(phoneCode: String, phone: String) {
                                        req.vcode = phoneCode
                                        req.vtype = LoginTwoType.Phone.value
                                        req.tfa = null
                                        req.ticket = loginError.ticket
                                        req.step = loginError.step
                                        showLoading(true)
                                        goolgeLoginFinal(req, email)
                                    }
                                })
                        }
                        codeSendPop?.to = toClass.name
                        loginError.country?.let { code -> codeSendPop?.countryCode = code }
                        eventManager.postEvent(codeSendPop!!)
                        return
                    }

                    else -> {
                    }
                }
                // Unhandled codes: for 8000 the request is logged with the auth path, and then the
                // message is shown. A null code only shows the message.
                if (errorData.code == "8000") {
                    mFireBase.logEvent(
                        SensorsEventName.EmailVerificationCode_Error_Log,
                        EmailVerificationCode_Error_Log(req, "/api/v1/public/auth", errorData.code!!, errorData.errorMessage, System.currentTimeMillis())
                    )
                }
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            } else {
                showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
        }
    }

    // Opens the TFA or email-code dialog for a third-party two-factor step after closing the phone
    // and TFA-only dialogs. The code is verified with checkTfaOrVcode, which resends req with the
    // ticket it returns.
    internal fun needTFAorEmailCheck(
        loginError: LoginErrorRsp,
        req: ThirdLoginReq,
        email: String?
    ) {
        codeSendPop?.let {
            it.dismss?.invoke()
        }
        codeSendPop = null
        codeSendPoptfa?.let {
            it.dimissBySelf?.invoke()
            codeSendPoptfa = null
        }

        tfaPop = LoginCodeSendTFAEvent(
            fromClass, loginError.ticket, loginError.userEmail,
            loginError.emailTicket, true
        ) { code, _, google ->
            showLoading(true)
            var checkReq: CheckTfaOrVcodeReq
            if (google) { //选择的是Goole的code
                checkReq = CheckTfaOrVcodeReq()
                checkReq.vtype = LoginTwoType.Tfa.value
                checkReq.tfa = code
                checkReq.ticket = loginError.ticket
            } else { //选择的是邮箱的code
                checkReq = CheckTfaOrVcodeReq()
                checkReq.vtype = LoginTwoType.EmaileCode.value
                checkReq.vcode = code
                checkReq.ticket = loginError.ticket
            }
            req.ticket = loginError.ticket
            checkTfaOrVcode(req, checkReq, email)
        }.apply {
            to = toClass.name
        }

        eventManager.postEvent(tfaPop!!)
    }

    // Opens the country chooser for the COUNTRY step with req carrying the server ticket; it
    // continues like the -20002 branch.
    private fun needCountry(loginError: LoginErrorRsp, req: ThirdLoginReq, email: String?) {
        req.ticket = loginError.ticket
        googleDialog = GoogleChooseCountyEvent(fromClass, req, mConfigRepo, observableHelper, exceptionManager, {
            googleChooseAcountAfter(req, email ?: loginError.userEmail, true)
        }) { finish() }.apply { to = toClass.name }
        eventManager.postEvent(googleDialog!!)
    }

    // Opens the account-linking screen with the server email and req in the bundle; the cast
    // requires ThirdLoginReq to be Serializable.
    private fun bindThirdParty(loginError: LoginErrorRsp, req: ThirdLoginReq) {
        val bundle = Bundle()
        req.ticket = loginError.ticket
        bundle.putString("email", loginError.userEmail)
        bundle.putSerializable("req", req as Serializable)
        val event = StartActivityEvent(fromClass, toClass, LoginAndLinkedAct::class.java)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    // Third-party new-device dialog, locked to the email code. Not to be confused with
    // checkNewdevice (lower-case d), which is the network check this dialog calls. Either path
    // puts the new ticket into req and resends it.
    internal fun checkNewDevice(loginError: LoginErrorRsp, req: ThirdLoginReq) {
        //弹出新设备认证弹框。
        tfaPop = LoginCodeSendTFAEvent(
            fromClass,
            loginError.userEmail,
            loginError.userEmail,
            loginError.emailTicket,
            true
        ) { code, _, google ->
            showLoading(true)
            if (google) { //选择的是Goole的code
                code?.let {
                    checkTfa(LoginTwoType.Tfa, loginError.ticket ?: "", it) { ticket ->
                        req.ticket = ticket
                        goolgeLoginFinal(req, loginError.userEmail)
                    }
                }
            } else { //选择的是邮箱的code
                code?.let {
                    checkNewdevice(it, loginError.ticket ?: "") { step ->
                        req.ticket = step.ticket
                        goolgeLoginFinal(req, loginError.userEmail)
                    }
                }
            }
        }.apply { title = context.getString(R.string.device_new) }
        // The locking flags and the send type are set after construction, before the event is
        // posted.
        tfaPop?.google = false
        tfaPop?.canSwitch = false
        tfaPop?.type = CodeSendType.AUTH_NEW_DEVICE_CODE
        tfaPop?.to = toClass.name
        tfaPop?.let {
            LogUtil.log("tfaPop=======" + it.from + "===" + it.to)
            eventManager.postEvent(it)
        }
    }

    //新设备Google二次认证
    internal fun checkStepNewDevice(loginError: LoginErrorRsp, req: ThirdLoginReq) {
        // The new-device TFA dialog verifies the code itself and returns a ticket, which goes into
        // req before it is resent.
        newDeviceCodePop = NewDeviceCodeEvent(
            fromClass,
            CodeSendType.AUTH_NEW_DEVICE_CODE, loginError.ticket, loginError.emailTicket, loginError.userEmail,
            object : LoginTFANewDeviceDialog.CodeSendCallBack {
                override fun onCodeSent(ticket: String) {
                    showLoading(true)
                    req.ticket = ticket
                    goolgeLoginFinal(req, loginError.userEmail)
                }
            }
        ).apply { to = toClass.name }
        eventManager.postEvent(newDeviceCodePop!!)
    }

    // Verifies a TFA or email code and then resends req with the returned ticket, which may be
    // null, along with any passkey dialog. A failure stops the chain and shows the message.
    fun checkTfaOrVcode(req: ThirdLoginReq, checkTfaOrVcode: CheckTfaOrVcodeReq, email: String?, dialog: DialogFragment? = null) {
        showLoading(true)
        mLoginRepository.checkTfaOrVcode(checkTfaOrVcode)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object :
                WebRequestObserver<TicketRsp>(exceptionManager) {
                override fun onSuccess(data: TicketRsp?) {
                    val ticket = data?.ticket
                    req.ticket = ticket
                    goolgeLoginFinal(req, email, dialog = dialog)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    // Saves the chosen country. The returned ticket goes into req and the flow continues as a
    // country confirmation; a failure only reaches the base observer.
    fun saveCountry(req: ThirdLoginReq, saveCountry: SaveCountryReq, email: String?) {
        mLoginRepository.saveCounty(saveCountry)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner)).subscribe(object :
                WebRequestObserver<TicketRsp>(exceptionManager) {
                override fun onSuccess(data: TicketRsp?) {
                    val ticket = data?.ticket
                    req.ticket = ticket
                    googleChooseAcountAfter(req, email, true)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    // resultData.country must match mCountryList, because first throws otherwise. Both
    // registration analytics events are logged before req is resent with needGotoMain.
    fun googleChooseAcountAfter(resultData: ThirdLoginReq, email: String?, needGotoMain: Boolean? = false) {
        activeStep = RegistType.email.value
        mConfigManager.mCountryList.first { bean -> bean.code.equals(resultData.country, ignoreCase = true) }.let {
            AppsFlyerUtils.setEvent(ctx,AfEventName.submit_register, AfSubmitRegister("googleRegister",it.name,DateUtil.formatNow()))
            mFireBase.logEvent(SensorsEventName.CountryConfirm, CountryConfirm("login_google", it.name))
            goolgeLoginFinal(resultData, email, needGotoMain)
        }
    }

    // All user messages go through here as events for the target screen.
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    // Colors the email inside the exit-account text. For example, a five-character email found at
    // index 10 gets a span from 10 to 15; if the email is not found, no dialog is posted.
    fun commonNewDialogExitAccount(email:String){
        val title = context.getString(R.string.login_linked_exit_tip)
        val spannableString = SpannableString(title.replace("{email}",email))
        val startIndex = spannableString.indexOf(email)
        LogUtil.log("start==="+startIndex)
        val endIndex = startIndex + email.length
        if(startIndex != -1 && endIndex != -1){
            val colorTheme = context.getColor(R.color.text_theme)
            val themeColorSpan = ForegroundColorSpan(colorTheme)
            spannableString.setSpan(themeColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val rightBtn = context.getString(R.string.dialog_ok_see)
            val entity = DialogShowEntity(
                R.mipmap.ic_status_warn,
                spannableString,
                rightBtn
            )
            val event = CommonNewDialogEvent(fromClass, entity).apply {
                style = CommonDialogNew.DialogShowStyle.Nine
                onConfirm = {

                }
                to = toClass.name
            }
            eventManager.postEvent(event)
        }
    }


    // true shows and false hides the target screen's loading indicator; requests turn it on before
    // starting and their callbacks turn it off.
    fun showLoading(type: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }


}
